/*
 * Shows a paged list of Info items fetched from the mall API in an XRecyclerView. The root view is
 * inflated and filled only once and reused on later onCreateView calls, so the list and page
 * number survive view recreation. onRefresh reloads from page 1 and onLoadMore asks for the next
 * page. loadData's subscriber adds results to the list the adapter shares, disables load-more on a
 * short page and rolls the page back on error.
 */
package com.chen.mobile.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.adapter.InfoAdapter;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.Info;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaaach.citypicker.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainInfoListFragment extends BaseFragment implements XRecyclerView.LoadingListener {
    private InfoAdapter adapter;
    private static final int PAGESIZE = 10;
    private int page = 1;
    /**
     * Shadows BaseFragment.rootView; this field caches the inflated view, while the base field is
     * set in onViewCreated.
     */
    private View rootView;

    @BindView(R.id.bank_no)
    XRecyclerView recyclerview;

    private List<Info> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(com.chen.mobile.R.layout.fragment_main_info_layout, null);
            ButterKnife.bind(this, rootView);
            initViews(rootView);
            initData();
        }

        // A cached view may still be attached to the previous container, and a view can have only
        // one parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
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
        // Incremented before the request; onErrorM undoes it on failure, e.g. a failed page 3
        // leaves page at 2.
        page++;
        loadData();
    }

    private void loadData() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("page",page);
        map.put("pageSize",PAGESIZE);
        recyclerview.setLoadingMoreEnabled(true);
        flatResult(ApiClient.getMallApi().newss(map),new ApiClient.SubscriberNetWorkWithString<List<Info>>() {
            @Override
            public void onCompleted() {
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                displayContentLayout();
                // onCompleted is not called after an error, which is why onErrorM ends the refresh
                // and load-more state itself.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(List<Info> infos) {
                if(page==1){
                    list.clear();
                }
                if (infos != null) {
                    list.addAll(infos);
                }
                // A page shorter than PAGESIZE marks the end, e.g. 7 items stops load-more. A full
                // page of 10 keeps it on, and an empty next page then turns it off.
                if(infos == null || infos.size()<PAGESIZE){
                    recyclerview.setLoadingMoreEnabled(false);
                }

            }

            @Override
            public void onErrorM(String msg,Throwable e) {
                showMsg(msg);
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                page--;
                // A failed first-page load takes page to 0, so it is clamped back to 1.
                if(page<1){
                    page=1;
                }
                // With items already shown, only a toast appears; the error layout with retry is
                // used only when there is nothing to show.
                if (list.isEmpty()) {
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
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("资讯列表");
    }

    private void initViews(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // 设置布局管理器
        recyclerview.setLayoutManager(layoutManager);
        // The adapter holds the same list instance that onNext fills, so notifyDataSetChanged in
        // onCompleted shows the new items.
        adapter = new InfoAdapter(getContext(),list);

        recyclerview.setLoadingListener(this);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setAdapter(adapter);

    }




}
