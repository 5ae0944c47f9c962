package com.zenlatro.yinke.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.ShopFenleiType;
import com.chen.mobile.fragment.BaseFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.adapters.MallFenleiAdapter;
import com.zenlatro.yinke.manager.IntentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城 (main tab): commodity search and cart entries over the mall's category pages, one tab per
 * ShopFenleiType (MallFenleiAdapter: recommend page, category pages, web pages).
 */
public class MainMallFragment extends BaseFragment {

    @BindView(R.id.tablayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.mall_type_viewpager)
    ViewPager viewPager;

    /**
     * Inflated once and reused when the tab comes back, so the pager keeps its pages and the
     * loading layout stays on the same views.
     */
    private View pageView;
    private MallFenleiAdapter adapter;
    private List<ShopFenleiType> listType = new ArrayList<>();
    private boolean loaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (pageView == null) {
            pageView = inflater.inflate(R.layout.fragment_main_mall, container, false);
            ButterKnife.bind(this, pageView);
        }
        ViewGroup parent = (ViewGroup) pageView.getParent();
        if (parent != null) {
            parent.removeView(pageView);
        }
        return pageView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded once per fragment; after a failure the error layout's retry loads again.
        if (!loaded) {
            loaded = true;
            initData();
        }
    }

    @Override
    protected boolean canBack() {
        return false;
    }

    private void initData() {
        displayLoadingLayout();
        Map<String, Object> map = new HashMap<>();
        flatResult(ApiClient.getShopApi().getFenlei(map), new ApiClient.SubscriberNetWorkWithString<List<ShopFenleiType>>() {
            @Override
            public void onNext(List<ShopFenleiType> types) {
                listType.clear();
                if (types != null) {
                    listType.addAll(types);
                }
                // The adapter keeps listType itself; the tabs are built from the list.
                adapter = new MallFenleiAdapter(getChildFragmentManager(), listType);
                viewPager.setAdapter(adapter);
                tabLayout.setViewPager(viewPager);
            }

            @Override
            public void onCompleted() {
                if (listType.isEmpty()) {
                    displayEmptyLayout();
                } else {
                    displayContentLayout();
                }
            }

            @Override
            public void onErrorM(String message, Throwable e) {
                showMsg(message);
                displayErrorLayout(new BaseActivity.OnRetryListener() {
                    @Override
                    public void onRetryClick() {
                        initData();
                    }
                });
            }
        });
    }

    @OnClick(R.id.main_page_search)
    public void searchClick() {
        IntentManager.startSearchShopActivity(getContext());
    }

    @OnClick(R.id.shop_cart)
    public void shopCartClick() {
        IntentManager.startShopCartActivity(getContext());
    }
}
