/*
 * Shows a paged commodity list with load-more, an empty placeholder, a sort chooser and
 * add-to-cart buttons. The query map comes from the "data" argument, or starts empty, and is
 * reused for every page request: loadData writes the page number into it, and the sort dialog
 * writes orderSort and arraySort into it before restarting at page 1. current is the page to
 * fetch: onRefresh resets it to 1, onLoadMore raises it, and a failed later page is rolled back.
 * Page 1 replaces the list, and later pages append to it.
 */
package com.zenlatro.yinke.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.adapter.BaseAdapterRecylerView;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.ShopCommodity;
import com.chen.mobile.fragment.BaseFragment;
import com.chen.mobile.utils.JsonUtils;
import com.chen.mobile.widget.MyXRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.adapters.ShopCommodityAdapter;
import com.zenlatro.yinke.manager.IntentManager;
import com.zenlatro.yinke.manager.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCommodityFragment extends BaseFragment implements XRecyclerView.LoadingListener {
    @BindView(R.id.recyclerview)
    MyXRecyclerView recyclerView;
    @BindView(R.id.content_layout)
    View viewContentLayout;
    @BindView(R.id.empty_layout)
    View viewEmptyLayout;

    private ShopCommodityAdapter adapter;
    /**
     * The adapter holds this same instance; rows are cleared and added in place, then the adapter
     * is notified.
     */
    private List<ShopCommodity> list = new ArrayList<ShopCommodity>();
    /**
     * The page sent as "current"; pages start at 1, and 1 also marks the replacing load.
     */
    private int current = 1;
    /**
     * Lives for the whole fragment, so the sort keys and the page number written into it persist
     * across requests.
     */
    private HashMap<String, Object> map;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mall_shop_commodity, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing argument gives an empty map, so the requests then carry only the keys this
        // fragment adds.
        map = (HashMap<String, Object>) getArguments().getSerializable("data");
        if (map == null) {
            map = new HashMap<>();
        }
        initViews();
        // The first load goes through onRefresh so that current is 1 and the list is replaced.
        onRefresh();
    }

    private void loadData() {
        // Load-more is re-enabled before each request; the response's isLastPage then decides
        // whether it stays on.
        recyclerView.setNoMore(false);
        map.put("current", current);
        flatResult(ApiClient.getShopApi().getShopCommodityList(map), new ApiClient.SubscriberNetWorkWithString<Map>() {
            @Override
            public void onErrorM(String error, Throwable e) {
                showMsg(error);
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
                // The failed page is asked for again by the next load-more.
                if (current > 1) {
                    // Example: a load-more from page 2 to page 3 fails, current drops back to 2,
                    // and the next load-more asks for page 3 again. A failed page 1 stays at 1.
                    current--;
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Map map) {
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
                // Only a first-page result replaces the old rows; later pages append.
                if (current == 1) {
                    list.clear();
                }
                recyclerView.setNoMore((Boolean) map.get("isLastPage"));
                // The response map holds generic parsed values, so its "list" entry is turned back
                // into JSON and parsed again as ShopCommodity objects.
                List<ShopCommodity> data = JsonUtils.fromJsonToList(JsonUtils.toJson(map.get("list")), ShopCommodity.class);
                if (data != null) {
                    list.addAll(data);
                }

                // The empty layout appears only when page 1 brings no rows; an empty later page
                // keeps the content shown.
                if (current == 1 && list.size() <= 0) {
                    viewEmptyLayout.setVisibility(View.VISIBLE);
                    viewContentLayout.setVisibility(View.GONE);
                } else {
                    viewEmptyLayout.setVisibility(View.GONE);
                    viewContentLayout.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initViews() {
        recyclerView = (MyXRecyclerView) rootView.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setLoadingListener(this);
        adapter = new ShopCommodityAdapter(getContext(), list);
        adapter.setOnItemClickListener(new BaseAdapterRecylerView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes this fragment's list directly, the same list the adapter
                // shows.
                ShopCommodity shopCommodity = list.get(position);
                ApiClient.getShopCommodityDetailUrl(String.valueOf(shopCommodity.getId()));
                IntentManager.startShopCommodityDetailActivity(getContext(),shopCommodity.getId());
            }
        });
        adapter.setOnShopCommodityAdapterListener(new ShopCommodityAdapter.OnShopCommodityAdapterListener() {
            @Override
            public void onAddShoppingCart(int position) {
                // A logged-out user gets the login dialog and no request is sent.
                if (!UserManager.getInstance().isLogin()) {
                    showLoginDialog();
                } else {
                    ShopCommodity shopCommodity = list.get(position);
                    // A separate local map, so the add-to-cart request carries only the commodity
                    // id and never the list's query keys.
                    Map<String, Object> map = new HashMap<>();
                    map.put("shopCommodityId", shopCommodity.getId());
                    showLoadingView();
                    flatResult(ApiClient.getShopApi().insertShopShoppingCart(map), new ApiClient.SubscriberNetWorkWithString<Object>() {
                        @Override
                        public void onCompleted() {
                            // Success is reported in onCompleted, since onNext gets no data worth
                            // using.
                            showMsg("添加购物车成功");
                            disMissLoadingView();
                        }

                        @Override
                        public void onNext(Object o) {

                        }

                        @Override
                        public void onErrorM(String error, Throwable e) {
                            showMsg(error);
                            disMissLoadingView();
                        }
                    });
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        current = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        current++;
        loadData();
    }

    @OnClick(R.id.order_layout)
    public void orderLayoutClick() {
        // The item order must match the switch below: indexes 0 and 1 sort by money ascending and
        // descending, and 2 and 3 sort by salesVolume descending and ascending.
        String[] items = new String[]{"价格从低到高", "价格从高到低", "销量从高到低", "销量从低到高"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.alertdialog_order);
        builder.setTitle("请选择排序方式");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch(which) {
                    case 0:
                        map.put("orderSort", "money");
                        map.put("arraySort", "asc");
                        break;
                    case 1:
                        map.put("orderSort", "money");
                        map.put("arraySort", "desc");
                        break;
                    case 2:
                        map.put("orderSort", "salesVolume");
                        map.put("arraySort", "desc");
                        break;
                    case 3:
                        map.put("orderSort", "salesVolume");
                        map.put("arraySort", "asc");
                        break;
                    default:
                        break;
                }
                // Restarts at page 1 so the new order replaces the list; any other keys already in
                // the map are kept.
                onRefresh();
            }
        });
        builder.create();
        builder.show();
    }
}
