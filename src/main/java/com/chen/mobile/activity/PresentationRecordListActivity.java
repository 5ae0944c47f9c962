/*
 * Shows a paged list of withdrawal records in an XRecyclerView with pull-to-refresh and load-more.
 * Every page comes from load, which sends the cursor startId, the page size, and a ptype derived
 * from the inherited role. The list field is shared with the adapter, so appending to it and
 * calling notifyDataSetChanged updates the screen. An empty cursor means the first page: the next
 * response replaces the list.
 */
package com.chen.mobile.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.adapter.PresentationRecordAdapter;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.beans.PresentationRecord;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaaach.citypicker.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PresentationRecordListActivity extends BaseActivity implements XRecyclerView.LoadingListener {
    /**
     * A page shorter than this is taken as the last one and turns load-more off.
     */
    private static final int PAGESIZE = 10;
    @BindView(R.id.bank_no) XRecyclerView viewRecyclerview;
    private PresentationRecordAdapter adapter;
    private List<PresentationRecord> list = new ArrayList<>();
    /**
     * Cursor for the next page: the crid of the last record received; null or empty requests the
     * first page.
     */
    private String startId;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.chen.mobile.R.layout.activity_presentation_record_list);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initData() {
        showLoadingView();
        load();
    }

    private void load() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(startId)) {
            map.put("crid", startId);
        }
        map.put("pageSize", PAGESIZE);
        // ptype is 1 for USER and 2 for BUSINESS; for any other role the key is left out.
        if (role == BaseApplication.Role.USER) {
            map.put("ptype", 1);
        } else if (role == BaseApplication.Role.BUSINESS) {
            map.put("ptype", 2);
        }
        flatResult(ApiClient.getMallApi().getPresentationRecord(map), new ApiClient.SubscriberNetWorkWithString<List<PresentationRecord>>() {
            @Override public void onErrorM(String message, Throwable e) {
                // Both the refresh and load-more indicators are reset, because the same load
                // serves both gestures.
                viewRecyclerview.refreshComplete();
                viewRecyclerview.loadMoreComplete();
                disMissLoadingView();
                showMsg(message);
            }

            @Override public void onCompleted() {
                viewRecyclerview.refreshComplete();
                viewRecyclerview.loadMoreComplete();
                disMissLoadingView();
                adapter.notifyDataSetChanged();
            }

            @Override public void onNext(List<PresentationRecord> presentationRecords) {
                // The list is cleared when the response arrives, not when refresh starts, so old
                // rows stay visible until the new first page lands.
                if (TextUtils.isEmpty(startId)) {
                    list.clear();
                }
                if (presentationRecords != null && presentationRecords.size() > 0) {
                    list.addAll(presentationRecords);
                    startId = presentationRecords.get(presentationRecords.size() - 1).getCrid();
                }
                // Example with PAGESIZE 10: a response of 7 records appends them, moves the cursor
                // to the 7th record's crid and disables load-more. A response of exactly 10 keeps
                // load-more enabled, so the next request may come back empty.
                if (presentationRecords == null || presentationRecords.size() < PAGESIZE) {
                    viewRecyclerview.setLoadingMoreEnabled(false);
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    private void initViews() {
        setTitle("提现记录");
        RecyclerView.LayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewRecyclerview.setLayoutManager(layout);
        viewRecyclerview.addItemDecoration(viewRecyclerview.new DividerItemDecoration(
                getResources().getDrawable(com.chen.mobile.R.drawable.list_divider)));
        adapter = new PresentationRecordAdapter(getContext(), list);
        viewRecyclerview.setAdapter(adapter);
        viewRecyclerview.setLoadingListener(this);
    }

    /**
     * Resetting the cursor makes the next response replace the list, and re-enables load-more that
     * a short page may have turned off.
     */
    @Override public void onRefresh() {
        startId = "";
        viewRecyclerview.setLoadingMoreEnabled(true);
        load();
    }

    @Override public void onLoadMore() {
        load();
    }
}
