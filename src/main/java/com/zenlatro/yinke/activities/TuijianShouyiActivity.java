/*
 * Shows a paged list of ShouYi records from getRecommendedEarnings, under a total taken from the
 * "data" intent extra and a count taken from each response. Paging is cursor-based: startId holds
 * the psId of the last item received, and an empty startId means the first page, which replaces
 * the list. onRefresh resets the cursor and re-enables load-more, while onLoadMore calls load with
 * the current cursor. A page shorter than PAGESIZE turns load-more off.
 */
package com.zenlatro.yinke.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.MallOrder;
import com.chen.mobile.beans.ShouYi;
import com.chen.mobile.utils.JsonUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.adapters.TuijianShouyiAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuijianShouyiActivity extends BaseActivity implements XRecyclerView.LoadingListener {
    /**
     * Sent as pageSize and used as the end-of-data threshold in onNext.
     */
    private static final int PAGESIZE = 10;

    @BindView(R.id.consume)
    TextView viewConsume;
    @BindView(R.id.recyclerview)
    XRecyclerView viewRecyclerview;
    @BindView(R.id.count)
    TextView view_count;
    /**
     * The adapter holds this same list, so changing it and then calling notifyDataSetChanged
     * updates the rows.
     */
    private List<ShouYi> list = new ArrayList<>();

    /**
     * Paging cursor; null or empty requests the first page.
     */
    private String startId;
    private String zongtuijianshouyi;
    // 适配器
    private TuijianShouyiAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zongtuijianshouyi = getIntent().getStringExtra("data");
        setContentView(R.layout.activity_consume);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initViews() {
        setTitle("推荐收益");
        viewConsume.setText(zongtuijianshouyi);
        RecyclerView.LayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewRecyclerview.setLayoutManager(layout);
        viewRecyclerview.addItemDecoration(viewRecyclerview.new DividerItemDecoration(getResources().getDrawable(R.drawable.list_divider)));
        // Pull-to-refresh and scroll-to-end call onRefresh and onLoadMore on this activity.
        viewRecyclerview.setLoadingListener(this);
        adapter = new TuijianShouyiAdapter(getContext(), list);
        viewRecyclerview.setAdapter(adapter);
    }

    private void initData() {
        // The loading view is dismissed in onErrorM or onCompleted.
        showLoadingView();
        load();
    }

    private void load() {
        Map<String, Object> map = new HashMap<String, Object>();
        // Left out on the first page so the request carries no cursor.
        if (!TextUtils.isEmpty(startId)) {
            map.put("startId", startId);
        }
        map.put("pageSize", PAGESIZE);
        map.put("searchType", MallOrder.QUERY_TUIJIANSHOUYI);
        // Both the error and completion paths stop the refresh and load-more indicators, so
        // neither spinner stays visible after a request ends.
        flatResult(ApiClient.getMallApi().getRecommendedEarnings(map), new ApiClient.SubscriberNetWorkWithString<Map>() {
            @Override
            public void onErrorM(String msg, Throwable e) {
                viewRecyclerview.refreshComplete();
                viewRecyclerview.loadMoreComplete();
                disMissLoadingView();
                showMsg(msg);
            }

            @Override
            public void onCompleted() {
                viewRecyclerview.refreshComplete();
                viewRecyclerview.loadMoreComplete();
                disMissLoadingView();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(Map map) {
                List<ShouYi> earnings = null;
                int count = 0;
                try {
                    // The raw list is serialized back to JSON and parsed as ShouYi objects. The
                    // count goes through Double so that a value printed as "12.0" becomes 12.
                    earnings = JsonUtils.fromJsonToList(JsonUtils.toJson(map.get("recommendedList")), ShouYi.class);
                    count = (int) Double.valueOf(String.valueOf(map.get("recommendrecCount"))).doubleValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                view_count.setText(String.valueOf(count));
                // With no cursor this is a first page or a refresh, so old rows are dropped before
                // the new ones are added.
                if (TextUtils.isEmpty(startId)) {
                    list.clear();
                }
                if (earnings != null && earnings.size() > 0) {
                    list.addAll(earnings);
                    // The cursor moves to the last received item; an empty page leaves it as it
                    // was.
                    startId = earnings.get(earnings.size() - 1).getPsId();
                }
                // For example, 7 items against a PAGESIZE of 10 ends paging. Exactly 10 keeps it
                // on, and the next call may return an empty page and end it then.
                if (earnings == null || earnings.size() < PAGESIZE) {
                    viewRecyclerview.setLoadingMoreEnabled(false);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRefresh() {
        // An empty string rather than null; TextUtils.isEmpty treats both as the first page.
        startId = "";
        viewRecyclerview.setLoadingMoreEnabled(true);
        load();
    }

    @Override
    public void onLoadMore() {
        load();
    }
}
