/*
 * Shows receive addresses in a RecyclerView, one row per address, with name, phone, one joined
 * address line and a default checkbox. Each holder reads its row position from the item view's tag
 * and uses it to pick the address from the shared list. Checking the box sends an isDefault update
 * and, once the call completes, moves the default flag locally. Delete asks for confirmation,
 * sends an isDel update and removes the entry when the call completes. The hosting activity
 * supplies the loading indicator, messages and request execution.
 */
package com.zenlatro.yinke.adapters;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.adapter.BaseAdapterRecylerView;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.ReceiveAddress;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.activities.AddReceiveAddressActivity;
import com.zenlatro.yinke.manager.IntentManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiveAddressAdapter extends BaseAdapterRecylerView<ReceiveAddress> {


    /**
     * Kept as a BaseActivity, not a plain context, because row actions need its loading view,
     * showMsg and flatResult.
     */
    private final BaseActivity baseActivity;

    public ReceiveAddressAdapter(BaseActivity baseActivity,List<ReceiveAddress> list) {
        super(baseActivity,list);
        this.baseActivity = baseActivity;
    }


    @Override
    protected BaseViewHolder onCreateViewHolderM(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, so viewType is ignored.
        return new ReceiveAddressHolder(parent);
    }

    class ReceiveAddressHolder extends BaseViewHolder<ReceiveAddress>{

        @BindView(R.id.name)
        TextView viewName;
        @BindView(R.id.phone)
        TextView viewPhone;
        @BindView(R.id.address)
        TextView viewAddress;
        @BindView(R.id.checkbox)
        CheckBox viewCheckbox;
        @BindView(R.id.edit)
        LinearLayout viewEdit;
        @BindView(R.id.delete)
        LinearLayout viewDelete;

        public ReceiveAddressHolder(ViewGroup parent) {
            super(parent, R.layout.item_receive_address);
            // Binding must come before the listener below, because viewCheckbox is null until
            // then.
            ButterKnife.bind(this,itemView);

            viewCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                    // isPressed skips changes made in code, such as setChecked in
                    // onBindViewHolder, so redrawing a row never starts a server call.
                    if(buttonView.isPressed()){
                        // A manual uncheck is undone at once, so a default can only be moved to
                        // another row, never cleared.
                        if(!isChecked){
                            buttonView.setChecked(true);
                        }else{
                            //set address default
                            int position = (int) itemView.getTag();
                            // Captured here so the completion callback changes this same object.
                            ReceiveAddress receiveAddress = list.get(position);
                            Map<String,Object> map = new HashMap<>();
                            map.put("isDefault",1);
                            map.put("id",receiveAddress.getId());
                            // The loading view shown here is dismissed on both the completion path
                            // and the error path.
                            baseActivity.showLoadingView();
                            baseActivity.flatResult(ApiClient.getShopApi().updateShopUserAddress(map),new ApiClient.SubscriberNetWorkWithString<Object>() {

                                @Override
                                public void onCompleted() {
                                    baseActivity.disMissLoadingView();
                                    //1 reset all other items to canceled
                                    // 2 selected such item
                                    for(ReceiveAddress address:list){
                                        address.setIsDefault(0);
                                    }
                                    // The address sent to the server, whatever row the holder
                                    // shows by now.
                                    receiveAddress.setIsDefault(1);
                                    // The full redraw rebinds every checkbox from the new flags
                                    // without tripping the pressed check above.
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onNext(Object o) {

                                }

                                @Override
                                public void onErrorM(String message, Throwable e) {
                                    // On failure no local flag changes; only the server message is
                                    // shown.
                                    baseActivity.showMsg(message);
                                    baseActivity.disMissLoadingView();
                                }
                            });
                        }

                    }
                }
            });
        }

        @Override
        public void onBindViewHolder(ReceiveAddress data) {
            if(data!=null){
                viewName.setText(data.getName());
                viewPhone.setText(data.getMobile());
                // The four parts are joined with no separator, in the order province, city, area,
                // street.
                viewAddress.setText(data.getProvinceName()+data.getCityName()+data.getAreaName()+data.getAddress());
                // Any nonzero isDefault is shown as the default.
                viewCheckbox.setChecked(data.getIsDefault()!=0);
            }
        }

        @OnClick({R.id.edit, R.id.delete})
        public void onViewClicked(View view) {

            // Read when the click happens, so it reflects the row as currently bound.
            final int position = (int) itemView.getTag();


            switch (view.getId()) {
                case R.id.edit:
                    // The address is stored on the UPDATE constant before that constant is passed
                    // to IntentManager.
                    AddReceiveAddressActivity.Data data = AddReceiveAddressActivity.Data.UPDATE;
                    data.receiveAddress = list.get(position);
                    IntentManager.startAddReceiveAddressActivity(getContext(),data);
                    break;
                case R.id.delete:
                    // Deleting only goes ahead after the positive button of this dialog.
                    AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("确定删除选中的商品")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    //delete target address
                                    ReceiveAddress receiveAddress = list.get(position);
                                    Map<String,Object> map = new HashMap<>();
                                    map.put("isDel",1);
                                    map.put("id",receiveAddress.getId());
                                    // Uses the same updateShopUserAddress call as the default
                                    // change, marked with isDel=1.
                                    deleteAddress(map, receiveAddress);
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
                    break;
            }
        }

        /**
         * Sends param through the activity. On completion it removes the given object from the
         * list by identity, not by index, and redraws.
         */
        private void deleteAddress(Map<String,Object> param, final ReceiveAddress receiveAddress) {
            baseActivity.showLoadingView();
            baseActivity.flatResult(ApiClient.getShopApi().updateShopUserAddress(param), new ApiClient.SubscriberNetWorkWithString<Object>() {
                @Override
                public void onCompleted() {
                    baseActivity.disMissLoadingView();
                    // The address the user confirmed, whatever row the holder shows by now.
                    list.remove(receiveAddress);
                    notifyDataSetChanged();
                }

                @Override
                public void onNext(Object o) {

                }

                @Override
                public void onErrorM(String message, Throwable e) {
                    // On failure the list is left unchanged.
                    baseActivity.showMsg(message);
                    baseActivity.disMissLoadingView();
                }
            });
        }
    }
}
