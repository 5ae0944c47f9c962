/*
 * Lists the user's saved shipping addresses and, in SELECT mode, returns the tapped address to the
 * caller. The mode comes from the intent extra "data" and defaults to NORMAL, where taps do
 * nothing. The list is fetched again in every onStart, so an address added through the add button
 * shows up when the user comes back. onNext replaces the contents of the list the adapter shares
 * and redraws it.
 */
package com.zenlatro.yinke.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.adapter.BaseAdapterRecylerView;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.ReceiveAddress;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.adapters.ReceiveAddressAdapter;
import com.zenlatro.yinke.manager.IntentManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManageReceiveAddressActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView viewRecyclerview;
    private List<ReceiveAddress> list = new ArrayList<>();
    private ReceiveAddressAdapter adapter;
    private Data data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = (Data) getIntent().getSerializableExtra("data");
        // Callers that pass no mode get the plain management screen.
        if (data == null) {
            data = Data.NORMAL;
        }
        setContentView(R.layout.activity_manage_receive_address);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the return from the add screen, so each visit sends a
        // fresh request and shows the loading view.
        initData();
    }

    private void initData() {
        showLoadingView();
        loadData();
    }

    private void loadData() {
        // The request is sent with an empty parameter map.
        Map<String, Object> map = new HashMap<>();
        flatResult(ApiClient.getShopApi().getShopUserAddress(map), new ApiClient.SubscriberNetWorkWithString<List<ReceiveAddress>>() {
            @Override
            public void onErrorM(String message, Throwable e) {
                disMissLoadingView();
                showMsg(message);
            }

            @Override
            public void onCompleted() {
                disMissLoadingView();
            }

            @Override
            public void onNext(List<ReceiveAddress> receiveAddresses) {
                // Clearing first means repeated onStart loads replace the rows instead of
                // duplicating them.
                list.clear();
                if (receiveAddresses != null) {
                    list.addAll(receiveAddresses);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initViews() {
        setTitle("管理收货地址");
        LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewRecyclerview.setLayoutManager(layout);
        adapter = new ReceiveAddressAdapter(this, list);
        adapter.setOnItemClickListener(new BaseAdapterRecylerView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // in select mode the tapped address is returned to the caller
                if (data == Data.SELECT) {
                    // position indexes the same list the adapter displays.
                    ReceiveAddress receiveAddress = list.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("data", receiveAddress);
                    // The chosen ReceiveAddress goes back under the same "data" key that carried
                    // the mode in.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        viewRecyclerview.setAdapter(adapter);
    }


    /**
     * Serializable so it can travel as an intent extra, as read in onCreate.
     */
    public static enum Data implements Serializable {
        SELECT, NORMAL
    }

    @OnClick(R.id.button)
    public void onAddClick() {
        // Opens the add screen in ADD mode without waiting for a result; the reload in onStart
        // picks up the new address.
        IntentManager.startAddReceiveAddressActivity(getContext(), AddReceiveAddressActivity.Data.ADD);
    }
}
