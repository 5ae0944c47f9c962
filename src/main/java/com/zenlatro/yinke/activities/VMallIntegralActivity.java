/*
 * Requests an integral value from getVShopIntegral and shows it in viewIntegral. A loading view
 * covers the request, and failures show the returned message.
 */
package com.zenlatro.yinke.activities;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.api.ApiClient;
import com.zenlatro.yinke.R;

import java.util.HashMap;
import java.util.Map;

public class VMallIntegralActivity extends BaseActivity {

    @BindView(R.id.integral)
    TextView viewIntegral;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout is set before binding so the @BindView lookup can find R.id.integral.
        setContentView(R.layout.activity_vmall_integral);
        ButterKnife.bind(this);
        initViews();
        initData();
    }


    private void initData(){
        showLoadingView();
        // Sent empty; the request carries no parameters.
        Map<String,Object> map = new HashMap<String, Object>();
        flatResult(ApiClient.getShopApi().getVShopIntegral(map), new ApiClient.SubscriberNetWorkWithString<Map>() {
            @Override
            public void onErrorM(String msg, Throwable e) {
                // Both the error and completion paths dismiss the loading view.
                disMissLoadingView();
                showMsg(msg);
            }

            @Override
            public void onCompleted() {
                disMissLoadingView();
            }

            @Override
            public void onNext(Map data) {
                // With a null map the text is left unchanged.
                if(data != null){
                    viewIntegral.setText(data.get("integral").toString());
                }
            }
        });
    }

    private void initViews() {
        setTitle("V商城积分");
    }

}
