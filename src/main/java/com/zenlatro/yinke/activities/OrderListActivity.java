/*
 * Lists point-related orders in one of three modes chosen by the Data extra, and lets the user
 * open a comment screen for an order. The mode sets both the title and the searchType sent to the
 * server. Paging uses a cursor: startId holds the oiId of the last order received, is left out of
 * the request for the first page, and is reset to an empty string by onRefresh. onNext clears the
 * shared list only when no cursor is set, then appends the orders and moves the cursor. A result
 * from the comment screen updates the row remembered in commentPosition.
 */
package com.zenlatro.yinke.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.MallOrder;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.adapters.OrderAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    private OrderAdapter adapter;
    private List<MallOrder> list = new ArrayList<>();

    private Data data;

    /**
     * Request code that onActivityResult matches to pick out the comment screen's result.
     */
    private static final int REQUEST_ORDER_COMMENT = 62001;

    @BindView(R.id.recyclerview)
    XRecyclerView viewRecyclerview;
    /**
     * Index of the row whose comment screen is open; set just before launching it and read when
     * the result comes back.
     */
    private int commentPosition;
    /**
     * Also the short-page threshold: fewer results than this turns load-more off.
     */
    private int PAGESIZE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        data = (Data) getIntent().getSerializableExtra("data");
        if (data == null) {
            // A missing extra falls back to ZONGZENGSONG, which matches the default searchType of
            // 2 in load.
            data = Data.ZONGZENGSONG;
        }
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initViews() {
        // Kept only if data matches none of the three cases below.
        String title = "积分明细";
        switch (data) {
            case DAIZENGSONG:
                title = "待赠送积分明细";
                break;
            case DAISHEGNXIAO:
                title = "待生效积分明细";
                break;
            case ZONGZENGSONG:
                title = "总赠送积分明细";
                break;
        }
        setTitle(title);
        RecyclerView.LayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewRecyclerview.setLayoutManager(layout);
        viewRecyclerview.addItemDecoration(viewRecyclerview.new DividerItemDecoration(getResources().getDrawable(R.drawable.list_divider)));
        viewRecyclerview.setLoadingListener(this);
        adapter = new OrderAdapter(getContext(), list);
        adapter.setOnCommentListener(new OrderAdapter.onCommentListener() {
            @Override
            public void onComment(int postion) {
                MallOrder order = list.get(postion);
                Intent intent = new Intent(getContext(), CommentMallActivity.class);
                intent.putExtra("data", order);
                // Saved before launching so onActivityResult can find the row to update.
                commentPosition = postion;
                startActivityForResult(intent, REQUEST_ORDER_COMMENT);
            }
        });
        viewRecyclerview.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ORDER_COMMENT && resultCode == RESULT_OK) {
            try {
                // The catch prints and ignores an out-of-range index if the list has been reloaded
                // and shrunk since commentPosition was saved.
                list.get(commentPosition).setIscomment(false);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initData() {
        showLoadingView();
        load();
    }

    // id of the last loaded order, used as the paging cursor; empty means first page
    private String startId;


    private void load() {
        // 2 is kept only when data matches no case; for example DAISHEGNXIAO sends 1 and
        // DAIZENGSONG sends 3.
        int searchType = 2;
        switch (data) {
            case DAIZENGSONG:
                searchType = 3;
                break;
            case DAISHEGNXIAO:
                searchType = 1;
                break;
            case ZONGZENGSONG:
                searchType = 2;
                break;
        }
        // Turned back on for each request, so paging can resume after a refresh that follows an
        // earlier short page.
        viewRecyclerview.setLoadingMoreEnabled(true);
        Map<String, Object> map = new HashMap<>();
        // startId is null on the first load and "" after onRefresh, and both leave the key out so
        // the server returns the first page.
        if (!TextUtils.isEmpty(startId)) {
            map.put("startId", startId);
        }
        map.put("pageSize", PAGESIZE);
        map.put("searchType", searchType);
        flatResult(ApiClient.getMallApi().serachBalanceIncomeOrders(map), new ApiClient.SubscriberNetWorkWithString<List<MallOrder>>() {

            @Override
            public void onErrorM(String message, Throwable e) {
                viewRecyclerview.refreshComplete();
                viewRecyclerview.loadMoreComplete();
                disMissLoadingView();
                showMsg(message);
            }

            @Override
            public void onCompleted() {
                viewRecyclerview.refreshComplete();
                viewRecyclerview.loadMoreComplete();
                disMissLoadingView();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(List<MallOrder> orders) {
                // An empty cursor means this response is the first page, so it replaces the list;
                // later pages append to it.
                if (TextUtils.isEmpty(startId)) {
                    list.clear();
                }
                if (orders != null && orders.size() > 0) {
                    list.addAll(orders);
                    // For example, a full page of 10 orders moves the cursor to the oiId of the
                    // 10th order, while an empty page leaves the cursor unchanged.
                    startId = orders.get(orders.size() - 1).getOiId();
                }
                if (orders == null || orders.size() < PAGESIZE) {
                    viewRecyclerview.setLoadingMoreEnabled(false);
                }
                // The list is redrawn here and again in onCompleted.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor makes onNext clear the list and load again from the start.
        startId = "";
        load();
    }

    @Override
    public void onLoadMore() {
        // No counter is advanced; the cursor that the last onNext stored selects the next page.
        load();
    }


    public static enum Data implements Serializable {
        DAISHEGNXIAO, ZONGZENGSONG, DAIZENGSONG
    }
}
