/*
 * Shows one shop category's page: a banner carousel, a block of section views built by hand into a
 * plain view group, and a tab strip over pages from a child-fragment adapter built for the
 * category. The category arrives as the serializable "data" argument and is read in onViewCreated
 * before any view setup or request, and both requests send its id as shopTypeId. Banners and
 * sections are fetched together. Each stream's doOnNext updates its own part of the screen as
 * results arrive, while the merged subscription only switches between the loading, error and
 * content layouts. Banner auto-turning follows onResume and onPause.
 */
package com.zenlatro.yinke.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.ShopBanner;
import com.chen.mobile.beans.ShopFenleiType;
import com.chen.mobile.beans.ShopHomeClassify;
import com.chen.mobile.fragment.BaseFragment;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.adapters.ShopCommodityFragmentAdapter;
import com.zenlatro.yinke.adapters.ShopHomeClassifyAdapter;
import com.zenlatro.yinke.adapters.holder.ShopBannerHolder;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class MallFenleiFragment extends BaseFragment {
    @BindView(R.id.banners)
    ConvenientBanner convenientBanner;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.shop_layout)
    ViewGroup viewShopLayout;

    /**
     * Assigned in onViewCreated; initViews and both request builders read it, so they may only run
     * after that assignment.
     */
    private ShopFenleiType type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mall_fenlei_fragment_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before initViews and initData, since the pager adapter and both requests use
        // type.
        type = (ShopFenleiType) getArguments().getSerializable("data");
        initViews();
        initData();
    }

    private void initViews() {
        // The child fragment manager keeps the tab pages nested inside this fragment rather than
        // in the activity.
        ShopCommodityFragmentAdapter adapter = new ShopCommodityFragmentAdapter(getChildFragmentManager(), type);
        viewPager.setAdapter(adapter);
        // The adapter is set first because the tab strip builds its tabs from the pager's adapter
        // when attached.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onResume() {
        // Turning runs only while the fragment is resumed, so onPause must stop what this starts,
        // every 5000 ms.
        super.onResume();
        //开始自动翻页
        convenientBanner.startTurning(5000);
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止自动翻页
        convenientBanner.stopTurning();
    }

    private void initData() {
        displayLoadingLayout();
        // mergeDelayError runs both requests at once and does not cancel one when the other fails;
        // the error arrives only after the other stream ends, so a successful stream has already
        // updated its views by then. onCompleted fires only when both succeed.
        Subscription subscription = Observable.mergeDelayError(getBannersObservalbe(), getShopHomeClassifyObservalbe())
                .subscribe(new ApiClient.SubscriberNetWorkWithString<Object>() {
                    @Override
                    public void onErrorM(String error, Throwable e) {
                        displayErrorLayout(new BaseActivity.OnRetryListener() {
                            @Override
                            public void onRetryClick() {
                                // A retry reruns both requests, so each doOnNext must cope with
                                // being applied again.
                                initData();
                            }
                        });
                        // The banner is hidden whichever request failed, even if banner results
                        // already made it visible.
                        convenientBanner.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCompleted() {
                        displayContentLayout();
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
        addSubscription(subscription);
    }

    private Observable<List<ShopHomeClassify>> getShopHomeClassifyObservalbe() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopTypeId", type.getId());
        return ApiClient.flatResult(ApiClient.getShopApi().getShopHomeClassify(map))
                .compose(ApiClient.applySchedulers())
                .doOnNext(new Action1<List<ShopHomeClassify>>() {
                    @Override
                    public void call(List<ShopHomeClassify> shopHomeClassifies) {
                        // A null list leaves the sections already shown in place.
                        if (shopHomeClassifies != null) {
                            updateShopLayout(shopHomeClassifies);
                        }
                    }
                });
    }

    /**
     * Builds one view per section: the section's cssType picks a layout, a holder inflates it
     * against viewShopLayout, its itemView is appended in list order, and then the holder binds
     * the section data.
     */
    private void updateShopLayout(List<ShopHomeClassify> shopHomeClassifies) {
        // A retry loads the sections again, so the ones shown before go first.
        viewShopLayout.removeAllViews();
        for (ShopHomeClassify shopHomeClassify : shopHomeClassifies) {
            int layout = ShopHomeClassifyAdapter.getLayout(shopHomeClassify.getCssType());
            ShopHomeClassifyAdapter.ShopHomeClassifyHolder shopHomeClassifyHolder = null;
            try {
                shopHomeClassifyHolder = new ShopHomeClassifyAdapter.ShopHomeClassifyHolder(layout, viewShopLayout);
            } catch (Exception e) {
                e.printStackTrace();
                // A section whose holder cannot be built is skipped, and the remaining sections
                // are still shown.
                continue;
            }
            viewShopLayout.addView(shopHomeClassifyHolder.itemView);
            shopHomeClassifyHolder.onBindViewHolder(shopHomeClassify);
        }
    }

    private Observable<List<ShopBanner>> getBannersObservalbe() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopTypeId", type.getId());
        map.put("advertTypeEnum", "ANDROID");
        return ApiClient.flatResult(ApiClient.getShopApi().getBanners(map))
                .compose(ApiClient.applySchedulers())
                .doOnNext(new Action1<List<ShopBanner>>() {
                    @Override
                    public void call(final List<ShopBanner> banners) {
                        // A null or empty banner list hides the carousel instead of leaving an
                        // empty strip.
                        if (banners != null && banners.size() > 0) {
                            convenientBanner.setVisibility(View.VISIBLE);
                            convenientBanner.setPages(
                                    new CBViewHolderCreator<ShopBannerHolder>() {
                                        @Override
                                        public ShopBannerHolder createHolder() {
                                            System.out.println("MallFenleiFragment.createHolder");
                                            return new ShopBannerHolder();
                                        }
                                    }, banners)
                                    //设置指示器的方向
                                    .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        } else {
                            convenientBanner.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
