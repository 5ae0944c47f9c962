/*
 * Wallet tab that shows point totals from two server requests and sends taps on its rows to the
 * withdraw, order list, recommended-income and daily-integral screens. The inflated view is cached
 * and reused across onCreateView calls. initData runs on every onStart, so the numbers refresh
 * each time the fragment starts. The pointSum from the first request is kept so it can be passed
 * to the recommended-income screen.
 */
package com.zenlatro.yinke.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.api.ApiClient;
import com.chen.mobile.fragment.BaseFragment;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.activities.OrderListActivity;
import com.zenlatro.yinke.manager.IntentManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包
 */
public class MainWalletFragment extends BaseFragment {

    /**
     * The view ids do not match the field names: for example, tuijianshouyi shows pointSum.
     */
    @BindView(R.id.tuijianshouyi)
    TextView viewPointSum;
    @BindView(R.id.daifan)
    TextView viewPointStayback;
    @BindView(R.id.pointBalance)
    TextView viewPointBalance;
    @BindView(R.id.zongxiaofei)
    TextView viewPointEctive;
    @BindView(R.id.daishengxiao)
    TextView viewPointInective;
    @BindView(R.id.kexiaofei_jifen)
    TextView viewKexiaofeiJifen;
    @BindView(R.id.ketixian_jifen)
    TextView viewKetixianJifen;


    /**
     * The root view is kept across view recreation, so the layout is inflated once per fragment
     * instance.
     */
    private View pageView;
    /**
     * Stays null until the first response arrives. If that response lacks the key, String.valueOf
     * stores the text "null".
     */
    private String pointSum;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the container attaches it when the view is returned.
        if (pageView == null) {
            pageView = inflater.inflate(R.layout.fragment_main_wallet_layout, null);
            ButterKnife.bind(this, pageView);
        }
        // A reused view may still sit in its old container. Adding a view that already has a
        // parent throws IllegalStateException, so it is detached first.
        ViewGroup parent = (ViewGroup) pageView.getParent();
        if (parent != null) {
            parent.removeView(pageView);
        }
        // Binds again on every call, so the fields always refer to views inside the cached root.
        ButterKnife.bind(this, pageView);
        return pageView;
    }

    @Override
    public void onStart() {
        super.onStart();
        initData();

    }

    private void initData() {
        // The same empty query map serves both requests.
        Map<String, Object> queryMap = new HashMap<>();
        flatResult(ApiClient.getApi().recommendedTotalincome(queryMap), new ApiClient.SubscriberNetWorkWithString<Map>() {
            @Override
            public void onErrorM(String msg, Throwable e) {
                showMsg(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Map map) {
                if (map != null) {
                    // Appending "" turns a missing value into the text "null". For example, a
                    // response without pointBalance shows "null".
                    viewPointBalance.setText(map.get("pointBalance") + "");
                    pointSum = String.valueOf(map.get("pointSum"));
                    viewPointSum.setText(pointSum + "");
                    viewPointEctive.setText(map.get("pointEctive") + "");
                    viewPointStayback.setText(map.get("pointStayback") + "");
                    viewPointInective.setText(map.get("pointInective") + "");

                }
            }
        });


        // The second request fills the spendable and withdrawable point fields. Its errors produce
        // no message.
        flatResult(ApiClient.getApi().getCashIntegration(queryMap), new ApiClient.SubscriberNetWorkWithString<Map>() {

            @Override
            public void onErrorM(String msg, Throwable e) {
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Map map) {
                viewKexiaofeiJifen.setText(String.valueOf(map.get("sumeP")));
                viewKetixianJifen.setText(String.valueOf(map.get("cashP")));
            }
        });

    }

    @Override
    protected boolean canBack() {
        return false;
    }

    @OnClick({R.id.main_wallet_withdraw, R.id.zongzengsong_layout,
            R.id.daizengsong_layout, R.id.daishengxiao_layout, R.id.tuijianshouyi_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_wallet_withdraw:
                IntentManager.startWithdrawActivity(getContext());
                break;
            case R.id.zongzengsong_layout:
                IntentManager.startZongXiaofeiOrderListActivity(getContext());
                break;
            case R.id.tuijianshouyi_layout:
                // Passes whatever pointSum holds at tap time. It may be null if the first request
                // has not answered yet.
                IntentManager.startTuijianShouyiActivity(getContext(),pointSum);

                break;
            case R.id.daizengsong_layout:
                // Both order-list rows open the same screen, told apart by the Data constant.
                IntentManager.startOrderListActivity(getContext(), OrderListActivity.Data.DAIZENGSONG);
                break;
            case R.id.daishengxiao_layout:
                IntentManager.startOrderListActivity(getContext(), OrderListActivity.Data.DAISHEGNXIAO);


                break;
            default:
                break;
        }
    }

    /**
     * The daily-integral row has its own click method, outside the shared switch.
     */
    @OnClick(R.id.day_get_integral_layout)
    public void yueLayoutClick() {
        IntentManager.startDayGetIntegralActivity(getContext());
    }
}
