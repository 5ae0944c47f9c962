/*
 * The intent's "data" extra drives every part of the screen: initViews reads its keyWord for the
 * title, the pager adapter hands the same object to both list fragments, and a tap on the right
 * button passes it on to the search screen. ButterKnife.bind has to run before initViews, because
 * initViews uses the bound tab layout and pager.
 */
package com.zenlatro.yinke.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.activity.BaseActivity;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.fragments.ShopListFragment;
import com.zenlatro.yinke.manager.IntentManager;

/**
 * 商家列表: the merchants of one query (e.g. a search keyword) in two tabs, most popular and
 * nearest. The title bar's right button opens the merchant search again.
 */
public class ShopListActivity extends BaseActivity {

    @BindView(R.id.tab_FindFragment_title)
    TabLayout mTabLayout;
    @BindView(R.id.vp_FindFragment_pager)
    ViewPager mViewPager;

    /**
     * Null when the intent carries no "data" extra; the title then falls back to 商家列表, and the
     * fragments and the search screen receive null.
     */
    private ShopListFragment.Data data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        ButterKnife.bind(this);
        data = (ShopListFragment.Data) getIntent().getSerializableExtra("data");
        initViews();
    }

    private void initViews() {
        String keyWord = null;
        // Each link is checked because data, its map or the keyWord entry may be missing. The
        // value may be any object and is turned into text, e.g. the number 5 becomes "5".
        if (data != null && data.map != null && data.map.get("keyWord") != null) {
            keyWord = String.valueOf(data.map.get("keyWord"));
        }
        // An empty keyWord string also falls back to the default title.
        setTitle(TextUtils.isEmpty(keyWord) ? "商家列表" : keyWord);
        setRightText("搜索");
        mViewPager.setAdapter(new ShopListPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager creates the tabs from the adapter, so the tab labels are those
        // returned by getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.right_layout)
    public void onClick() {
        // The search screen gets the same data object, so it starts from the current query.
        IntentManager.startSearchMallActivity(getContext(), data);
    }

    /**
     * Page 0 is the most popular merchants, page 1 the nearest; both get the same query.
     */
    class ShopListPagerAdapter extends FragmentPagerAdapter {

        ShopListPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 yields the nearest list; with getCount returning 2, that
            // can only be position 1.
            if (position == 0) {
                return ShopListFragment.getHotFragment(data);
            }
            return ShopListFragment.getNearFragment(data);
        }

        @Override
        public int getCount() {
            // Must match the two titles of getPageTitle and the two cases of getItem.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "人气最高" : "离我最近";
        }
    }
}
