/*
 * Shows the logistics tracking entries for one shop order passed in the intent extra "data".
 * onCreate reads the order, binds the views and creates the adapter over the shared list. It then
 * requests the entries by the order's id. onNext replaces the list contents and redraws, and both
 * completion and error dismiss the loading view. The entries are requested once, with no paging or
 * reload.
 */
package com.zenlatro.yinke.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.Expressage;
import com.chen.mobile.beans.ShopOrder;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.adapters.ExpressageDetailAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressageDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView viewRecyclerview;
    private ShopOrder shopOrder;
    private List<Expressage> list = new ArrayList<>();
    private ExpressageDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expressage_detail);
        // Read before initData, which calls shopOrder.getId(), so the extra has to be present and
        // be a ShopOrder.
        shopOrder = (ShopOrder) getIntent().getSerializableExtra("data");
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initData() {
        showLoadingView();
        Map<String, Object> map = new HashMap<>();
        map.put("id", shopOrder.getId());
        flatResult(ApiClient.getShopApi().getInterflowGoodsMaterialInfo(map), new ApiClient.SubscriberNetWorkWithString<List<Expressage>>() {
            @Override
            public void onErrorM(String message, Throwable e) {
                disMissLoadingView();
                showMsg(message);
            }

            @Override
            public void onCompleted() {
                disMissLoadingView();
            }

            @Override
            public void onNext(List<Expressage> expressages) {
                // Cleared before adding, so a null response leaves the list empty instead of
                // keeping old entries.
                list.clear();
                if (expressages != null) {
                    list.addAll(expressages);
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    private void initViews() {
        setTitle("物流详情");
        viewRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter holds this same list, so onNext updates it in place.
        adapter = new ExpressageDetailAdapter(getContext(), list);
        viewRecyclerview.setAdapter(adapter);
    }
}
