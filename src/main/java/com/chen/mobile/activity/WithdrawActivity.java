/*
 * Runs the points withdrawal screen for the current role, USER or BUSINESS. On every start it
 * loads the balance and bank card together with the fee rule, then fills the views. Typing an
 * amount rewrites the field so the amount never goes above the withdrawable balance. Submitting
 * checks, in order, the pay password, a bound card, and the amount's minimum and maximum. It then
 * asks the server to work out the fee and shows the breakdown. On confirmation a USER enters a
 * security code and the request is posted, while a BUSINESS is sent on to a merchant password
 * screen.
 */
package com.chen.mobile.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.R;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.beans.Bank;
import com.chen.mobile.beans.Rule;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.manager.BaseUserManager;
import com.chen.mobile.utils.BigdDecimalUtils;
import com.chen.mobile.utils.DialogUtils;
import com.chen.mobile.utils.StringUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Func2;

public class WithdrawActivity extends BaseActivity {


    @BindView(R.id.may_xiaofei_integral)
    TextView viewMayXiaofeiIntegral;

    @BindView(R.id.may_withdraw_integral)
    TextView viewMayWithdrawIntegral;

    @BindView(R.id.max_withdraw_integral)
    EditText viewMaxWithdrawIntegral;

    @BindView(R.id.withdraw_shouxufei)
    TextView viewWithdrawShouxufei;

    @BindView(R.id.submit)
    TextView viewSubmit;
    @BindView(R.id.withdraw_bank)
    TextView viewBank;
    /**
     * Request code for the bank selection screen opened by bankClick.
     */
    private static final int REQUEST_SELECT_BANK = 3873;

    @BindView(R.id.max_withdraw_indicator)
    TextView viewMaxWithdrawIndicator;

    @BindView(R.id.mayxiaofeiJifen_layout)
    View viewMayXiaofeiJifenLayout;

    /**
     * Last fee rule loaded, stored by updateRuleViews.
     */
    Rule rule;

    //可提现积分
    private BigDecimal keTiXianJifenBigdecimal = BigDecimal.ZERO;
    //可消费积分
    private BigDecimal keXiaofeiJifenBigdecimal = BigDecimal.ZERO;
    /**
     * Built from the balance response; null or a bcid of zero or less counts as no bound card,
     * which blocks submitting.
     */
    private Bank bank;

