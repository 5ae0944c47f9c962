/*
 * Picks a delivery region one level at a time, with one instance of this activity per level. Each
 * instance fetches the children of the parent area it was given, using id 1 when there is none,
 * and lists them. A pick is stored in the shared Data under a key chosen by the level. Below level
 * 3 the pick becomes the parent of a new instance started for result. At level 3 the collected map
 * is returned with RESULT_OK. onActivityResult passes each child's result up and finishes on
 * success, so a finished pick closes every screen in the chain back to the first caller.
 */
package com.zenlatro.yinke.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.adapter.BaseAdapterRecylerView;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.ShopArea;
import com.chen.mobile.decoration.DefaultDecoration;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.adapters.SelectReceiveAddressAreaAdapter;
import com.zenlatro.yinke.manager.IntentManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectReceiveAddressAreaActivity extends BaseActivity {


    /**
     * Parent whose children are listed here; null on the first screen.
     */
    private ShopArea shopArea;

    @BindView(R.id.recyclerview)
    RecyclerView viewRecyclerview;
    private SelectReceiveAddressAreaAdapter adapter;

    /**
     * Backing list handed to the adapter; it is refilled in place so the adapter keeps the same
     * reference.
     */
    private List<ShopArea> list = new ArrayList<>();
    private Data data;

    /**
     * Request code used when this screen starts the next level of itself.
     */
    public static final int REQUEST_SELECT_RECEIVE_ADDRESS_AREA = 0xF122;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_receive_address_area);
        ButterKnife.bind(this);

        data = (Data) getIntent().getSerializableExtra("data");
        // No extra means a new selection that starts with level 0 and an empty map of picks.
        if (data == null) {
            data = new Data();
        }

        shopArea = data.shopArea;
        // Each screen raises the level by one before use, so a chain started without data works at
        // levels 1, 2 and 3 in turn.
        data.activityIndex++;
        initViews();
        initData();
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        // Top level queries parent id 1; deeper levels query the id of the area picked on the
        // screen before.
        map.put("parendId", shopArea == null ? 1 : shopArea.getId());

        showLoadingView();
        flatResult(ApiClient.getShopApi().getRegionByParentId(map), new ApiClient.SubscriberNetWorkWithString<List<ShopArea>>() {

            @Override
            public void onCompleted() {
                disMissLoadingView();
            }

            @Override
            public void onNext(List<ShopArea> shopAreas) {
                // Old entries are dropped first so the list shows exactly the children returned by
                // this request.
                list.clear();
                list.addAll(shopAreas);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onErrorM(String msg, Throwable e) {
                // In RxJava an error ends the stream without onCompleted, so the loading view has
                // to be closed here as well.
                disMissLoadingView();
                showMsg(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child's result, including its intent with the collected areas, becomes this screen's
        // result. On RESULT_OK this screen finishes too, so the result moves up the chain. On any
        // other code it stays open for another pick.
        setResult(resultCode, data);
        if (resultCode == RESULT_OK)
            finish();
    }

    private void initViews() {
        setTitle("选择地区");
        viewRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new SelectReceiveAddressAreaAdapter(getContext(), list);
        adapter.setOnItemClickListener(new BaseAdapterRecylerView.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ShopArea pickedArea = list.get(position);

                // Level selects the key: 1 gives "provinceId", 2 gives "cityId", 3 gives "areaId";
                // any other level stores nothing.
                if (data.activityIndex == 1) {
                    data.shopAreas.put("provinceId", pickedArea);
                } else if (data.activityIndex == 2) {
                    data.shopAreas.put("cityId", pickedArea);
                } else if (data.activityIndex == 3) {
                    data.shopAreas.put("areaId", pickedArea);
                }

                // At level 3 or above the picks so far are returned. Below that the pick becomes
                // the parent for the next screen.
                if (data.activityIndex >= 3) {
                    Intent intent = new Intent();
                    intent.putExtra("data", data.shopAreas);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    data.shopArea = pickedArea;
                    IntentManager.startSelectReceiveAddressAreaActivity(SelectReceiveAddressAreaActivity.this, data, REQUEST_SELECT_RECEIVE_ADDRESS_AREA);
                }
            }
        });

        viewRecyclerview.addItemDecoration(new DefaultDecoration(getContext(), R.drawable.list_divider, LinearLayoutManager.VERTICAL));
        viewRecyclerview.setAdapter(adapter);
    }

    /**
     * State passed down the chain in the "data" extra: the parent area to query, the current
     * level, and the picks so far keyed by level name.
     */
    public static class Data implements Serializable {
        public ShopArea shopArea;
        public int activityIndex;
        public HashMap<String, ShopArea> shopAreas = new HashMap<>();
    }
}
