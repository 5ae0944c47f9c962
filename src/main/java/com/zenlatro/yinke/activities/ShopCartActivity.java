/*
 * Shopping cart screen. onStart fetches the cart from the shop API each time the screen becomes
 * visible, replaces the shared list and selects every item. The adapter reports selection changes
 * to updateSelectCount, which keeps the bottom bar, the select-all box, the count and the total
 * price in step with the adapter's selection set. Delete asks for confirmation, sends the selected
 * ids to the server and removes those items locally once the call completes. Pay turns the
 * selection into id/count maps and opens order confirmation. A failed load leaves only a dialog
 * that closes the screen.
 */
package com.zenlatro.yinke.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.ShopCommodity;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.adapters.ShopCartAdapter;
import com.zenlatro.yinke.manager.IntentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShopCartActivity extends BaseActivity {

    @BindView(R.id.all_check)
    CheckBox viewAllCheck;
    @BindView(R.id.delete)
    ImageView viewDelete;
    @BindView(R.id.recyclerview)
    RecyclerView viewRecyclerview;
    @BindView(R.id.select_count)
    TextView viewSelectCount;
    @BindView(R.id.total_price)
    TextView viewTotalPrice;
    @BindView(R.id.go_pay)
    TextView viewGoPay;
    @BindView(R.id.top_layout)
    View viewTop_layout;
    @BindView(R.id.shop_cart_bottom_layout)
    View viewshop_cart_bottom_layout;

    /**
     * Holds the selection set that updateSelectCount, delete and pay all read; it shares list with
     * this activity.
     */
    private ShopCartAdapter adapter;
    /**
     * Same list object the adapter shows; it is refilled in place, never replaced.
     */
    private List<ShopCommodity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart);
        ButterKnife.bind(this);

        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart rather than onCreate means the cart is fetched again whenever the
        // screen comes back into view.
        initData();
    }

    private void initData() {
        // Empty map: the cart request carries no parameters.
        Map<String, Object> map = new HashMap<>();
        showLoadingView();
        flatResult(ApiClient.getShopApi().getShopShoppingCarts(map), new ApiClient.SubscriberNetWorkWithString<List<ShopCommodity>>() {
            @Override
            public void onErrorM(String msg, Throwable e) {
                disMissLoadingView();
                // A load failure leaves nothing to show, so the dialog's button simply finishes
                // the screen.
                showConfirmDialog(msg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ShopCartActivity.this.finish();
                    }
                });
            }

            @Override
            public void onCompleted() {
                disMissLoadingView();
            }

            @Override
            public void onNext(List<ShopCommodity> shopCommodities) {
                list.clear();
                // Selection is cleared before the new items arrive, so entries from the previous
                // load cannot stay selected.
                adapter.getSelectSet().clear();
                list.addAll(shopCommodities);
                // Top bar with the select-all box is shown only when the cart has items.
                if(list!=null&&list.size()>0){
                    viewTop_layout.setVisibility(View.VISIBLE);
                }else{
                    viewTop_layout.setVisibility(View.GONE);
                }
                // Each load starts with every item selected, both on the box and in the adapter.
                viewAllCheck.setChecked(true);
                adapter.checkAll(true);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initViews() {
        setTitle("购物车");
        LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewRecyclerview.setLayoutManager(layout);
        adapter = new ShopCartAdapter(getContext(), list);
        adapter.setOnShopcartListener(new ShopCartAdapter.OnShopcartListener() {
            @Override
            public void onSelectCountUpdate() {
                updateSelectCount();
            }
        });

        viewRecyclerview.setAdapter(adapter);
        viewAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed() lets through only a user touch on the box itself. The setChecked
                // calls in updateSelectCount and onNext then only sync the box and do not select
                // or clear every item.
                if (buttonView.isPressed()) {
                    adapter.checkAll(isChecked);
                }
            }
        });

    }

    private void updateSelectCount() {
        Set<ShopCommodity> set = adapter.getSelectSet();
        // Bottom bar with count, total and pay button is hidden while nothing is selected.
        if(set.size() <= 0) {
            viewshop_cart_bottom_layout.setVisibility(View.GONE);
        }else{
            viewshop_cart_bottom_layout.setVisibility(View.VISIBLE);
        }

        // Example: 3 items with 2 selected unchecks the box, and 3 of 3 checks it. The isPressed
        // test above stops this from changing the selection in turn.
        if (set.size() < list.size()) {
            viewAllCheck.setChecked(false);
        } else {
            viewAllCheck.setChecked(true);
        }
        viewSelectCount.setText(String.valueOf(set.size()));
        float total = 0;
        for (ShopCommodity s : set) {
            // Each selected item adds unit money times its chosen count. Example: money 12.5 with
            // count 2 adds 25.0, shown as ¥25.00. The sum is a float formatted to two decimals.
            total += s.getMoney() * s.getSelectCount();
        }
        viewTotalPrice.setText(String.format("¥%.2f", total));
    }

    @OnClick(R.id.delete)
    public void onViewDeleteClicked() {
        // With nothing selected the tap does nothing and no dialog appears.
        if(adapter.getSelectSet().size()>0) {
            new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("确定删除选中的商品")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            deleteSelect();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
    }

    private void deleteSelect() {
        List<Long> selectedIds = new ArrayList<>();
        // Ids are collected from the adapter's selection as it stands when the user confirms.
        for (ShopCommodity sc : adapter.getSelectSet()) {
            selectedIds.add(sc.getId());
        }

        showLoadingView();
        flatResult(ApiClient.getShopApi().deleteShopShoppingCart(selectedIds), new ApiClient.SubscriberNetWorkWithString<Object>() {
            @Override
            public void onCompleted() {
                // Items are removed locally only in onCompleted, which RxJava calls only after the
                // request ends without error. The count, total and top bar are then recomputed
                // from what remains.
                adapter.deleteSelect();
                disMissLoadingView();
                updateSelectCount();
                if (list.isEmpty()) {
                    viewTop_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onErrorM(String msg, Throwable e) {
                disMissLoadingView();
                showMsg(msg);
            }
        });
    }

    @OnClick(R.id.go_pay)
    public void onGoPayClicked() {

        Set<ShopCommodity> set=adapter.getSelectSet();
        // No selection means there is nothing to pay for, so the tap is ignored.
        if(set==null || set.size()<=0){
            return;
        }
        //将选中的商品信息传递到下一个页面
        List<Map> mlist=new ArrayList<Map>();
        for (ShopCommodity shopCommodity : set) {
            // Each selected item becomes one map, for example {"id": 7, "count": 2}, giving the
            // item's id and its chosen count.
            HashMap<String, Object> map=new HashMap<>();
            map.put("id",shopCommodity.getId());
            map.put("count",shopCommodity.getSelectCount());
            mlist.add(map);
        }
        HashMap<String, Object> map=new HashMap<>();
        // The whole list travels to order confirmation under the single key "shopCommoditys".
        map.put("shopCommoditys",mlist);
        IntentManager.startConfirmOrderActivity(getContext(), map);
    }

    @OnClick(R.id.check_all_layout)
    public void checkAllLayoutClick(){
        // Tapping the row around the box selects everything when the box is unchecked and clears
        // everything when it is checked.
        adapter.checkAll(!viewAllCheck.isChecked());
    }
}
