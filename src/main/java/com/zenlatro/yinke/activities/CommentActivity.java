/*
 * Lets the user write a comment on an order handed over by the starting Activity, then posts it
 * through ApiService.addComment. onCreate needs a serialized Order under the extra key data before
 * it binds the views. The commit button checks the text, sends the shop number, the text and the
 * order number, and shows the outcome in a dialog.
 */
package com.zenlatro.yinke.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.Order;
import com.zenlatro.yinke.R;

import java.util.HashMap;
import java.util.Map;

public class CommentActivity extends BaseActivity {


    @BindView(R.id.comment_edit)
    EditText viewCommentEdit;
    private Order order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        order = (Order) getIntent().getSerializableExtra("data");
        // A missing extra ends setup early: ButterKnife binding and the title are skipped, and
        // only the message is shown.
        if (order == null) {
            showMsg("没有找到该商家");
            return;
        }
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setTitle("发布评论");
    }

    @OnClick(R.id.btn_commit)
    public void onClick() {
        String comment = viewCommentEdit.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text, so a comment made of spaces
        // still passes and is sent.
        if (TextUtils.isEmpty(comment)) {
            showMsg("请输入评论内容");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("bindBizId", order.getShopSn());
        params.put("comContent", comment);
        params.put("orderNum", order.getOrderSn());
        showLoadingView();
        flatResult(ApiClient.getApi().addComment(params), new ApiClient.SubscriberNetWorkWithString<Object>() {
            @Override
            public void onCompleted() {
                disMissLoadingView();
                showConfirmDialog("评论成功", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs only once the user confirms the dialog; the caller then receives
                        // RESULT_OK with no data intent attached.
                        order.setIscomment(false);
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });

            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onErrorM(String message, Throwable e) {
                disMissLoadingView();
                showConfirmDialog(message);
            }
        });

    }
}
