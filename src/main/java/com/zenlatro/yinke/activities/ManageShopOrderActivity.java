/*
 * Shows shop orders in five swipeable tabs, each a ShopOrderListFragment filtered by a status
 * string passed in its arguments. MyFragmentPagerAdapter builds the fragments and names the tabs.
 * It also records each live fragment by position as the pager instantiates it. This lets
 * onPaySuccess forward a payment result from the base pay activity to the fragment of the tab now
 * shown. SmartTabLayout reads the page titles from the same adapter once it is attached to the
 * pager.
 */
package com.zenlatro.yinke.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.activity.BasePayActivity;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.fragments.ShopOrderListFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ManageShopOrderActivity extends BasePayActivity {

    @BindView(R.id.tablayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private MyFragmentPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_shop_order);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setTitle("我的订单");
        // Anonymous subclass with an empty body, so it behaves exactly like
        // MyFragmentPagerAdapter.
        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager()) {
        };
        viewPager.setAdapter(adapter);
        // Must come after setAdapter, since the tab strip builds its tabs from the pager's
        // adapter.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onPaySuccess() {
        try {
            // getFragment returns null only for a page that the pager has not shown yet.
            ShopOrderListFragment shopOrderListFragment = (ShopOrderListFragment) adapter.getFragment(viewPager.getCurrentItem());
            // If no fragment is recorded for this position the cast yields null, and the resulting
            // NullPointerException is caught below, so the payment notice is dropped without a
            // crash.
            shopOrderListFragment.onPaySuccess();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * Fragments are recorded by position as instantiateItem hands them to the pager, whether
         * getItem created them or the FragmentManager restored them.
         */
        private SparseArray<Fragment> fragments = new SparseArray<>();

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem and getPageTitle, which cover positions 0 to 4.
            return 5;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed and recreate it whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            ShopOrderListFragment shopOrderListFragment = new ShopOrderListFragment();
            // Default for positions outside 0 to 4; with a count of 5 the switch below covers
            // every position the pager asks for.
            String type = "All";
            switch (position) {
                case 0:
                    type = "All";
                    break;
                case 1:
                    type = "NotPay";
                    break;
                case 2:
                    type = "NotDeliver";
                    break;
                case 3:
                    type = "NotReceived";
                    break;
                case 4:
                    type = "NotEvaluate";
                    break;
            }
            Bundle args = new Bundle();
            args.putString("type", type);
            shopOrderListFragment.setArguments(args);
            return shopOrderListFragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Replaces any earlier entry for this position, so getFragment returns the instance
            // most recently handed to the pager.
            fragments.put(position, fragment);
            return fragment;
        }

        public Fragment getFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position outside 0 to 4 would leave the title null.
            String title = null;
            switch (position) {
                case 0:
                    title = "全部";
                    break;
                case 1:
                    title = "待付款";
                    break;
                case 2:
                    title = "待发货";
                    break;
                case 3:
                    title = "待收货";
                    break;
                case 4:
                    title = "待评价";
                    break;
            }
            return title;
        }
    }

}
