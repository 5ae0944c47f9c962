/*
 * Shows a paged list of daily point records fetched from the mall API, growing page by page as the
 * user scrolls. onRefresh resets the page counter to 1 and onLoadMore advances it, and both go
 * through loadData. loadData's callback clears the shared list only for page 1, appends the
 * results, and turns load-more off once a page comes back short. The adapter reads that same list,
 * so onCompleted redraws it and swaps the loading layout for the content. When a request fails,
 * the page counter steps back so the next scroll asks for the same page again.
 */
package com.zenlatro.yinke.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.api.ApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.adapters.DayIntegralAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DayGetIntegralActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private DayIntegralAdapter adapter;
    /**
     * The adapter holds this list by reference, so it is changed in place and never replaced.
     */
    private List<Map> list = new ArrayList<>();
    private static final int PAGESIZE = 10;
    /**
     * 1-based page number sent to the server; onErrorM never lets it fall below 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_get_integral);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initData() {
        // Pull-to-refresh is disabled in initViews, so this is the only call that loads the first
        // page.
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

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", PAGESIZE);
        // Turned back on before every request so an earlier short page does not block loading
        // after a refresh; onNext switches it off again if this page is short.
        recyclerview.setLoadingMoreEnabled(true);
        flatResult(ApiClient.getMallApi().serachDailyPoints(map), new ApiClient.SubscriberNetWorkWithString<List<Map>>() {

            @Override
            public void onCompleted() {
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                displayContentLayout();
                // Runs after onNext has updated the list, so the redraw shows the new rows.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(List<Map> maps) {
                if (page == 1) {
                    list.clear();
                }
                if (maps != null) {
                    list.addAll(maps);
                }

                // a short page means there is nothing more to load
                if (maps == null || maps.size() < PAGESIZE) {
                    recyclerview.setLoadingMoreEnabled(false);
                }
            }

            @Override
            public void onErrorM(String message, Throwable e) {
                showMsg(message);
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                // Captured before the decrement. For example, a failure on page 3 sets page to 2,
                // so the next load-more asks for page 3 again; a failure on page 1 would drop it
                // to 0, which is clamped back to 1.
                boolean firstPage = page == 1;
                page--;
                if (page < 1)
                    page = 1;
                // Only a failed first page replaces the screen with the error layout; a failed
                // later page keeps the rows already shown.
                if (firstPage) {
                    try {

                        displayErrorLayout(null);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

    private void initViews() {
        setTitle("每日获赠积分");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(recyclerview.new DividerItemDecoration(getResources()
                .getDrawable(R.drawable.list_divider)));
        // Must run before initData, since the request callbacks call adapter.notifyDataSetChanged.
        adapter = new DayIntegralAdapter(getContext(), list);
        recyclerview.setLoadingListener(this);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setAdapter(adapter);
    }
}
