package com.chen.mobile.activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A screen that pays with Alipay. The result arrives on the main thread in onPaySuccess() or
 * onPayFail(); subclasses override them and call super.
 */
public class BasePayActivity extends BaseActivity {

    /** resultStatus of a paid order. */
    private static final String PAY_SUCCESS_STATUS = "9000";

    /** Runs the Alipay payment for the signed order string off the main thread. */
    public void zhifibaoPay(final String payInfo) {
        Subscription subscription = Observable.create(new Observable.OnSubscribe<Map<String, String>>() {
            @Override
            public void call(Subscriber<? super Map<String, String>> subscriber) {
                Map<String, String> result = new PayTask(BasePayActivity.this).payV2(payInfo, true);
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Map<String, String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        onPayFail();
                    }

                    @Override
                    public void onNext(Map<String, String> result) {
                        if (result != null && PAY_SUCCESS_STATUS.equals(result.get("resultStatus"))) {
                            onPaySuccess();
                        } else {
                            onPayFail();
                        }
                    }
                });
        addSubscription(subscription);
    }

    public void onPaySuccess() {
        showMsg("支付成功");
    }

    public void onPayFail() {
        showMsg("支付失败");
    }
}
