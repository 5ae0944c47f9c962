/*
 * Hosts a MainInfoListFragment in the fragment_container of its layout. A new fragment replaces
 * the container's contents on each onCreate, including after the activity is recreated.
 */
package com.chen.mobile.activity;

import android.os.Bundle;

import com.chen.mobile.R;
import com.chen.mobile.fragment.MainInfoListFragment;

public class InfoMationListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_mation);
        initViews();
    }

    private void initViews() {
        MainInfoListFragment fragment = new MainInfoListFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
