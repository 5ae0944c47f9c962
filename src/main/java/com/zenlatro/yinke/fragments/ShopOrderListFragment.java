/*
 * Lists the user's shop orders of the type given by the "type" argument, and loads them lazily.
 * Nothing is fetched until the view is built (isReady) and the fragment is visible to the user
 * (isVisible); when hidden, it clears the list. Refresh and load-more drive the current page, and
 * each response supplies "list" and "isLastPage". Adapter callbacks either open a pay-type dialog,
 * which asks for pay info and hands it to the host BasePayActivity, or open the comment screen,
 * whose result replaces that order in place. After a payment success or a returned comment, a
 * ManageOrderRefreshEvent is posted, and each subscriber reloads from page 1.
 */
package com.zenlatro.yinke.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.activity.BasePayActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.beans.ShopOrder;
import com.chen.mobile.dialog.ShopPayTypeSelectDialog;
import com.chen.mobile.event.ManageOrderRefreshEvent;
import com.chen.mobile.fragment.BaseFragment;
import com.chen.mobile.utils.JsonUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.activities.CommentShopActivity;
import com.zenlatro.yinke.adapters.ShopOrderListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ShopOrderListFragment extends BaseFragment implements XRecyclerView.LoadingListener {
    /**
     * Matches the comment screen's result in onActivityResult.
     */
    private static final int REQUEST_ORDER_COMMENT = 0x0f12;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerView;
    /**
     * The 1-based page number sent as "current".
     */
    private int current;
    private ShopOrderListAdapter adapter;
    private List<ShopOrder> list = new ArrayList<>();
    /**
     * Taken from the "type" argument and sent unchanged as "typeEnum".
     */
    private String typeEnum;
    private ShopPayTypeSelectDialog shopPayTypeSelectDialog;
    private BasePayActivity basePayActivity;
    /**
     * Set by setUserVisibleHint; delayLoad needs both this and isReady.
     */
    protected boolean isVisible;
    private boolean isReady = false;
    /**
     * The list index of the order sent to the comment screen; the returned order is put back at
     * this index.
     */
    private int commentPosition;// 进行评价索引

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built only once. Later calls reuse it and detach it from its old parent
        // first, because a View can have only one parent.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_shop_order_list, container, false);
            ButterKnife.bind(this, rootView);
            typeEnum = getArguments().getString("type");
            // The host activity must be a BasePayActivity, or this cast throws.
            basePayActivity = (BasePayActivity) getActivity();
            initViews(rootView);
            // isReady is set before delayLoad, so a fragment that is already visible loads right
            // here.
            isReady = true;
            delayLoad();
            Log.d("info", "onCreateView");
        } else {
            Log.d("info", "rootView != null");
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * 懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the visibility hint arrives before onCreateView, the view is not ready yet and
        // delayLoad does nothing; the load then happens from onCreateView.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            delayLoad();

        } else {
            isVisible = false;
            //... 清除显示的数据
            list.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }


    private void loadData() {
        // Resets the no-more state before every request so a tab that reached its last page can
        // page again after a refresh; onNext sets it from the response.
        recyclerView.setNoMore(false);
        Map params = new HashMap();
        params.put("current", current);
        params.put("typeEnum", typeEnum);
        flatResult(ApiClient.getShopApi().getUerShopOrders(params), new ApiClient.SubscriberNetWorkWithString<Map>() {
            @Override
            public void onErrorM(String message, Throwable e) {
                disMissLoadingView();
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
                showMsg(message);
                // The failed page is asked for again by the next load-more.
                if (current > 1) {
                    current--;
                }
            }

            @Override
            public void onCompleted() {
                disMissLoadingView();
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
            }

            @Override
            public void onNext(Map map) {
                if (current == 1) {
                    list.clear();
                }
                // "isLastPage" is expected to be a Boolean. The "list" value goes through a JSON
                // round trip to become ShopOrder objects.
                recyclerView.setNoMore((Boolean) map.get("isLastPage"));
                List<ShopOrder> orders = JsonUtils.fromJsonToList(JsonUtils.toJson(map.get("list")), ShopOrder.class);
                if (orders != null) {
                    list.addAll(orders);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }


    private void initViews(View view) {
        setTitle("我的订单");
        recyclerView = (XRecyclerView) view.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingListener(this);
        adapter = new ShopOrderListAdapter((BaseActivity) getActivity(), list);
        adapter.setOnShopOrderListListener(new ShopOrderListAdapter.onShopOrderListListener() {
            @Override
            public void onPay(final int position) {
                // Only one pay dialog at a time: a tap while a dialog is showing is ignored.
                if (shopPayTypeSelectDialog == null || !shopPayTypeSelectDialog.isShowing()) {
                    // The order is captured when the tap happens, and the pay request later uses
                    // that object.
                    final ShopOrder shopOrder = list.get(position);
                    shopPayTypeSelectDialog = new ShopPayTypeSelectDialog(getContext());
                    shopPayTypeSelectDialog.show();
                    shopPayTypeSelectDialog.findViewById(R.id.shop_pay_dismiss).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shopPayTypeSelectDialog.dismiss();
                        }
                    });
                    shopPayTypeSelectDialog.findViewById(R.id.zhifubao_layout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shopPayTypeSelectDialog.dismiss();
                            showLoadingView();
                            Map<String, Object> params = new HashMap<>();
                            // The pay request sends the pay type, the order code and the order
                            // total; the "payInfo" in the response goes to the host's zhifibaoPay.
                            params.put("thirdPay", "ZFB");
                            params.put("code", shopOrder.getCode()); //支付订单
                            params.put("paymentAmount", shopOrder.getSumPrice()); //支付金额
                            flatResult(ApiClient.getShopApi().getShopOrderPayInfo(params), new ApiClient.SubscriberNetWorkWithString<Map>() {

                                @Override
                                public void onCompleted() {
                                    disMissLoadingView();
                                }

                                @Override
                                public void onNext(Map map) {
                                    if (map != null && map.containsKey("payInfo")) {
                                        if ("ZFB".equals("ZFB")) {
                                            basePayActivity.zhifibaoPay(String.valueOf(map.get("payInfo")));
                                        } else if ("WEX".equals("ZFB")) {
                                        }
                                    }
                                }

                                @Override
                                public void onErrorM(String message, Throwable e) {
                                    disMissLoadingView();
                                    // Payment errors are shown in a confirm dialog on the host
                                    // activity instead of a short message.
                                    basePayActivity.showConfirmDialog(message, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            });
                        }
                    });

                }
            }

            @Override
            public void onConfirmReceive(int position) {

            }

            @Override
            public void onCommend(int position) {
                ShopOrder shopOrder = list.get(position);
                // Remembered so onActivityResult knows which row to replace.
                commentPosition = position;
                Intent intent = new Intent(getContext(), CommentShopActivity.class);
                intent.putExtra("data", shopOrder);
                startActivityForResult(intent, REQUEST_ORDER_COMMENT);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * Reloads this tab from page 1, and posts an event so the subscribers reload as well.
     */
    public void onPaySuccess() {
        onRefresh();
        BaseApplication.getEventBus().post(new ManageOrderRefreshEvent());
    }

    // 评价回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ORDER_COMMENT && resultCode == Activity.RESULT_OK) {
            // The old order is removed and the returned one is inserted at the same index, so the
            // row keeps its position.
            list.remove(commentPosition);
            ShopOrder shopOrder = (ShopOrder) data.getSerializableExtra("data");
            list.add(commentPosition, shopOrder);
            adapter.notifyDataSetChanged();
            BaseApplication.getEventBus().post(new ManageOrderRefreshEvent());
        }
    }

    /** An order changed in this tab or another: every started tab reloads from page 1. */
    @Subscribe
    public void onEvent(ManageOrderRefreshEvent event) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // With current at 1, onNext clears the list before adding the new page.
        current = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // If this request fails, the error callback steps current back so the same page is
        // requested again.
        current++;
        loadData();
    }

    protected void delayLoad() {
        // Both flags must be set. For example, visible first gives no load, and the later call
        // from onCreateView loads; ready first waits for the visibility hint.
        if (isReady && isVisible) {
            initData();
        }
    }

    /**
     * 加载数据...
     */
    private void initData() {
        showLoadingView();
        onRefresh();
    }

}
