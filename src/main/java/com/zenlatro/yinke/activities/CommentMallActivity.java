/*
 * Posts a text comment on a mall order. The order arrives as a serialized MallOrder. onClick
 * validates the text and sends the shop serial, comment and order number to the mall API. After
 * the user confirms the success dialog, the screen returns RESULT_OK and closes.
 */
package com.zenlatro.yinke.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.MallOrder;
import com.zenlatro.yinke.R;

import java.util.HashMap;
import java.util.Map;

public class CommentMallActivity extends BaseActivity {

    private MallOrder order;
    @BindView(R.id.comment_edit)
    EditText viewCommentEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_mall);
        order= (MallOrder) getIntent().getSerializableExtra("data");
        // Without an order the method returns before binding, so no view or click handler is wired
        // and the screen only shows the message.
        if(order==null){
            showMsg("没有找到该商家");
            return;
        }
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews(){
        setTitle("发布评论");
    }

    @OnClick(R.id.commit)
    public void onClick(){
        String comment = viewCommentEdit.getText().toString();
        // Empty text only shows a prompt, and no request is sent.
        if(TextUtils.isEmpty(comment)){
            showMsg("请输入评论内容");
            return;
        }else{
            Map<String,Object> map=new HashMap<>();
            // bindBizId takes the shop serial and orderNum takes the order serial, both from the
            // same order.
            map.put("bindBizId",order.getShopSn());
            map.put("comContent",comment);
            map.put("orderNum",order.getOrderSn());
            showLoadingView();
            flatResult(ApiClient.getMallApi().addComment(map), new ApiClient.SubscriberNetWorkWithString<Object>() {
                @Override
                public void onCompleted() {
                    disMissLoadingView();
                    // The screen closes only after the dialog is confirmed, so the caller gets its
                    // result after that tap.
                    showConfirmDialog("评论成功", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The flag is changed only on this activity's order object; the caller
                            // gets RESULT_OK with no extras.
                            order.setIscomment(false);
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }

                @Override
                public void onNext(Object o) {

                }

                @Override
                public void onErrorM(String msg, Throwable e) {
                    disMissLoadingView();
                    showConfirmDialog(msg);
                }
            });
        }
    }

}
