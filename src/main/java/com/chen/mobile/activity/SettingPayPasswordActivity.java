/*
 * Lets the signed-in user set or change a six-digit payment password, confirmed by an SMS code.
 * initViews picks the title and prompt based on whether the user already has a payment password,
 * and shows the phone number the code is sent to. The get-code click starts a resend countdown and
 * requests a code. The submit click checks both password grids and the code, then posts them. On
 * success the cached user is updated and saved, and a dialog closes the screen; on failure the
 * server's error text is shown.
 */
package com.chen.mobile.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.R;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.manager.BaseUserManager;
import com.chen.mobile.widget.ClearEditText;
import com.chen.mobile.widget.MyCountTimer;
import com.chen.mobile.widget.RadiuButton;
import com.jungly.gridpasswordview.GridPasswordView;

import java.util.HashMap;
import java.util.Map;

public class SettingPayPasswordActivity extends BaseActivity {
    @BindView(R.id.bottom_bar)
    GridPasswordView viewConfigPayPassword;
    @BindView(com.zenlatro.yinke.R.id.suozaidiqu)
    TextView viewGetVerCode;
    @BindView(com.zaaach.citypicker.R.id.viewpager)
    GridPasswordView viewPayPassword;
    @BindView(R.id.btn_preview)
    TextView viewSettingPayPasswordTv;
    @BindView(com.zaaach.citypicker.R.id.bank_category)
    RadiuButton viewSubmit;
    @BindView(R.id.btn_dir)
    TextView viewVercodeIndicator;
    @BindView(com.zaaach.citypicker.R.id.phone)
    ClearEditText viewVerifyCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_pay_password);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The same screen serves both setting and changing the password; only the prompt and title
        // differ, and the request sent on submit is the same.
        if (BaseUserManager.getInstance().hasPayPassword()) {
            viewSettingPayPasswordTv.setText("请输入新支付密码");
            setTitle("修改支付密码");
        } else {
            viewSettingPayPasswordTv.setText("请输入支付密码");
            setTitle("设置支付密码");
        }
        // Reads the phone number from the cached user, so a user must already be loaded in
        // BaseUserManager when this screen opens.
        viewVercodeIndicator.setText("手机号" + BaseUserManager.getInstance().getUser().getMobilePhone()
                + "收到的短信验证码");

    }

    @OnClick(R.id.submit)
    public void onClick() {
        // The checks run in order and stop at the first failure: empty password, length other than
        // six, mismatch with the confirmation grid, then empty code. For example, a five-digit
        // entry reports a wrong length before the two grids are compared.
        final String payPassword = viewPayPassword.getPassWord();
        String configPawssword = viewConfigPayPassword.getPassWord();
        String vercode = viewVerifyCode.getText().toString();
        if (TextUtils.isEmpty(payPassword)) {
            showMsg("请输入密码");
            return;
        }
        if (payPassword.length() != 6) {
            showMsg("密码长度不对");
            return;
        }
        if (!payPassword.equals(configPawssword)) {
            showMsg("两次密码不一致,请重新输入");
            return;
        }
        if (TextUtils.isEmpty(vercode)) {
            showMsg("请输入验证码");
            return;
        }

        // The request body carries only the new password and the SMS code; no old password is
        // sent, even when changing.
        Map<String,Object> map = new HashMap<>();
        map.put("paymentPwd", payPassword);
        map.put("phoneVcode", vercode);
        // The loading view is shown once here, and both the completion and the error callback
        // dismiss it.
        showLoadingView();
        flatResult(ApiClient.getMallApi().setupPaymentpwd(map)
               
                , new ApiClient.SubscriberNetWorkWithString<Object>() {
                    @Override
                    public void onCompleted() {
                        // The cached-user update and local save are wrapped so that a failure
                        // there still lets the loading view close and the success dialog appear.
                        try {
                            BaseUserManager.getInstance().getUser().setPaypwd(0);
                            BaseUserManager.getInstance().saveLocal(getContext());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        disMissLoadingView();
                        showConfirmDialog("设置成功", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The screen closes only after the user confirms the success
                                // dialog.
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onNext(Object resultBean) {

                    }

                    @Override
                    public void onErrorM(String error, Throwable e) {
                        disMissLoadingView();
                        showConfirmDialog(error);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    public void getVerCode() {

        // The countdown starts before the request is sent, so the get-code view is locked at once.
        // On error it is cancelled and its onFinish is called directly to end the countdown
        // straight away.
        final MyCountTimer timer = new MyCountTimer(viewGetVerCode, R.string.agin_get_verify_code);
        timer.start();
        Map<String,Object> map = new HashMap<>();
        // The same code type is requested whether the password is being set or changed.
        map.put("codeType", "CHANGEPAYPWD");

        showLoadingView();
        flatResult(ApiClient.getMallApi().sendVerifyCodeToUser(map)
                
                , new ApiClient.SubscriberNetWorkWithString<Object>() {
                    @Override
                    public void onCompleted() {
                        disMissLoadingView();
                    }

                    @Override
                    public void onErrorM(String error, Throwable e) {
                        disMissLoadingView();
                        // Shows the exception's own message here, not the error text passed into
                        // the callback.
                        showMsg(e.getMessage());
                        timer.cancel();
                        timer.onFinish();
                    }

                    @Override
                    public void onNext(Object resultBean) {

                    }
                });
    }


    @OnClick(R.id.getVerCode)
    public void onViewClicked() {
        getVerCode();
    }
}
