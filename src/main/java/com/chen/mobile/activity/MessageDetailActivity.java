/*
 * Displays one message passed as the Serializable extra "data", then fetches its full title and
 * content from the server. If the extra is missing, it shows a notice and finishes before setting
 * a layout, so no view binding or network call happens. Otherwise it binds the layout, lets the
 * content view use unlimited lines, and sends the detail request with the message's id and search
 * type.
 */
package com.chen.mobile.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.Message;
import com.zaaach.citypicker.R;

import java.util.HashMap;
import java.util.Map;

public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.add_bank) TextView viewContent;
    @BindView(com.zenlatro.yinke.R.id.go_pay) TextView viewTitle;
    private Message message;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = (Message) getIntent().getSerializableExtra("data");
        if (message == null) {
            showMsg("没有找到该消息");
            finish();
        } else {
            setContentView(com.chen.mobile.R.layout.activity_message_detail);
            ButterKnife.bind(this);
            initViews();
            initData();
        }
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", message.getMrid());
        // Defaults the search type to "S" when the message carries a null or empty one.
        map.put("searchType", TextUtils.isEmpty(message.getSearchType()) ? "S" : message.getSearchType());
        showLoadingView();
        flatResult(ApiClient.getMallApi().getMsgDetals(map), new ApiClient.SubscriberNetWorkWithString<Message>() {
            @Override public void onErrorM(String msg, Throwable e) {
                disMissLoadingView();
                showMsg(msg);
            }

            @Override public void onCompleted() {
                disMissLoadingView();
            }

            // The parameter shadows the field, so the views show the server's copy while the field
            // keeps the one from the intent.
            @Override public void onNext(Message message) {
                viewTitle.setText(message.getMsgTitle());
                viewContent.setText(message.getMsgContent());
            }
        });
    }

    private void initViews() {
        setTitle("消息详情");
        viewContent.setMaxLines(Integer.MAX_VALUE);
    }
}
