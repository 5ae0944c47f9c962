/*
 * Shows one home-page row holding an auto-scrolling pager of shops, captioned from the bound
 * MainPageLayout. The Handler acts as the timer: startRecommendLoop queues message 1 for three
 * seconds later, and handleMessage moves the pager one page ahead and queues the next tick.
 * Binding, attaching to the window, finger-up and, with more than three shops, page scrolls all
 * restart the timer, while touch-down and detaching cancel it. currentPosition is shared by the
 * Handler and the page listener, so auto-scrolling resumes from wherever a manual swipe left the
 * pager.
 */
package com.zenlatro.yinke.holder;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.adapter.BaseAdapterRecylerView;
import com.chen.mobile.beans.MainPageLayout;
import com.chen.mobile.beans.Shop;
import com.chen.mobile.widget.LoopPagerAdapterWrapper;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.adapters.MainPageRecommendShopAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：轮播图
 */

public class MainPageLooperLayoutHolder extends BaseAdapterRecylerView.BaseViewHolder<MainPageLayout> {

    /**
     * Filled by ButterKnife.bind in the constructor through the generated binding class.
     */
    @BindView(R.id.recommend_shop)
    ViewPager viewRecommend_shop_viewpager;
    @BindView(R.id.recommd_shop_layout)
    ViewGroup recommd_shop_layout;
    @BindView(R.id.indicator)
    TextView view_indicator;

    private MainPageRecommendShopAdapter recommendShopAdapter;
    private List<Shop> listRecommendShops = new ArrayList<>();
    // 轮播图开始

    private int currentPosition;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            currentPosition++;
            // When the next step would reach the last page the adapter reports, the position jumps
            // back to the largest multiple of the shop count not above Integer.MAX_VALUE / 2; with
            // 3 shops that is 1073741823 / 3 = 357913941, times 3 = 1073741823.
            if (currentPosition >= recommendShopAdapter.getCount() - 1) {
                currentPosition = (Integer.MAX_VALUE / 2 / listRecommendShops.size()) * listRecommendShops.size();
            }
            // Smooth scroll; onPageSelected then writes the same index back into currentPosition.
            viewRecommend_shop_viewpager.setCurrentItem(currentPosition, true);
            // Queues the next tick, so the loop keeps itself going until a stop removes the
            // message.
            startRecommendLoop();
        }
    };
    // 轮播图结束

    public MainPageLooperLayoutHolder(int layId, ViewGroup parent) {
        super(parent, layId);
        // Must come before initRecommendShopViewpager, which uses the bound ViewPager.
        ButterKnife.bind(this, itemView);
        initRecommendShopViewpager();
        // The loop runs while the row is on screen: a row taken off (the sections reloaded, the
        // screen closed) stops posting, and one put back starts again.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startRecommendLoop();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopRecommendLoop();
            }
        });
    }

    @Override
    public void onBindViewHolder(MainPageLayout data) {
        view_indicator.setText(data.getMallTypeName());
        // The list is cleared and refilled rather than replaced, so it stays the same object; a
        // null shop list counts as empty.
        listRecommendShops.clear();
        List<Shop> shops = data.getListImgs();
        if (shops != null) {
            listRecommendShops.addAll(shops);
        }
        // With no shops the pager is hidden and no new tick is queued.
        if (listRecommendShops != null && listRecommendShops.size() > 0) {
            viewRecommend_shop_viewpager.setVisibility(View.VISIBLE);
            // Adapter, off-screen limit, page margin and starting page are set up only on the
            // first bind that has shops; later binds only refresh the list and restart the timer.
            if (recommendShopAdapter == null) {
                recommendShopAdapter = new MainPageRecommendShopAdapter(getContext(), listRecommendShops);
                viewRecommend_shop_viewpager.setOffscreenPageLimit(5);
                new LoopPagerAdapterWrapper(recommendShopAdapter);// 轮播图
                viewRecommend_shop_viewpager.setAdapter(recommendShopAdapter);
                viewRecommend_shop_viewpager.setPageMargin(45);
                recommendShopAdapter.notifyDataSetChanged();
                // Starts on a multiple of the shop count; for 4 shops 1073741823 / 4 = 268435455,
                // times 4 = 1073741820.
                final int page = (Integer.MAX_VALUE / 2 / listRecommendShops.size()) * listRecommendShops.size();
                viewRecommend_shop_viewpager.setCurrentItem(page, false); // 默认在中间，使用户看不到边界
            }
            startRecommendLoop();
        } else {
            viewRecommend_shop_viewpager.setVisibility(View.GONE);
        }
    }

    private void initRecommendShopViewpager() {
        viewRecommend_shop_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the auto-advance in step with both user swipes and the timer's own moves.
                currentPosition = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With more than three shops, every scroll callback pushes the next tick three
                // seconds out, so auto-advance waits until scrolling settles; with three or fewer,
                // scrolling leaves the timer alone.
                if (listRecommendShops.size() > 3) {
                    startRecommendLoop();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewRecommend_shop_viewpager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The loop pauses while a finger is down and restarts its countdown on release,
                // cancel or outside touch.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        stopRecommendLoop();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                    case MotionEvent.ACTION_UP:
                        startRecommendLoop();
                        break;
                }
                // Returning false leaves the event to the ViewPager, so swiping still works.
                return false;
            }
        });
    }

    private void startRecommendLoop() {
        // Removing first keeps at most one pending tick, however many paths call this.
        handler.removeMessages(1);
        if (listRecommendShops != null && listRecommendShops.size() > 0) {
            handler.sendEmptyMessageDelayed(1, 3000);
        }
    }

    private void stopRecommendLoop() {
        // Only message 1 is ever used, so removing it stops the whole loop.
        handler.removeMessages(1);
    }
}
