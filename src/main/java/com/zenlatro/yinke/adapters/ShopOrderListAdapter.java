/*
 * Shows a list of shop orders, each row listing its commodities and a row of action buttons whose
 * kinds come from the order data. ShopOrderListHolder fills a row, nests one
 * ShopOrderCommodityHolder view per commodity, and wires each button to a confirm dialog, a dial
 * prompt, an activity start, the registered listener or a network call. Those calls go through the
 * hosting BaseActivity, which shows a loading view while they run. On success, cancel and confirm
 * receipt edit the shared order list, redraw the adapter and post a ManageOrderRefreshEvent on the
 * application event bus.
 */
package com.zenlatro.yinke.adapters;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.adapter.BaseAdapterRecylerView;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.beans.ShopCommodity;
import com.chen.mobile.beans.ShopOrder;
import com.chen.mobile.event.ManageOrderRefreshEvent;
import com.chen.mobile.utils.ImageLoadUtils;
import com.chen.mobile.widget.RadiuButton;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.manager.IntentManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopOrderListAdapter extends BaseAdapterRecylerView<ShopOrder> {

    /**
     * Kept as BaseActivity rather than a plain context because the network calls need its loading
     * view, message display and flatResult.
     */
    private final BaseActivity baseActivity;
    /**
     * Receives pay and evaluate taps; it may stay null, in which case those buttons do nothing.
     */
    public onShopOrderListListener onShopOrderListListener;

    public ShopOrderListAdapter.onShopOrderListListener getOnShopOrderListListener() {
        return onShopOrderListListener;
    }

    public void setOnShopOrderListListener(ShopOrderListAdapter.onShopOrderListListener onShopOrderListListener) {
        this.onShopOrderListListener = onShopOrderListListener;
    }

    public ShopOrderListAdapter(BaseActivity baseActivity, List<ShopOrder> list) {
        super(baseActivity, list);
        this.baseActivity = baseActivity;
    }

    /**
     * Hooks for actions the adapter leaves to its host. Only onPay and onCommend are called here;
     * confirm receipt is handled inside the adapter by confirmReceive.
     */
    public interface onShopOrderListListener {
        public void onPay(int position);

        public void onCommend(int position);

        public void onConfirmReceive(int position);

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType) {
        // Every row uses the same holder, whatever viewType is.
        return new ShopOrderListHolder(parent);
    }

    /**
     * Non-static so that its click handlers can reach the adapter's listener, item list and
     * network helpers.
     */
    class ShopOrderListHolder extends BaseViewHolder<ShopOrder> {

        @BindView(R.id.order_number)
        TextView viewOrderNumber;

        @BindView(R.id.order_state)
        TextView viewOrderState;

        @BindView(R.id.child_commodity_layout)
        LinearLayout viewChildCommodityLayout;

        @BindView(R.id.count)
        TextView viewCount;

        @BindView(R.id.total_price)
        TextView viewTotalPrice;

        @BindView(R.id.order_operate_layout)
        ViewGroup viewOrderOperateLayout;

        public ShopOrderListHolder(ViewGroup parent) {
            super(parent, R.layout.item_shop_order_content);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(final ShopOrder data) {
            // A null order returns early and leaves the row showing whatever it held before.
            if (data == null) return;

            viewOrderNumber.setText(data.getCode());
            viewOrderState.setText(data.getStateMsg());
            viewCount.setText(data.getSumCountMsg());
            // The total is prefixed with the yuan sign, so a sum of 59.9 reads ¥59.9.
            viewTotalPrice.setText("\u00A5" + data.getSumPrice());
            // Cleared first because the row may be recycled: a row that last showed three
            // commodities and is rebound to an order with two must end with two child views, not
            // five.
            viewChildCommodityLayout.removeAllViews();
            if (data.getListShopCommodity() != null) {
                for (ShopCommodity shopCommodity : data.getListShopCommodity()) {
                    // A fresh child holder is inflated for each commodity on every bind; child
                    // holders are not kept between binds.
                    ShopOrderCommodityHolder shopOrderCommodityHolder = new ShopOrderCommodityHolder(viewChildCommodityLayout);
                    viewChildCommodityLayout.addView(shopOrderCommodityHolder.itemView);
                    shopOrderCommodityHolder.onBindViewHolder(shopCommodity);
                }
            }
            viewOrderOperateLayout.removeAllViews();
            for (final ShopOrder.ButtonsBean buttonsBean : data.getButtons()) {
                // Inflated with the group as parent but not attached, so the button gets the
                // group's layout params before addView attaches it.
                RadiuButton radiuButton = (RadiuButton) inflate.inflate(R.layout.widght_shop_order_radiubutton, viewOrderOperateLayout, false);
                viewOrderOperateLayout.addView(radiuButton);
                radiuButton.setText(buttonsBean.getTitle());

                // Pay, remind-deliver, confirm-receipt and evaluate buttons get red text and
                // outline; every other type, including ones with no click handling below, uses the
                // secondary text color.
                if ("ImmediatePayment".equals(buttonsBean.getBtTypeEnum())
                        || "RemindDeliver".equals(buttonsBean.getBtTypeEnum())
                        || "ConfirmReceipt".equals(buttonsBean.getBtTypeEnum())
                        || "ImmediateEvaluate".equals(buttonsBean.getBtTypeEnum())) {
                    int color_red = Color.parseColor("#ff0000");
                    radiuButton.setTextColor(color_red);
                    radiuButton.setStrokeColor(color_red);
                } else {
                    int color_secondTextColor = getContext().getResources().getColor(R.color.secondTextColor);
                    radiuButton.setTextColor(color_secondTextColor);
                    radiuButton.setStrokeColor(color_secondTextColor);
                }
                radiuButton.updateLayout();

                // The listener captures this bind's order and button bean, and the old buttons are
                // removed on rebind, so a tap acts on the order the row was last bound to.
                radiuButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position comes from the item view's tag at tap time and is used for
                        // getItem, the listener callbacks, remindShipment and confirmReceive;
                        // cancel and contact use the captured order directly.
                        final int position = (int) itemView.getTag();
                        // A button type not matched by any branch does nothing on tap. Cancel and
                        // confirm receipt ask for confirmation first, while remind-deliver runs at
                        // once.
                        if ("ViewLogistics".equals(buttonsBean.getBtTypeEnum())) {
                            //查看物流
                            IntentManager.startExpressageDetailActivity(getContext(), getItem(position));
                        } else if ("ContactService".equals(buttonsBean.getBtTypeEnum())) {
                            //联系商家
                            callKefu(data.getMobile());
                        } else if ("CancelShopOrder".equals(buttonsBean.getBtTypeEnum())) {
                            //取消订单
                            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                                    .setTitle("提示")
                                    .setMessage("取消订单?")
                                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Cancel passes the order object, so the later removal
                                            // finds it even if positions have shifted meanwhile.
                                            cancelOrder(data);
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            alertDialog.show();
                        } else if ("ImmediatePayment".equals(buttonsBean.getBtTypeEnum())) {
                            //立即付款
                            if (onShopOrderListListener != null) onShopOrderListListener.onPay(position);
                        } else if ("RemindDeliver".equals(buttonsBean.getBtTypeEnum())) {
                            //提醒发货
                            remindShipment(position);
                        } else if ("ConfirmReceipt".equals(buttonsBean.getBtTypeEnum())) {
                            //确认收货
                            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                                    .setTitle("提示")
                                    .setMessage("确认收货?")
                                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Confirm receipt passes the tap-time position, which
                                            // confirmReceive uses to replace that list entry.
                                            confirmReceive(position);
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            alertDialog.show();
                        } else if ("ImmediateEvaluate".equals(buttonsBean.getBtTypeEnum())) {
                            //立即评价
                            if (onShopOrderListListener != null) onShopOrderListListener.onCommend(position);
                        }
                    }
                });
            }
        }
    }

    /**
     * Sends the id of the order at position to the remindShipment call. Success only shows a
     * message and leaves the list unchanged, since any value reaching onNext is ignored; an error
     * hides the loading view and shows the server's message.
     */
    private void remindShipment(final int position) {
        baseActivity.showLoadingView();
        ShopOrder order = list.get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("id", order.getId());
        baseActivity.flatResult(ApiClient.getShopApi().remindShipment(map), new ApiClient.SubscriberNetWorkWithString<Object>() {
            @Override
            public void onCompleted() {
                baseActivity.disMissLoadingView();
                baseActivity.showMsg("提醒成功");
            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onErrorM(String message, Throwable e) {
                baseActivity.disMissLoadingView();
                baseActivity.showMsg(message);
            }
        });
    }

    /**
     * Confirms receipt of the order at position and splices the server's reply into the list in
     * its place. Under the usual Rx order, onNext runs before onCompleted, so the list is already
     * edited when notifyDataSetChanged redraws. Example: with orders [A, B, C], confirming B at 1
     * with reply [B'] gives [A, B', C]; a null or empty reply gives [A, C].
     */
    private void confirmReceive(final int position) {
        baseActivity.showLoadingView();
        ShopOrder order = list.get(position);
        Map<String, Object> map = new HashMap<>();
        map.put("id", order.getId());
        baseActivity.flatResult(ApiClient.getShopApi().shopOrderConfirmReceipt(map), new ApiClient.SubscriberNetWorkWithString<List<ShopOrder>>() {
            @Override
            public void onCompleted() {
                baseActivity.disMissLoadingView();
                notifyDataSetChanged();
                // The event lets other subscribers on the application bus refresh after the
                // change.
                BaseApplication.getEventBus().post(new ManageOrderRefreshEvent());
            }

            @Override
            public void onNext(List<ShopOrder> orderList) {
                list.remove(position);
                if (orderList != null) list.addAll(position, orderList);
            }

            @Override
            public void onErrorM(String message, Throwable e) {
                baseActivity.disMissLoadingView();
                baseActivity.showMsg(message);
            }
        });
    }

    /**
     * Fills one commodity line inside an order row. It is created per commodity by
     * ShopOrderListHolder, not by the adapter, and its parent is the order's commodity layout.
     */
    class ShopOrderCommodityHolder extends BaseViewHolder<ShopCommodity> {

        @BindView(R.id.image)
        ImageView viewImage;
        @BindView(R.id.commodity_name)
        TextView viewCommodityName;
        @BindView(R.id.commodity_intro)
        TextView viewCommodityIntro;
        @BindView(R.id.price)
        TextView viewPrice;
        @BindView(R.id.select_count)
        TextView viewSelectCount;

        public ShopOrderCommodityHolder(ViewGroup parent) {
            super(parent, R.layout.item_shop_order_shop_comodity);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(ShopCommodity data) {
            // Expects a non-null commodity: there is no early return here as there is in the order
            // holder.
            ImageLoadUtils.loadImage(viewImage, data.getImage());
            viewCommodityName.setText(data.getName());
            viewCommodityIntro.setText(data.getTag());
            viewPrice.setText("\u00A5" + data.getMoney());
            // The quantity reads as x followed by the count, for example x3 for three selected.
            viewSelectCount.setText("x" + data.getSelectCount());
        }
    }

    /**
     * Cancels an order by its id. On completion the order is removed from the list by object, the
     * adapter redraws in full and a ManageOrderRefreshEvent is posted. If the order is no longer
     * in the list, remove changes nothing.
     */
    private void cancelOrder(final ShopOrder data) {
        baseActivity.showLoadingView();
        Map<String, Object> map = new HashMap<>();
        map.put("id", data.getId());
        baseActivity.flatResult(ApiClient.getShopApi().buyCancelShopOrder(map), new ApiClient.SubscriberNetWorkWithString<Object>() {
            @Override
            public void onCompleted() {
                baseActivity.disMissLoadingView();
                list.remove(data);
                notifyDataSetChanged();
                BaseApplication.getEventBus().post(new ManageOrderRefreshEvent());
            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onErrorM(String message, Throwable e) {
                baseActivity.disMissLoadingView();
                baseActivity.showMsg(message);
            }
        });
    }

    /**
     * Shows the phone number in a dialog and, on the positive button, opens the dialer pre-filled
     * through ACTION_DIAL, which places no call and needs no call permission. With an empty or
     * null number the dialog still appears, but the positive button only dismisses it.
     */
    private void callKefu(final String phone) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext())
                .setTitle("拨打号码")
                .setMessage(phone)
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (!TextUtils.isEmpty(phone)) {
                            Uri uri = Uri.parse("tel:" + phone);
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            intent.setData(uri);
                            getContext().startActivity(intent);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = mBuilder.create();
        alertDialog.show();
    }
}
