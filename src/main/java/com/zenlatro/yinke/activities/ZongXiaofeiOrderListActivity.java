/*
 * Shows a page-numbered list of ZongXiaofei records from getZongxiaofeiList, with pull-to-refresh
 * and load-more, and lets a row open CommentMallActivity for its order. page holds the last
 * requested page: onRefresh sets it to 1, onLoadMore increments it, and a failed request rolls it
 * back. commentPosition records which row launched the comment screen, so onActivityResult can
 * update that row's order when the result is RESULT_OK.
 */
package com.zenlatro.yinke.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.MallOrder;
import com.chen.mobile.beans.ZongXiaofei;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.adapters.ZongXiaofeiAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZongXiaofeiOrderListActivity extends BaseActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private ZongXiaofeiAdapter adapter;
    /**
     * Shared with the adapter by reference; refreshes come from notifyDataSetChanged.
     */
    private List<ZongXiaofei> list = new ArrayList<>();
    /**
     * One-based; page 1 means replace the list, any higher page means append.
     */
    private int page = 1;
    private int PAGESIZE = 10;

    /**
     * Lets onActivityResult recognise results coming from the comment screen.
     */
    private static final int REQUEST_ORDER_COMMENT = 0xff12;
    /**
     * Set just before the comment screen starts, so the result is matched to that list index.
     */
    private int commentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zong_xiaofei_order_list);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initViews() {
        setTitle("总赠送积分明细");
        RecyclerView.LayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layout);
        recyclerview.addItemDecoration(recyclerview.new DividerItemDecoration(getResources().getDrawable(R.drawable.list_divider)));
        recyclerview.setLoadingListener(this);
        adapter = new ZongXiaofeiAdapter(getContext(), list);
        adapter.setOnCommentListener(new ZongXiaofeiAdapter.onCommentListener() {
            @Override
            public void onComment(int postion) {
                // An out-of-range position is caught and printed, and nothing is launched.
                try {
                    ZongXiaofei zxf = list.get(postion);
                    MallOrder order = zxf.getOrderInfo();
                    // Rows without an order do nothing on comment.
                    if(order != null) {
                        Intent i = new Intent(getContext(), CommentMallActivity.class);
                        i.putExtra("data", order);
                        commentPosition = postion;
                        startActivityForResult(i, REQUEST_ORDER_COMMENT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return changes the row; a cancelled comment leaves it as it was.
        if (requestCode == REQUEST_ORDER_COMMENT && resultCode == RESULT_OK) {
            try {
                // Updates the stored order in place and redraws; a missing order or index is
                // caught instead of crashing.
                list.get(commentPosition).getOrderInfo().setIscomment(false);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initData() {
        showLoadingView();
        // The first load goes through onRefresh, so page starts at 1 and the list is replaced.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // For example, page 2 becomes 3 before the request, and onErrorM turns it back to 2 if the
        // request fails.
        page++;
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("page", page);
        map.put("pageSize", PAGESIZE);
        // Re-enabled before every request; onNext turns it off again when a page comes back short.
        recyclerview.setLoadingMoreEnabled(true);
        flatResult(ApiClient.getMallApi().getZongxiaofeiList(map), new ApiClient.SubscriberNetWorkWithString<List<ZongXiaofei>>() {
            @Override
            public void onCompleted() {
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                disMissLoadingView();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(List<ZongXiaofei> orders) {
                // Page 1 replaces the rows; later pages append to them.
                if (page == 1) {
                    list.clear();
                }
                if(orders != null) {
                    list.addAll(orders);
                }
                // For example, 4 rows against a PAGESIZE of 10 ends paging, while a full page of
                // 10 leaves load-more on.
                if (orders == null || orders.size() < PAGESIZE) {
                    recyclerview.setLoadingMoreEnabled(false);
                }
            }

            @Override
            public void onErrorM(String msg, Throwable e) {
                showMsg(msg);
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                disMissLoadingView();
                // Undoes the increment from onLoadMore, floored at 1. A failed refresh stays at
                // page 1 and shows the error layout; a failed load-more keeps the list.
                boolean refresh = page == 1;
                page--;
                if (page < 1) {
                    page = 1;
                }
                if (refresh) {
                    try {
                        // Failures while showing the error layout are caught so that the error
                        // handler itself does not throw.
                        displayErrorLayout(null);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

}
