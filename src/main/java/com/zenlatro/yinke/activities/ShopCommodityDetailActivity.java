/*
 * Shows one shop commodity. It reads the commodity id from the intent extra "data" and asks the
 * shop API for that commodity's service configuration. The returned detail URL is loaded into a
 * WebViewFragment placed in the fragment container. The same response also supplies the phone
 * number that the contact button uses. Add-to-cart needs a logged-in user and posts the id, while
 * direct purchase builds a one-item order and opens the confirm-order screen. The back key and the
 * on-screen back button both step back through the web history before finishing.
 */
package com.zenlatro.yinke.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.activity.WebViewActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.fragment.WebViewFragment;
import com.chen.mobile.utils.DialogUtils;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.manager.IntentManager;
import com.zenlatro.yinke.manager.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCommodityDetailActivity extends BaseActivity {
    /**
     * Title shown before the web page loads, and whenever a loaded page reports an empty title.
     */
    public static final String TITLE_NAME = "商品详情";

    /**
     * Commodity id from the intent. It is 0 when the extra is absent, and that 0 is still sent in
     * both the config and the cart requests.
     */
    private long commodityID;
    /**
     * Set only in onNext of the config request, so it stays null until that response arrives.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initData, which puts the id into the request parameters.
        commodityID = getIntent().getLongExtra("data", 0);
        setContentView(R.layout.activity_shop_commodity_detail);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    /**
     * 获取商品详情配置
     */
    private void initData() {
        // The loading view is dismissed in both onErrorM and onCompleted, so it is cleared on
        // either outcome.
        showLoadingView();
        Map<String, Object> params = new HashMap<>();
        params.put("id", commodityID);
        // isApp=1 is sent with every config request.
        params.put("isApp", 1);
        flatResult(ApiClient.getShopApi().getServiceConfig(params), new ApiClient.SubscriberNetWorkWithString<Map>() {
            @Override
            public void onErrorM(String msg, Throwable throwable) {
                disMissLoadingView();
                showMsg(msg);
            }

            @Override
            public void onCompleted() {
                disMissLoadingView();
            }

            @Override
            public void onNext(Map map) {
                // String.valueOf never returns null here: a missing key gives the text "null".
                String detailUrl = String.valueOf(map.get("detailUrl")) ;
                phone = String.valueOf(map.get("mobile"));
                // The URL is wrapped in WebViewActivity.Data and stored as a Serializable under
                // the key "data" in the fragment's arguments.
                WebViewActivity.Data data = new WebViewActivity.Data();
                data.url = detailUrl;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",data);
                // The field is assigned only here, so the back handlers fall through to finish()
                // until this response arrives.
                fragment = new WebViewFragment();
                // The client is set before the fragment is committed. After each page finishes,
                // the activity title follows the page title and falls back to TITLE_NAME when that
                // title is empty.
                fragment.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        String title = view.getTitle();
                        setTitle(TextUtils.isEmpty(title)?TITLE_NAME:title);
                    }
                });
                fragment.setArguments(bundle);
                // replace removes any fragment already in the container, so a repeated response
                // still leaves a single detail page.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, fragment)
                        .commit();
            }
        });
    }

    /**
     * 联系客服
     */
    @OnClick(R.id.concat_kefu)
    public void onViewConcatKefuClicked() {
        // Passes whatever phone holds at tap time, which is null if the config request has not
        // delivered.
        DialogUtils.showCallPhoneDialog(getContext(),phone);
    }

    /**
     * 添加至购物车
     */
    @OnClick(R.id.add_shopcart)
    public void onViewAddShopcartClicked() {
        // A logged-out user gets the login dialog, and no request is made.
        if (!UserManager.getInstance().isLogin()) {
            showLoginDialog();
        } else {
            Map<String, Object> params = new HashMap<>();
            // Only the commodity id is sent; the request carries no quantity.
            params.put("shopCommodityId", commodityID);
            showLoadingView();
            flatResult(ApiClient.getShopApi().insertShopShoppingCart(params), new ApiClient.SubscriberNetWorkWithString<Object>() {
                @Override
                public void onCompleted() {
                    // The success message is shown on completion, and onNext ignores the response
                    // body.
                    showMsg("添加购物车成功");
                    disMissLoadingView();
                }

                @Override
                public void onNext(Object o) {

                }

                @Override
                public void onErrorM(String msg, Throwable throwable) {
                    showMsg(msg);
                    disMissLoadingView();
                }
            });
        }
    }

    /**
     * 直接购买
     */
    @OnClick(R.id.go_pay)
    public void onViewGoPayClicked() {
        // Builds one entry with count 1 under "shopCommoditys" as the confirm-order parameters.
        // Unlike add-to-cart, there is no login check here.
        List<Map> shopCommoditys = new ArrayList<>();
        Map<String, Object> commodity = new HashMap<>();
        commodity.put("id", commodityID);
        commodity.put("count", 1);
        shopCommoditys.add(commodity);
        HashMap<String, Object> params = new HashMap<>();
        params.put("shopCommoditys", shopCommoditys);
        IntentManager.startConfirmOrderActivity(getContext(), params);
    }

    /**
     * Null until the config response creates it, which is why both back paths test for null.
     */
    private WebViewFragment fragment;

    private void initViews() {
        setTitle(TITLE_NAME);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed (returns true): it either steps back in the web history
        // or finishes. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragment != null && fragment.canGoBack()) {
                fragment.goBack();
            } else {
                finish();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        // Same rule as the back key in onKeyDown, applied to the on-screen back button.
        if (fragment != null && fragment.canGoBack()) {
            fragment.goBack();
        } else {
            finish();
        }
    }
}
