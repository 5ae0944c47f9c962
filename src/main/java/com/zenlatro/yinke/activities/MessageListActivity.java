/*
 * Shows the message list by placing a new MainMessageFragment into fragment_container each time
 * the activity is created.
 */
package com.zenlatro.yinke.activities;

import android.os.Bundle;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.fragment.MainMessageFragment;
import com.zenlatro.yinke.R;

/**
 * 消息列表: hosts MainMessageFragment, which brings its own title bar.
 */
public class MessageListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        initViews();
    }

    private void initViews() {
        MainMessageFragment fragment = new MainMessageFragment();
        // replace removes whatever fragment_container already holds, so on re-creation the
        // fragment restored by super.onCreate is swapped for a fresh one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
