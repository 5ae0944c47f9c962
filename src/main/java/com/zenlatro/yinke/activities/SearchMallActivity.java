/*
 * Merchant search screen. onCreate binds the views and reads an optional ShopListFragment.Data
 * from the "data" extra. A tap on search checks the typed keyword: an empty one only shows a
 * prompt, any other is written into that object's map under "keyWord", isRefresh is cleared, and
 * the object is handed to IntentManager.startShopListActivity.
 */
package com.zenlatro.yinke.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.widget.ClearEditText;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.fragments.ShopListFragment;
import com.zenlatro.yinke.manager.IntentManager;

import java.util.HashMap;

/**
 * Merchant-search screen. It only collects a keyword and forwards it with any filter that came in
 * through the "data" extra.
 */
public class SearchMallActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView viewBackBtn;
    @BindView(R.id.key_word_edit)
    ClearEditText viewKeyWordEdit;
    @BindView(R.id.search_button)
    View viewSearchButton;

    /**
     * Filter taken from the launching intent; it is null when the extra is absent or unreadable,
     * and is then created on the first search.
     */
    private ShopListFragment.Data data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop);
        ButterKnife.bind(this);
        initViews();
        // Any exception from reading or casting the extra is only printed, which leaves data null
        // for onClick to handle.
        try {
            data = (ShopListFragment.Data) getIntent().getSerializableExtra("data");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initViews() {
        viewKeyWordEdit.setHint("商家搜索");
    }

    @OnClick(R.id.search_button)
    public void onClick() {
        String keyWord = viewKeyWordEdit.getText().toString();
        if (TextUtils.isEmpty(keyWord)) {
            showMsg("请输入关键词");
            return;
        }

        // The same object is reused across taps, so a second search overwrites the earlier
        // "keyWord" entry in the same map instead of building a new filter.
        if(data == null){
            data = new ShopListFragment.Data();
        }

        if(data.map == null){
            data.map = new HashMap<>();
        }

        data.map.put("keyWord",keyWord);
        // Set to false on every search, whatever value arrived in the extra.
        data.isRefresh = false;

        IntentManager.startShopListActivity(getContext(), data);
    }
}
