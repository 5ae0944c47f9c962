/*
 * Shows a two-column, paged grid of shops loaded from the mall API. The static factories copy a
 * caller's Data, which holds the request parameters and whether pull-to-refresh is on, and add an
 * "order" value of 1 or 2. onCreateView reads that Data back and fills in city, district,
 * coordinates and pageSize from the chosen location. onViewCreated then builds the adapter, whose
 * show type comes from "order", and starts a refresh. onRefresh and onLoadMore set the page, and
 * loadData puts it into the same shared map before each request. Results pile up in the list that
 * the adapter also holds.
 */
package com.zenlatro.yinke.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.beans.LocationInfo;
import com.chen.mobile.beans.Shop;
import com.chen.mobile.fragment.BaseFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.adapters.ShopAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopListFragment extends BaseFragment implements XRecyclerView.LoadingListener {
    /**
     * This is the same list the adapter displays; the request callbacks change it in place and
     * then notify the adapter.
     */
    private List<Shop> list = new ArrayList<>();
    private ShopAdapter adapter;
    /**
     * The page number starts at 1. onRefresh resets it, onLoadMore raises it, and a failed request
     * steps it back.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set once in onCreateView and never null after that; its map is sent as the query of every
     * request.
     */
    private Data data;

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_near_business, container, false);
        ButterKnife.bind(this, view);
        try {
            // If there is no arguments bundle or the value has the wrong type, the exception is
            // caught and data stays null, which the next step handles.
            data = (Data) getArguments().getSerializable("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data == null) {
            data = new Data();
        }
        if (data.map == null) {
            data.map = new HashMap();
        }
        LocationInfo shopLocationInfo;
        // The selected location is used only when its city is non-empty; with an empty selected
        // city the application's own location is used instead.
        if(TextUtils.isEmpty(BaseApplication.selectLocationInfo.getCity())){
            shopLocationInfo = BaseApplication.locationInfo;
        }else{
            shopLocationInfo = BaseApplication.selectLocationInfo;
        }
        data.map.put("city", shopLocationInfo.getCity());
        String district = shopLocationInfo.getDistrict();
        // An empty district is removed rather than sent, so a district copied in from the caller's
        // map does not linger.
        if (!TextUtils.isEmpty(district)) {
            data.map.put("district", district);
        } else {
            data.map.remove("district");
        }

        // Coordinates are sent as one "latitude,longitude" string.
        data.map.put("coordinates", shopLocationInfo.getLatitude() + "," + shopLocationInfo.getLongitude());
        data.map.put("pageSize",pageSize);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before initData, because the request callbacks call into the adapter
        // and the recycler view.
        initViews(view);
        initData();
    }

    private void initData() {
        displayLoadingLayout();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        page++;
        loadData();
    }

    /**
     * Copies the caller's map rather than sharing it, so the caller's Data is left unchanged; with
     * null data the defaults apply (empty map, refresh on). "order" is set to 1, which initViews
     * maps to the COUNT show type.
     */
    public static ShopListFragment getHotFragment(Data data) {
        Data _data = new Data();
        _data.map = new HashMap();
        if (data != null) {
            _data.isRefresh = data.isRefresh;
            _data.map.putAll(data.map);
        }
        ShopListFragment fragment = new ShopListFragment();
        Bundle bundle = new Bundle();
        _data.map.put("order", 1);
        bundle.putSerializable("data", _data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as getHotFragment, but with "order" 2, which initViews maps to the DISTANCE show type.
     */
    @NonNull
    public static ShopListFragment getNearFragment(Data data) {
        Data _data = new Data();
        _data.map = new HashMap();
        if (data != null) {
            _data.isRefresh = data.isRefresh;
            _data.map.putAll(data.map);
        }
        ShopListFragment fragment = new ShopListFragment();
        Bundle bundle = new Bundle();
        _data.map.put("order", 2);
        bundle.putSerializable("data", _data);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadData() {
        // This is the same map on every call, so "page" overwrites the value from the previous
        // request.
        HashMap hashMap = data.map;
        if (hashMap == null) {
            hashMap = new HashMap();
        }
        hashMap.put("page", page);
        // onNext only fills the list; the adapter is notified once, in onCompleted, after the
        // loading indicators are stopped.
        flatResult(ApiClient.getMallApi().getShopinList(hashMap), new ApiClient.SubscriberNetWorkWithString<List<Shop>>() {
            @Override
            public void onCompleted() {
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                displayContentLayout();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(List<Shop> shols) {
                // Page 1 replaces the contents and later pages append. For example, a refresh
                // after three pages leaves only the new ten shops.
                if (page == 1) {
                    list.clear();
                }
                if (shols != null) {
                    list.addAll(shols);
                }
            }

            @Override
            public void onErrorM(String message, Throwable e) {
                showMsg(message);
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                // On failure the page is stepped back so the next load-more asks for the same page
                // again. For example, if page 3 fails, page goes back to 2 and the next load-more
                // requests 3. A failed refresh goes from 1 to 0 and is clamped back to 1.
                // The error layout appears only when page 1 fails; a failed load-more keeps the
                // list.
                boolean firstPage = page == 1;
                page--;
                if (page < 1) {
                    page = 1;
                }
                if (firstPage) {
                    try {
                        displayErrorLayout(new BaseActivity.OnRetryListener() {
                            @Override
                            public void onRetryClick() {
                                displayLoadingLayout();
                                loadData();
                            }
                        });
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });

    }

    private void initViews(View view) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        ShopAdapter.ShopShowType showType = ShopAdapter.ShopShowType.DISTANCE;
        try {
            // Comparing via String.valueOf matches both an Integer 1 and a String "1"; a missing
            // key gives "null" and falls back to DISTANCE.
            if ("1".equals(String.valueOf(data.map.get("order")))) {
                showType = ShopAdapter.ShopShowType.COUNT;
            } else {
                showType = ShopAdapter.ShopShowType.DISTANCE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new ShopAdapter(getContext(), list, showType);
        recyclerview.setLoadingListener(this);
        // Pull-to-refresh follows data.isRefresh, which is true unless the caller's Data turned it
        // off.
        recyclerview.setPullRefreshEnabled(data.isRefresh);
        recyclerview.setAdapter(adapter);
    }


    /**
     * Serializable so it can be passed through the arguments Bundle. map holds the request query,
     * and isRefresh turns pull-to-refresh on or off.
     */
    public static class Data implements Serializable {
        public HashMap map;
        public boolean isRefresh = true;
    }

}
