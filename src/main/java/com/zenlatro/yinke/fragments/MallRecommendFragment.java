/*
 * Shows the mall's recommended page as a list of section rows in an XRecyclerView, headed by a
 * notice marquee and a banner carousel. The header is inflated on its own and ButterKnife binds
 * this fragment's fields to it, so marqueeView and convenientBanner live inside the list header.
 * Notices, banners and sections are requested together. Each stream's doOnNext updates its own
 * widget, and the merged subscription drives the loading, error and content layouts. The marquee
 * flips between onStart and onStop, and the banner turns between onResume and onPause.
 */
package com.zenlatro.yinke.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.Notice;
import com.chen.mobile.beans.ShopBanner;
import com.chen.mobile.beans.ShopFenleiType;
import com.chen.mobile.beans.ShopHomeClassify;
import com.chen.mobile.fragment.BaseFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.adapters.ShopHomeClassifyAdapter;
import com.zenlatro.yinke.adapters.holder.ShopBannerHolder;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class MallRecommendFragment extends BaseFragment {
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.banners)
    ConvenientBanner convenientBanner;

    /**
     * Looked up by hand rather than bound, because the ButterKnife call in initViews targets the
     * header view, not the fragment's root.
     */
    private XRecyclerView recyclerView;
    private ShopHomeClassifyAdapter adapter;
    private ShopFenleiType type;

    /**
     * Shared with the adapter, which reads this same instance; it is only cleared and refilled,
     * never replaced, so notifyDataSetChanged sees the new rows.
     */
    private List<ShopHomeClassify> listShopHomeClassify = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No binding here; the bound fields sit in the header inflated in initViews.
        return inflater.inflate(R.layout.fragment_mall_recommend, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before initViews and initData, since the banner and section requests send its id.
        type = (ShopFenleiType) getArguments().getSerializable("data");
        initViews();
        initData();
    }

    @Override
    public void onResume() {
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

    private void initViews() {
        recyclerView = (XRecyclerView) rootView.findViewById(R.id.recyclerview);
        // Inflated without a parent because the header is attached by addHeaderView below, not by
        // the inflater.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.main_mall_head_layout, null);
        // Binds marqueeView and convenientBanner; this happens in onViewCreated, before onStart
        // and onResume use them.
        ButterKnife.bind(this, headView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addHeaderView(headView);
        // Pull-to-refresh and load-more are both off, so the page loads once, plus any retry after
        // an error.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        adapter = new ShopHomeClassifyAdapter(getContext(), listShopHomeClassify);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping runs only between onStart and onStop; the marquee's lines come from the notice
        // request.
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    private void initData() {
        displayLoadingLayout();
        // With mergeDelayError all three requests run to the end even if one fails, and a single
        // error then reaches onErrorM after the others have updated their widgets.
        Subscription subscription = Observable.mergeDelayError(getNoticeObservalbe(), getBannersObservalbe(), getShopHomeClassifyObservalbe())
                .subscribe(new ApiClient.SubscriberNetWorkWithString<Object>() {
                    @Override
                    public void onErrorM(String error, Throwable e) {
                        // Unlike the category page, the error here shows the message text and
                        // leaves the banner's visibility as it is.
                        showMsg(error);
                        displayErrorLayout(new BaseActivity.OnRetryListener() {
                            @Override
                            public void onRetryClick() {
                                initData();
                            }
                        });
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
                        // Clearing first means a retry replaces the rows instead of appending
                        // them, and a null response leaves the list empty.
                        listShopHomeClassify.clear();
                        if (shopHomeClassifies != null) {
                            listShopHomeClassify.addAll(shopHomeClassifies);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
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
                        // A null or empty banner list hides the carousel.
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

    private Observable<List<Notice>> getNoticeObservalbe() {
        // The map stays empty, so notices are not filtered by shop type.
        HashMap<String, Object> map = new HashMap<>();
        return ApiClient.flatResult(ApiClient.getShopApi().getNotice(map))
                .compose(ApiClient.applySchedulers())
                .doOnNext(new Action1<List<Notice>>() {
                    @Override
                    public void call(List<Notice> notices) {
                        // Each notice gives one marquee line made of its content; a null response
                        // leaves the marquee as it was.
                        if (notices != null) {
                            List<String> infos = new ArrayList<>();
                            for (Notice notice : notices) {
                                infos.add(notice.getContent());
                            }
                            marqueeView.startWithList(infos);
                        }
                    }
                });
    }
}
