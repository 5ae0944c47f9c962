/*
 * Shows a paged list of messages in a vertical XRecyclerView and opens a detail screen when a row
 * is tapped. onCreateView builds the view once, binds the views, wires the adapter to the shared
 * list, then starts the first load. onRefresh resets the page to 1 and onLoadMore advances it, and
 * both feed loadData. The network subscriber fills the list in onNext and redraws the adapter only
 * in onCompleted. onErrorM rolls the page back and shows a retry layout when nothing has been
 * loaded yet.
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
import com.chen.mobile.adapter.BaseAdapterRecylerView;
import com.chen.mobile.adapter.MessageAdapter;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.Message;
import com.chen.mobile.manager.BaseIntentManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaaach.citypicker.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainMessageFragment extends BaseFragment implements XRecyclerView.LoadingListener {
    /**
     * Kept across onCreateView calls so the list, scroll state and loaded pages survive when the
     * fragment's view is recreated.
     */
    private View rootView;
    @BindView(R.id.bank_no)
    XRecyclerView recyclerview;
    private MessageAdapter adapter;
    private int page = 1;
    /**
     * The adapter holds this same list object, so it is changed in place (clear/addAll) and never
     * reassigned; otherwise the adapter would keep showing stale rows.
     */
    private List<Message> list = new ArrayList<Message>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating, binding and the first load happen only once; later calls just hand back the
        // cached view.
        if (rootView == null) {
            rootView = inflater.inflate(com.chen.mobile.R.layout.fragment_main_message, null);
            ButterKnife.bind(this, rootView);
            initViews(rootView);
            initData();
        }
        // A cached view may still be attached to the previous container, and adding a view that
        // already has a parent throws IllegalStateException, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    protected boolean canBack() {
        return false;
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
        // Incremented before the request; onErrorM decrements it again if the request fails.
        page++;
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("page",  page);
        flatResult(ApiClient.getMallApi().getMsgList(map), new ApiClient.SubscriberNetWorkWithString<List<Message>>() {
            @Override
            public void onCompleted() {
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                displayContentLayout();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(List<Message> messages) {
                // Page 1 replaces the whole list and later pages append to it; a null result adds
                // nothing but still reaches onCompleted.
                if (page == 1)
                    list.clear();
                if (messages != null)
                    list.addAll(messages);
            }

            @Override
            public void onErrorM(String msg, Throwable e) {
                showMsg(msg);
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                // Undoes the increment from onLoadMore, so a failed page 3 leaves page at 2 and
                // the next load-more asks for 3 again. The clamp keeps a failed refresh from
                // dropping page from 1 to 0.
                page--;
                if (page < 1)
                    page = 1;
                // The full-screen error layout appears only when there is nothing to show; if rows
                // are already loaded, only the message is shown and the rows stay.
                if (list.isEmpty())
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
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("消息列表");
    }

    private void initViews(View rootView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(getContext(), list);
        recyclerview.setLoadingListener(this);
        // With pull-to-refresh off, onRefresh runs only from initData, while scrolling to the end
        // still triggers onLoadMore.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapterRecylerView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // The position indexes the shared list directly; an out-of-range index throws
                    // and is caught below, so the tap does nothing.
                    Message message = list.get(position);
                    if (message != null)
                        BaseIntentManager.startMessageDetailActivity(getContext(), message);
                    else
                        showMsg("找不到该消息");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
