/*
 * Product search screen. It reuses the merchant search layout with a different hint. A non-empty
 * keyword goes into a new map under "name", which is passed to
 * IntentManager.startShopCommodityListActivity; an empty keyword only shows a prompt.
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
import com.zenlatro.yinke.manager.IntentManager;

import java.util.HashMap;

public class SearchShopActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView viewBackBtn;
    @BindView(R.id.key_word_edit)
    ClearEditText viewKeyWordEdit;
    @BindView(R.id.search_button)
    View viewSearchButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as SearchMallActivity; the hint set in initViews is what sets the two
        // screens apart.
        setContentView(R.layout.activity_search_shop);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        viewKeyWordEdit.setHint("商品搜索");
    }

    @OnClick(R.id.search_button)
    public void onClick() {
        String keyWord = viewKeyWordEdit.getText().toString();
        if (TextUtils.isEmpty(keyWord)) {
            showMsg("请输入关键词");
            return;
        }
        // A fresh map on each tap, so nothing from an earlier search carries over.
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", keyWord);
        IntentManager.startShopCommodityListActivity(getContext(), map);
    }
}
