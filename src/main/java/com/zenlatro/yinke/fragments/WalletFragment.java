/*
 * Shows the user's wallet point figures from two mall API requests made on every onStart, and
 * opens other screens through IntentManager when the user taps. The view is inflated once and
 * reused across view recreation. The first request fills the balance and four other figures and
 * keeps pointSum, which is passed to the screen opened by the tuijianshouyi tap. The second fills
 * the two point fields. Only the first request's callbacks dismiss the loading view.
 */
package com.zenlatro.yinke.fragments;

import android.graphics.Paint;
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

public class WalletFragment extends BaseFragment {

    @BindView(R.id.zongxiaofei)
    TextView viewPointEctive;//总消费
    @BindView(R.id.daifan)
    TextView viewPointStayback;//待返
    @BindView(R.id.daishengxiao)
    TextView viewPointInective;//待生效
    @BindView(R.id.tuijianshouyi)
    TextView viewPointSum;  //推荐收益
    @BindView(R.id.pointBalance)
    TextView viewPointBalance;//余额

    @BindView(R.id.ketixian_jifen)
    TextView viewKetixianJifen;//可提现积分
    @BindView(R.id.kexiaofei_jifen)
    TextView viewKexiaofeiJifen;//可抵用积分

    @BindView(R.id.main_wallet_withdraw)
    TextView view_main_wallet_withdraw;//提现

    /**
     * Kept across onCreateView calls so the layout is built and bound only once.
     */
    private View pageView;

    /**
     * Taken from the last response; it stays null until a response arrives and is passed on
     * unchanged.
     */
    private String pointSum;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (pageView == null) {
            pageView = inflater.inflate(R.layout.fragment_main_wallet_layout, null);
            ButterKnife.bind(this, pageView);
            initViews();
        }
        // Detached from its earlier parent because a View can have only one parent.
        ViewGroup parent = (ViewGroup) pageView.getParent();
        if (parent != null) {
            parent.removeView(pageView);
        }
        return pageView;
    }

    private void initViews() {
        // setFlags replaces every paint flag with the underline alone, so anti-aliasing has to be
        // turned back on afterwards.
        view_main_wallet_withdraw.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        view_main_wallet_withdraw.getPaint().setAntiAlias(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The figures are reloaded each time the fragment starts, including when the user comes
        // back from the screens opened here.
        initData();
    }

    private void initData() {
        showLoadingView();
        // Both requests share this empty query map.
        Map<String, Object> queryMap = new HashMap<>();

        flatResult(ApiClient.getMallApi().recommendedTotalincomeV1(queryMap), new ApiClient.SubscriberNetWorkWithString<Map>() {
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
            public void onNext(Map map) {
                if (map != null) {
                    // Concatenating with "" turns a missing key into the text "null" instead of
                    // throwing.
                    viewPointBalance.setText(map.get("pointBalance") + ""); //余额
                    pointSum = String.valueOf(map.get("pointSum"));
                    viewPointSum.setText(pointSum + "");
                    viewPointEctive.setText(map.get("pointEctive") + "");
                    viewPointStayback.setText(map.get("pointStayback") + "");
                    viewPointInective.setText(map.get("pointInective") + "");
                }
            }
        });

        // Sent straight after the first request, without waiting for it; its callbacks do not
        // touch the loading view.
        flatResult(ApiClient.getMallApi().getCashIntegration(queryMap), new ApiClient.SubscriberNetWorkWithString<Map>() {
            @Override
            public void onErrorM(String message, Throwable e) {
                showMsg(message);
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


    @OnClick({R.id.zongzengsong_layout, R.id.daizengsong_layout, R.id.daishengxiao_layout,
            R.id.main_wallet_withdraw, R.id.tuijianshouyi_layout})
    public void onClick(View v) {
        // Routes by the id of the tapped view; each id listed in the annotation has its own case.
        switch (v.getId()) {
            case R.id.main_wallet_withdraw:
                IntentManager.startWithdrawActivity(getContext());
                break;
            case R.id.zongzengsong_layout:
                IntentManager.startZongXiaofeiOrderListActivity(getContext());
                break;
            case R.id.daizengsong_layout:
                IntentManager.startOrderListActivity(getContext(), OrderListActivity.Data.DAIZENGSONG);
                break;
            case R.id.daishengxiao_layout:
                IntentManager.startOrderListActivity(getContext(), OrderListActivity.Data.DAISHEGNXIAO);
                break;
            case R.id.tuijianshouyi_layout:
                IntentManager.startTuijianShouyiActivity(getContext(), pointSum);
                break;
        }
    }

    @OnClick(R.id.yue_layout)
    public void yueLayoutClick(){
        // The balance row opens its own screen with no extra data.
        IntentManager.startDayGetIntegralActivity(getContext());
    }
}
