package com.zenlatro.yinke.activities;

import android.os.Bundle;

import com.chen.mobile.activity.BaseActivity;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.fragments.WalletFragment;

/**
 * 我的钱包: hosts WalletFragment, which brings its own title bar. Reached through the action
 * "com.zenlatro.yinke.activities.WalletActivity" (BaseIntentManager.startWalletActivity).
 */
public class WalletActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        initViews();
    }

    private void initViews() {
        WalletFragment fragment = new WalletFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * The title TextView is in the fragment's view, which exists from onStart on.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setTitle("我的钱包");
    }
}