    /**
     * Read once in onCreate. It picks the endpoints and the minimum amount: 100 for USER, 1000 for
     * any other role.
     */
    BaseApplication.Role role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        role = BaseApplication.getInstance().getRole();
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        initViews();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the balances and card reload when the user returns from the bank
        // list or password screens.
        initData();
    }

    private void initData() {
        showLoadingView();
        // Both requests must succeed before any view is filled; either failure goes to onErrorM.
        // The subscription ends with the screen.
        addSubscription(Observable.zip(getMapObserable(), getRuleObservable(), new Func2<Map, Rule, Object>() {
            @Override
            public Object call(Map map, Rule rule) {
                // Must run before updateWithDrawView, because it sets keTiXianJifenBigdecimal,
                // which that call reads as both input and limit.
                updateUserViews(map);
                //UI init
                updateWithDrawView(keTiXianJifenBigdecimal);
                updateRuleViews(rule);
                // The returned value only signals that both results arrived; onNext ignores it.
                return new Object();
            }
        }).subscribe(new ApiClient.SubscriberNetWorkWithString<Object>() {
            @Override
            public void onCompleted() {
                disMissLoadingView();
            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onErrorM(String msg, Throwable e) {
                disMissLoadingView();
                showConfirmDialog(msg);
            }
        }));


    }


    /**
     * Labels are reset to plain withdraw on each call. compareTo returns -1, 0 or 1, so ">= 1"
     * means greater than. Take USER with a balance of 500: input 50 changes nothing, and input 200
     * is rewritten in formatted form. Input 800 is replaced by 500 and the labels switch to
     * withdraw-all and highest-withdrawable. When initData passes the balance itself, the field is
     * prefilled if the balance meets the minimum. Any exception is printed and leaves the views as
     * they are.
     */
    private void updateWithDrawView(BigDecimal number) {

        try {
            viewSubmit.setText("提现");
            viewMaxWithdrawIndicator.setText("提现");

            int minAmount = role == BaseApplication.Role.USER ? 100 : 1000;
            int compare = number.compareTo(new BigDecimal(minAmount));
            // Together the two checks mean "number is at least minAmount".
            if (compare >= 1 || compare == 0) {
                setMaxWithdrawText(number);
            }

            if (number.compareTo(keTiXianJifenBigdecimal) >= 1) {
                setMaxWithdrawText(keTiXianJifenBigdecimal);
                viewSubmit.setText("全部提现");
                viewMaxWithdrawIndicator.setText("最高可提现");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setMaxWithdrawText(BigDecimal number) {
        String amountText = StringUtils.formatDecimalTen(number).toString();
        viewMaxWithdrawIntegral.setText(amountText);
        // Puts the cursor after the rewritten text so typing continues at the end.
        viewMaxWithdrawIntegral.setSelection(amountText.length());
    }

    /**
     * USER reads sumeP as consumable and cashP as withdrawable. BUSINESS shows "point" but takes
     * its limit from "maxSettled", and its consumable value stays zero with that row hidden.
     * String.valueOf turns a missing key into the text "null". On a null map only the defaults are
     * shown.
     */
    private void updateUserViews(Map map) {
        //init view
        String mayWithdrawIntegral = "0";
        if (map != null) {
            try {
                if (role == BaseApplication.Role.USER) {
                    //可消费积分
                    keXiaofeiJifenBigdecimal = BigdDecimalUtils.newInstance(String.valueOf(map.get("sumeP")));
                    //可提现积分
                    mayWithdrawIntegral = String.valueOf(map.get("cashP"));
                    keTiXianJifenBigdecimal = BigdDecimalUtils.newInstance(mayWithdrawIntegral);
                } else if (role == BaseApplication.Role.BUSINESS) {
                    //可提现积分
                    mayWithdrawIntegral = String.valueOf(map.get("point"));
                    //可提现余额
                    keTiXianJifenBigdecimal = BigdDecimalUtils.newInstance(String.valueOf(map.get("maxSettled")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        viewMayXiaofeiIntegral.setText("可消费积分:"+keXiaofeiJifenBigdecimal.toString());
        viewMayWithdrawIntegral.setText("可提现积分:"+mayWithdrawIntegral);
        updateBankView(map);
    }

    /**
     * bcid is parsed through Double, so "12.0" becomes 12. If a parse fails, bank is left as a
     * fresh Bank without the later fields set.
     */
    private void updateBankView(Map map) {
        //init bank
        if (map != null) {
            try {
                bank = new Bank();
                bank.setBcid(Double.valueOf(String.valueOf(map.get("bcid"))).longValue());
                bank.setCardsn(String.valueOf(map.get("cardsn")));
                bank.setBelongs(String.valueOf(map.get("belongs")));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        String bankinfo = "到账银行:";
        if (bank == null || bank.getBcid() <= 0) {
            bankinfo += "无";
        } else {
            if (!TextUtils.isEmpty(bank.getBelongs())) {
                bankinfo += new String(bank.getBelongs());
            }
            try {
                // Keeps the last four characters of the card number. A number shorter than four
                // characters throws here and is caught, so only the bank name is shown.
                String bankcard = bank.getCardsn().substring(bank.getCardsn().length() - 4, bank.getCardsn().length());
                if (TextUtils.isEmpty(bankcard)) {
                    bankcard = "****";
                }
                bankinfo += (" ( " + bankcard + " ) ");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        viewBank.setText(bankinfo);
    }

    private void updateRuleViews(Rule rule) {
        this.rule = rule;
        try {
            // intValue drops the fraction, so a fee of "2.50" displays as 2.
            BigDecimal charge = BigdDecimalUtils.newInstance(rule.getCustcashingfee());
            viewWithdrawShouxufei.setText("提现手续费" + charge.intValue() + "元/笔");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Observable<Rule> getRuleObservable() {
        Map<String, Object> map = new HashMap<>();
        // Sent with an empty parameter map.
        return ApiClient.flatResult(ApiClient.getMallApi().getRule(map));
    }


    /**
     * BUSINESS uses the merchant cash-point endpoint and USER the cash-integration endpoint. Each
     * is passed through ApiClient.flatResult and sent with an empty parameter map.
     */
    @NonNull
    private Observable<Map> getMapObserable() {
        Observable<Map> observable = null;
        Map<String, Object> map = new HashMap<>();
        if (role == BaseApplication.Role.BUSINESS) {
            observable = ApiClient.flatResult(ApiClient.getMallApi().getMerccashPointByAcuid(map));
        } else if (role == BaseApplication.Role.USER) {
            observable = ApiClient.flatResult(ApiClient.getMallApi().getCashIntegration(map));
        }
        return observable;
    }


    private void initViews() {
        // The consumable points row is shown only to USER.
        if (role == BaseApplication.Role.USER) {
            viewMayXiaofeiJifenLayout.setVisibility(View.VISIBLE);
        } else {
            viewMayXiaofeiJifenLayout.setVisibility(View.GONE);
        }
        setTitle("提现");

        viewMaxWithdrawIntegral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // updateWithDrawView may call setText on this field, which would fire this watcher
                // again. Detaching it first stops that loop, and it is attached again afterwards.
                viewMaxWithdrawIntegral.removeTextChangedListener(this);
                updateWithDrawView(BigdDecimalUtils.newInstance(s.toString()));
                viewMaxWithdrawIntegral.addTextChangedListener(this);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Each failed check shows a dialog and returns before the amount is checked or sent.
     */
    @OnClick(R.id.submit)
    public void calculate() {
        if (!BaseUserManager.getInstance().hasPayPassword()) {
            new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("你没有设置支付密码,请先设置支付密码")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Opens pay password setup; this screen reloads its data when it
                            // starts again.
                            BaseIntentManager.startSettingPayPasswordActivity(getContext());
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
            return;
        }
        //判断是否绑定银行卡
        if (bank == null || bank.getBcid() <= 0) {
            showConfirmDialog("请先绑定银行卡", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Opens the bank card list so a card can be bound.
                    BaseIntentManager.startBankCardListActivity(getContext());
                }
            });
            return;
        }
        caculnet();
    }

    /**
     * Text that is not a plain integer, such as "150.5" or an empty field, fails to parse, leaves
     * number at 0 and gets the enter-an-amount message. Take USER with 500 withdrawable: 80 is
     * below the minimum of 100 and 600 is over the balance. 300 is sent to the calculate endpoint.
     */
    private void caculnet() {

        Map<String, Object> map = new HashMap<>();
        String numberString = viewMaxWithdrawIntegral.getText().toString();
        int number = 0;
        try {
            number = Integer.valueOf(numberString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        //用户最小提现100 商家最小1000
        int minAmount = role == BaseApplication.Role.USER ? 100 : 1000;
        if (number <= 0) {
            showConfirmDialog("请输入提现金额");
            return;
        }
        if (number < minAmount) {
            showConfirmDialog("提现金额必须大于" + minAmount);
            return;
        }


        if (BigdDecimalUtils.newInstance(String.valueOf(number)).compareTo(keTiXianJifenBigdecimal) > 0) {
            showConfirmDialog("超过可提现金额");
            return;
        }
        showLoadingView();
        // The raw field text is sent, not the parsed integer.
        map.put("number", numberString);

        Observable<ApiClient.Result<Map>> observable = getCalculateObservable(map);
        flatResult(observable, new ApiClient.SubscriberNetWorkWithString<Map>() {
            @Override
            public void onErrorM(String msg, Throwable e) {
                disMissLoadingView();
                showConfirmDialog(msg);
            }

            @Override
            public void onCompleted() {
                disMissLoadingView();
            }

            @Override
            public void onNext(Map map) {
                // Shows the server's breakdown for confirmation.
                showConfimDialog(map);
            }


        });

    }

    /**
     * USER calls calcConsumer and BUSINESS calls merchantCalc.
     */
    private Observable<ApiClient.Result<Map>> getCalculateObservable(Map<String, Object> map) {
        Observable<ApiClient.Result<Map>> mapObservable = null;
        if (role == BaseApplication.Role.USER) {
            mapObservable = ApiClient.getMallApi().calcConsumer(map);
        } else if (role == BaseApplication.Role.BUSINESS) {
            mapObservable = ApiClient.getMallApi().merchantCalc(map);
        }
        return mapObservable;
    }


    /**
     * Reads point, amount, exchange and bill as strings from the calculate result. Those same
     * values are what the confirm step sends on.
     */
    private void showConfimDialog(final Map map) {
        final String point = (String) map.get("point");
        final String amount = (String) map.get("amount");
        final String exchange = (String) map.get("exchange");
        final String bill = (String) map.get("bill");
        String msg = "你将消耗" + point + "积分,提现" + amount + "金额,扣除手续费" + exchange + ",实际到账金额" + bill;
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确认提现", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        disMissLoadingView();
                        if (role == BaseApplication.Role.USER) {
                            // The USER request adds the bound card's bcid as bankId and the
                            // entered code as payPwd.
                            DialogUtils.showSecurityCodeInputDialog(WithdrawActivity.this, new DialogUtils.DialogOnClickListener() {
                                @Override
                                public void onClick(String code) {
                                    DialogUtils.dialogDismiss();
                                    Map mapConsumer = new HashMap<>();
                                    mapConsumer.put("amount", amount);
                                    mapConsumer.put("bankId", bank.getBcid());
                                    mapConsumer.put("bill", bill);
                                    mapConsumer.put("exchange", exchange);
                                    mapConsumer.put("payPwd", code);
                                    mapConsumer.put("point", point);
                                    consumer(mapConsumer);

                                }
                            });
                        } else if (role == BaseApplication.Role.BUSINESS) {
                            // For BUSINESS the four values go to the merchant password screen,
                            // without a bank id or password.
                            HashMap mapMerchant = new HashMap();
                            mapMerchant.put("amount", amount);
                            mapMerchant.put("bill", bill);
                            mapMerchant.put("exchange", exchange);
                            mapMerchant.put("point", point);
                            BaseIntentManager.startMerchantWithdrawPasswordActivity(getContext(), mapMerchant);
                        }

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
        Dialog dialog = mBuilder.create();
        dialog.show();
    }

    /**
     * On completion the success dialog's button closes this screen; an error shows the server
     * message and stays here.
     */
    private void consumer(Map map) {
        showLoadingView();
        flatResult(ApiClient.getMallApi().consumer(map), new ApiClient.SubscriberNetWorkWithString<Map>() {

            @Override
            public void onCompleted() {
                disMissLoadingView();
                showConfirmDialog("提现申请成功", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }

            @Override
            public void onNext(Map o) {

            }

            @Override
            public void onErrorM(String msg, Throwable e) {
                disMissLoadingView();
                showConfirmDialog(msg);
            }
        });
    }

    @OnClick(R.id.withdraw_bank)
    public void bankClick() {
        Intent intent = new Intent(getContext(), BankCardListActivity.class);
        intent.putExtra("data", BankCardListActivity.Data.SELECT_BANK);
        startActivityForResult(intent, REQUEST_SELECT_BANK);
    }

    //提现记录
    @OnClick(R.id.tixian_record)
    public void tixianRecordClick() {
        BaseIntentManager.startPresentationRecordListActivity(getContext());

    }

    @OnClick(R.id.withdraw_rule)
    public void onViewClicked() {
        String ruleUrl = null;
        if (role == BaseApplication.Role.USER) {
            ruleUrl = "https://api.mall-app.example/app-api/resources/web/html/userRule.html";
        } else if (role == BaseApplication.Role.BUSINESS) {
            ruleUrl = "https://api.mall-app.example/app-api/resources/web/html/businessRule.html";
        }
        WebViewActivity.Data data = new WebViewActivity.Data();
        data.title = "提现规则";
        data.url = ruleUrl;
        BaseIntentManager.startWebViewActivity(getContext(), data);

    }
}
