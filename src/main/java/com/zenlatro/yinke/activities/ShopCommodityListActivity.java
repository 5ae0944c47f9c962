/*
 * Hosts a ShopCommodityFragment as the only content of a commodity-list screen with a fixed title.
 * The intent's whole extras bundle becomes the fragment's arguments, so the caller's extras reach
 * the fragment while the activity itself reads none of them.
 */
package com.zenlatro.yinke.activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.activity.BaseActivity;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.fragments.ShopCommodityFragment;

public class ShopCommodityListActivity extends BaseActivity {

    @BindView(R.id.fragment_container)
    FrameLayout viewFragmentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_commodity_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setTitle("商品列表");
        ShopCommodityFragment fragment = new ShopCommodityFragment();
        // getExtras returns null when the intent has no extras, and the fragment then receives
        // null arguments.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }
}
