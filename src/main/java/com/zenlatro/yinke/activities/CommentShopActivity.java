/*
 * Posts a text comment on a shop order, reusing the mall comment layout. The order id and the text
 * go to the shop API's evaluate call. The updated order from the response is handed back as the
 * activity result, and the screen closes once the success dialog is confirmed.
 */
package com.zenlatro.yinke.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.ShopOrder;
import com.zenlatro.yinke.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentShopActivity extends BaseActivity {

    private ShopOrder order;
    @BindView(R.id.comment_edit)
    EditText viewCommentEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_mall);
        order= (ShopOrder) getIntent().getSerializableExtra("data");
        // A missing order returns before binding, so nothing on the screen is clickable.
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
        if(TextUtils.isEmpty(comment)){
            showMsg("请输入评论内容");
            return;
        }else{
            Map<String,Object> map=new HashMap<>();
            // Only the order id and the comment text are sent.
            map.put("id",order.getId());
            map.put("content",comment);
            showLoadingView();
            flatResult(ApiClient.getShopApi().immediateEvaluate(map), new ApiClient.SubscriberNetWorkWithString<List<ShopOrder>>() {
                @Override
                public void onCompleted() {
                    disMissLoadingView();
                    showConfirmDialog("评论成功", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                }

                @Override
                public void onNext(List<ShopOrder> o) {
                    Intent data=new Intent();
                    if(o!=null&&o.size()>0){
                        data.putExtra("data",o.get(0));
                        setResult(RESULT_OK,data);
                    }
                }

                @Override
                public void onErrorM(String msg, Throwable e) {
                    // Errors show in a dialog and keep the screen open, and no result is set.
                    disMissLoadingView();
                    showConfirmDialog(msg);
                }
            });
        }
    }

}
