/*
 * Runs a pay-at-shop screen: the user enters a total spend, part of it is covered by points at a
 * fetched exchange rate, and any remaining cash is paid through a chosen third-party method.
 * onCreate binds views, sets up two debounced text streams, then loads the rate and point balance
 * together. The total stream recomputes how many points to apply, and the points stream clamps
 * what the user types against the total and the balance. Both end in updateHaiXuZhifu, which
 * derives the cash still due. The BigDecimal fields are the shared state that onClick and pay
 * later read to build the order request.
 */
package com.zenlatro.yinke.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.activity.BasePayActivity;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.Rule;
import com.chen.mobile.beans.Shop;
import com.chen.mobile.rx.TextViewTextOnSubscribe;
import com.chen.mobile.utils.BigdDecimalUtils;
import com.chen.mobile.utils.DialogUtils;
import com.chen.mobile.widget.ExtendedEditText;
import com.chen.mobile.widget.RadiuButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.manager.IntentManager;
import com.zenlatro.yinke.manager.UserManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class ShopPayActivity extends BasePayActivity {

    @BindView(R.id.zongxiaofei_et)
    EditText viewZongXiaofeiEt;
    @BindView(R.id.jifen_kezhifu_et)
    ExtendedEditText viewJifenKezhifuEt;
    @BindView(R.id.haixu_zhifu_et)
    TextView viewHaixuZhifuEt;
    @BindView(R.id.pay_group)
    RadioGroup viewPayGroup;
    private BigDecimal bigDecimalYuE = BigDecimal.ZERO;//余额
    /**
     * Money value of one point: points times this rate are compared with, and subtracted from, the
     * total.
     */
    private BigDecimal bigDecimalRule = BigDecimal.ZERO;
    private BigDecimal bigDecimalJifenZhifu = BigDecimal.ZERO;//所需积分金额
    private BigDecimal bigDecimalMoneyZhifu = BigDecimal.ZERO;//所需现金金额
    private BigDecimal bigDecimalzongxiaofei = BigDecimal.ZERO;//总消费
    /**
     * Kept so setJifenKeZhifuEtText can detach and reattach its text watcher around programmatic
     * edits.
     */
    private TextViewTextOnSubscribe textViewTextOnSubscribe;
    @BindView(R.id.submit)
    RadiuButton viewSubmit;
    private Shop shop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_pay);
        shop = (Shop) getIntent().getSerializableExtra("data");
        // Without a shop, the views are never bound and no request is made; the dialog's button
        // closes the screen.
        if (shop == null) {
            showConfirmDialog("没有找到该商家", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
        } else {
            ButterKnife.bind(this);
            initViews();
            initData();
        }
    }

    private void initData() {
        showLoadingView();
        Map<String, Object> map = new HashMap<>();
        // zip waits for both the rule and the income request before its function runs, so the rate
        // and the balance are set together. If either request fails, onErrorM disables the points
        // field instead. The zipped value is null, and onNext ignores it.
        Observable observable = Observable.zip(getRuleObservable(),
                ApiClient.flatResult(ApiClient.getMallApi().recommendedTotalincomeV1(map)),
                new Func2<Rule, Map, Object>() {
                    @Override
                    public Object call(Rule rule, Map map) {
                        bigDecimalRule = BigdDecimalUtils.newInstance(rule.getXfexchangerate());
                        updateData(map);
                        return null;
                    }
                });
        observable.subscribe(new ApiClient.SubscriberNetWorkWithString<Object>() {
            @Override
            public void onCompleted() {
                disMissLoadingView();
            }

            @Override
            public void onErrorM(String message, Throwable e) {
                disMissLoadingView();
                showConfirmDialog(e.getMessage());
                viewJifenKezhifuEt.setText("积分暂不可用");
                viewJifenKezhifuEt.setEnabled(false);
            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    /**
     * Takes the point balance as both the maximum and the initial number of points to spend, and
     * shows it in the points field.
     */
    private void updateData(Map map) {
        if (map != null) {
            bigDecimalYuE = BigdDecimalUtils.newInstance(String.valueOf(map.get("pointBalance")));
            bigDecimalJifenZhifu = bigDecimalYuE;
            // Unlike setJifenKeZhifuEtText, this does not detach the points field's watcher, so
            // the shown balance can pass through the points stream and its clamping.
            viewJifenKezhifuEt.setText(bigDecimalJifenZhifu.toString());

        }
    }

    private void initViews() {
        setTitle("买单");
        // Each edit of the total waits for 800 ms of quiet before it is processed, and switchMap
        // drops a pending computation when newer text arrives; the result text then goes to onNext
        // below.
        RxTextView.textChanges(viewZongXiaofeiEt)
                .doOnNext(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(800, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {

                    }
                })
                .switchMap(new Func1<CharSequence, Observable<String>>() {
                    @Override
                    public Observable<String> call(final CharSequence charSequence) {

                        return Observable.create(new Observable.OnSubscribe<String>() {
                            @Override
                            public void call(Subscriber<? super String> subscriber) {

                                bigDecimalzongxiaofei = BigdDecimalUtils.newInstance(charSequence.toString());
                                // A zero or empty total offers the whole balance. Otherwise, with
                                // balance 500 and rate 0.1, a total of 30 is covered (500 × 0.1 =
                                // 50 > 30) and the points become 30 / 0.1 = 300; with balance 200
                                // (worth 20) all 200 points are used. A quotient such as 10 / 0.3
                                // is rounded up at the six decimals that pay() sends.
                                if (bigDecimalzongxiaofei.compareTo(BigDecimal.ZERO) != 0) {
                                    // compareTo on BigDecimal returns -1, 0 or 1, so >= 1 means
                                    // strictly greater. When the balance is worth exactly the
                                    // total, e.g. 300 points at 0.1 against 30, the else branch
                                    // gives the same 300 points.
                                    if (bigDecimalYuE.multiply(bigDecimalRule).compareTo(bigDecimalzongxiaofei) >= 1) {
                                        bigDecimalJifenZhifu = bigDecimalzongxiaofei.divide(bigDecimalRule, 6, RoundingMode.CEILING);
                                    } else {
                                        bigDecimalJifenZhifu = bigDecimalYuE;
                                    }
                                } else {
                                    bigDecimalJifenZhifu = bigDecimalYuE;
                                }

                                // The field shows two decimals rounded down, while
                                // bigDecimalJifenZhifu keeps the six-place value; e.g. 33.333334
                                // is shown as 33.33.
                                String text = bigDecimalJifenZhifu.setScale(2, BigDecimal.ROUND_FLOOR).toString();

                                subscriber.onNext(text);
                                subscriber.onCompleted();
                            }
                        }).compose(ApiClient.<String>applySchedulers());
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    // The submit button is made visible on every outcome of both streams, errors
                    // included.
                    @Override
                    public void onCompleted() {
                        disMissLoadingView();
                        viewSubmit.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        disMissLoadingView();
                        showConfirmDialog(e.getMessage());
                        viewSubmit.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onNext(String text) {
                        // Like updateData, this does not detach the points field's watcher. Cash
                        // due is then recomputed at once from the unrounded points value.
                        viewJifenKezhifuEt.setText(text);
                        viewJifenKezhifuEt.setSelection(text.length());
                        updateHaiXuZhifu();
                        viewSubmit.setVisibility(View.VISIBLE);


                    }
                });

        // The points stream does its work in switchMap side effects; this subscriber only shows
        // the submit button.
        Observable<Object> observable = getJifenObjectObservable();
        observable.subscribe(new ApiClient.SubscriberNetWorkWithString<Object>() {
            @Override
            public void onCompleted() {
                viewSubmit.setVisibility(View.VISIBLE);
            }

            @Override
            public void onErrorM(String message, Throwable e) {
                viewSubmit.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(Object o) {
                viewSubmit.setVisibility(View.VISIBLE);

            }
        });


    }

    /**
     * Stores the TextViewTextOnSubscribe in a field before returning, so setJifenKeZhifuEtText can
     * reach its watcher later. Values are debounced by 800 ms, like the total.
     */
    private Observable<Object> getJifenObjectObservable() {
        textViewTextOnSubscribe = new TextViewTextOnSubscribe(viewJifenKezhifuEt);
        return Observable.create(textViewTextOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(800, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(new Func1<CharSequence, Observable<?>>() {
                    @Override
                    public Observable<?> call(final CharSequence charSequence) {
                        // Runs parsing and clamping directly in switchMap for each settled value.
                        // The returned inner observable only completes, which does not end the
                        // outer stream.
                        bigDecimalJifenZhifu = BigdDecimalUtils.newInstance(charSequence.toString());
                        updateJifenKezhifuViews();
                        return Observable.create(new Observable.OnSubscribe<Object>() {
                            @Override
                            public void call(Subscriber<? super Object> subscriber) {
                                subscriber.onCompleted();
                            }
                        });
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Cash still due is the total minus the points' money value, floored at zero. A total of 30
     * with 200 points at 0.1 gives 30 − 20 = 10 and shows the pay group; 300 points gives 0 and
     * hides it. The shown amount is cut to two decimals.
     */
    private void updateHaiXuZhifu() {

        bigDecimalMoneyZhifu = bigDecimalzongxiaofei.subtract(bigDecimalJifenZhifu.multiply(bigDecimalRule));
        if (bigDecimalMoneyZhifu.compareTo(BigDecimal.ZERO) <= -1) {
            bigDecimalMoneyZhifu = BigDecimal.ZERO;
        }
        viewHaixuZhifuEt.setText(bigDecimalMoneyZhifu.setScale(2, RoundingMode.FLOOR).toString());
        if (bigDecimalMoneyZhifu.compareTo(BigDecimal.ZERO) >= 1) {
            viewPayGroup.setVisibility(View.VISIBLE);
        } else {
            viewPayGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Checks points typed by the user against the total and the balance, and writes the field back
     * only when a value was changed, so acceptable input is left as typed. With balance 500, rate
     * 0.1 and total 30, typing 400 (worth 40) becomes 300. With a zero total, typing 600 is only
     * capped to 500 by the second check.
     */
    private void updateJifenKezhifuViews() {
        boolean isSetJifenKeZhifu = false;
        if (bigDecimalzongxiaofei.compareTo(BigDecimal.ZERO) != 0) {
            // Only points worth more than the total are reduced, and the reduction follows the
            // same rule as the total stream.
            if (bigDecimalJifenZhifu.multiply(bigDecimalRule).compareTo(bigDecimalzongxiaofei) >= 1) {
                if (bigDecimalYuE.multiply(bigDecimalRule).compareTo(bigDecimalzongxiaofei) >= 1) {
                    bigDecimalJifenZhifu = bigDecimalzongxiaofei.divide(bigDecimalRule, 6, RoundingMode.CEILING);
                } else {
                    bigDecimalJifenZhifu = bigDecimalYuE;
                }
                isSetJifenKeZhifu = true;
            }
        }

        // Applies even when the total is zero, so the points kept here never exceed the balance.
        if (bigDecimalJifenZhifu.compareTo(bigDecimalYuE) >= 1) {
            bigDecimalJifenZhifu = bigDecimalYuE;
            isSetJifenKeZhifu = true;
        }

        if (isSetJifenKeZhifu) {
            String text = bigDecimalJifenZhifu.setScale(2, BigDecimal.ROUND_FLOOR).toString();
            setJifenKeZhifuEtText(text);
        }

        updateHaiXuZhifu();


    }

    /**
     * Detaching the watcher keeps this programmatic text from re-entering the points stream and
     * being clamped again. It needs textViewTextOnSubscribe, which getJifenObjectObservable
     * creates.
     */
    private void setJifenKeZhifuEtText(String text) {
        viewJifenKezhifuEt.removeTextChangedListener(textViewTextOnSubscribe.getTextWatcher());
        viewJifenKezhifuEt.setText(text);
        viewJifenKezhifuEt.setSelection(text.length());
        viewJifenKezhifuEt.addTextChangedListener(textViewTextOnSubscribe.getTextWatcher());
    }

    /**
     * Requests the rule with an empty parameter map; flatResult yields the Rule that the zip in
     * initData consumes.
     */
    private Observable<Rule> getRuleObservable() {
        Map<String, Object> map = new HashMap<>();
        return ApiClient.flatResult(ApiClient.getMallApi().getRule(map));
    }

    /**
     * Requires a positive total and some points or cash to pay. When no cash is left, as with a
     * total of 30 paid by 300 points at 0.1, a pay password is needed. Without one, the user is
     * offered the settings screen; otherwise the entered code goes to pay. When cash is due, the
     * password step is skipped and payment goes through the pay group.
     */
    @OnClick(R.id.submit)
    public void onClick() {
        if (bigDecimalzongxiaofei.compareTo(BigDecimal.ZERO) > 0 && (bigDecimalJifenZhifu.compareTo(BigDecimal.ZERO) > 0 || bigDecimalMoneyZhifu.compareTo(BigDecimal.ZERO) > 0)) {
            if (bigDecimalMoneyZhifu.compareTo(BigDecimal.ZERO) <= 0) {
                if (!UserManager.getInstance().hasPayPassword()) {
                    new AlertDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("你没有设置支付密码,请先设置支付密码")
                            .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    IntentManager.startSettingPayPasswordActivity(getContext());
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                } else {
                    DialogUtils.showSecurityCodeInputDialog(this, new DialogUtils.DialogOnClickListener() {
                        @Override
                        public void onClick(String payPwd) {
                            DialogUtils.dialogDismiss();
                            pay(payPwd);
                        }
                    });
                }

            } else {
                pay(null);
            }
        } else {
            showConfirmDialog("没有支付金额");
        }
    }

    /**
     * Builds the order request from the shared amounts, each raised to six decimals, so a total of
     * 30 is sent as 30.000000.
     */
    private void pay(final String payPwd) {

        Map<String, Object> map = new HashMap<>();
        map.put("amount", bigDecimalzongxiaofei.setScale(6, BigDecimal.ROUND_CEILING).toString());
        map.put("shopSno", shop.getShopsn());
        map.put("bill", bigDecimalMoneyZhifu.setScale(6, BigDecimal.ROUND_CEILING).toString());
        map.put("point", bigDecimalJifenZhifu.setScale(6, BigDecimal.ROUND_CEILING).toString());
        // The password key is sent only for a non-empty code, which happens only on the
        // points-only path.
        if (!TextUtils.isEmpty(payPwd)) {
            map.put("payPwd", payPwd);
        }

        // thirdPay is added only when cash is due and one of the two buttons is checked; with none
        // checked, getCheckedRadioButtonId returns -1 and no key is put.
        if (viewPayGroup.getVisibility() == View.VISIBLE) {
            switch (viewPayGroup.getCheckedRadioButtonId()) {
                case R.id.wechat_pay:
                    map.put("thirdPay", "WEX");
                    break;
                case R.id.zhifubao_pay:
                    map.put("thirdPay", "ZFB");
                    break;
            }
        }
        showLoadingView();
        flatResult(ApiClient.getMallApi().orderConsumer(map), new ApiClient.SubscriberNetWorkWithString<Map>() {
            @Override
            public void onErrorM(String message, Throwable e) {
                disMissLoadingView();
                if (e instanceof ApiClient.ApiException) {
                    // Code -1002 offers the pay password setup; the generic message dialog below
                    // is shown in every error case, this one included.
                    if (((ApiClient.ApiException) e).getResult().code == -1002) {
                        new AlertDialog.Builder(getContext())
                                .setTitle("提示")
                                .setMessage("你没有设置支付密码,请先设置支付密码")
                                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        IntentManager.startSettingPayPasswordActivity(getContext());
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();

                    }
                }
                showConfirmDialog(message);
            }


            @Override
            public void onCompleted() {
                disMissLoadingView();
                // A success dialog that finishes the screen appears only on the points-only path,
                // where the pay group is hidden and a password was given.
                if (viewPayGroup.getVisibility() != View.VISIBLE) {
                    if (!TextUtils.isEmpty(payPwd)) {
                        showConfirmDialog("支付成功", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        });

                    }
                }


            }

            @Override
            public void onNext(Map map) {
                if (map != null) {
                    if (viewPayGroup.getVisibility() == View.VISIBLE) {
                        // For the zhifubao_pay choice, the returned payInfo is handed to
                        // zhifibaoPay; other results are not acted on here.
                        if (viewPayGroup.getCheckedRadioButtonId() == R.id.zhifubao_pay && map.containsKey("payInfo")) {
                            zhifibaoPay(String.valueOf(map.get("payInfo")));
                        }else if(viewPayGroup.getCheckedRadioButtonId() == R.id.zhifubao_pay){

                        }
                    }
                }
            }
        });

    }
}
