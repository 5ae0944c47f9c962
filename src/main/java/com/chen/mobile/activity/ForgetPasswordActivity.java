/*
 * Resets a forgotten password: the user enters a phone number, asks for a verification code, then
 * submits a new password with that code. ButterKnife.bind wires the two click handlers, and
 * initViews then looks up the input views by id, which both handlers read. modifyPassword checks
 * the input in a fixed order and stops at the first failure with a message. Only when every check
 * passes does it call resetPwd, and on completion it hands the phone and new password to the login
 * screen for the current role. getVerCode starts a resend countdown on its button and requests a
 * code of type RESETPWD.
 */
package com.chen.mobile.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.R;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.utils.StringUtils;
import com.chen.mobile.widget.MyCountTimer;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        setTitle("重置密码");
        viewPassword = findViewById(R.id.password);
        viewPasswordVerify = findViewById(R.id.password_verify);
        viewSubmit = findViewById(R.id.submit);
        viewVerifyCode = findViewById(R.id.verifyCode);
        // These fields are filled here by findViewById, not by binding annotations, so they stay
        // null until this method has run.
        viewGetVerCode = findViewById(R.id.getVerCode);
        viewMobilePhone = findViewById(R.id.mobilePhone);
    }

    @OnClick(R.id.submit)
    public void modifyPassword() {
        // Every input is trimmed, so whitespace-only input counts as empty, and leading or
        // trailing spaces never become part of the password.
        String password = viewPassword.getText().toString().trim();
        String passwordVerify = viewPasswordVerify.getText().toString().trim();
        String verifyCode = viewVerifyCode.getText().toString().trim();
        String mobilePhone = viewMobilePhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobilePhone)) {
            showMsg("请先输入手机号码");
            return;
        }
        // An empty number is caught first, so the format check only sees non-empty input.
        if (!StringUtils.checkPhoneNum(mobilePhone)) {
            showMsg("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showMsg("请输入新密码");
            return;
        }
        // The length rule applies to the trimmed password: "12345" (5 characters) is rejected,
        // while anything from 6 to 20 characters inclusive passes.
        if (password.length() < 6 || password.length() > 20) {
            showMsg("密码长度请设置为6-20");
            return;
        }
        // Both values were trimmed, so "abc123 " and "abc123" count as equal; a mismatch stops
        // before the verification code is checked.
        if (!password.equals(passwordVerify)) {
            showMsg("两次密码不一致,请重新输入");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            showMsg("请输入您的的验证码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mobilePhone", mobilePhone);
        params.put("password", password);
        params.put("verifyCode", verifyCode);
        // The loading view shown here is dismissed in both onCompleted and onErrorM, so each
        // outcome of the request clears it.
        showLoadingView();
        flatResult(ApiClient.getMallApi().resetPwd(params), new ApiClient.SubscriberNetWorkWithString<Object>() {
            @Override
            public void onCompleted() {
                disMissLoadingView();
                showMsg("修改成功");
                LoginActivity.Data data = null;
                // Any role other than BUSINESS falls through to the user variant of the login
                // data.
                if (BaseApplication.getInstance().getRole() == BaseApplication.Role.BUSINESS) {
                    data = LoginActivity.Data.BUSINEES_REGISTER_SUCCESS;
                } else {
                    data = LoginActivity.Data.USER_REGISTER_SUCCESS;
                }
                // The phone and password are written onto a static Data value, so they stay set on
                // it after this screen has finished.
                data.password = password;
                data.phone = mobilePhone;
                BaseIntentManager.startLoginActivity(getContext(), data);
                // Finishing here removes this screen from the back stack once the login screen has
                // been opened.
                finish();
            }

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onErrorM(String msg, Throwable e) {
                disMissLoadingView();
                // On failure the entered values stay in place, so the user can correct them and
                // submit again.
                showMsg(msg);
            }
        });

    }

    TextView viewGetVerCode;

    @OnClick(R.id.getVerCode)
    public void getVerCode() {
        // The countdown starts at once on click, before the request is sent.
        final MyCountTimer timeCount = new MyCountTimer(viewGetVerCode, R.string.agin_get_verify_code);
        timeCount.start();
        String mobilePhone = viewMobilePhone.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        // The RESETPWD type ties the requested code to a password reset, and modifyPassword later
        // sends that code to resetPwd.
        params.put("codeType", "RESETPWD");
        params.put("mobilePhone", mobilePhone);
        showLoadingView();
        flatResult(ApiClient.getMallApi().sendVerifyCode(params), new ApiClient.SubscriberNetWorkWithString<Object>() {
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
                showMsg(msg);
                // The countdown is cancelled and then onFinish is called by hand, so the timer's
                // end-of-count handling runs now rather than when the count would have run out.
                timeCount.cancel();
                timeCount.onFinish();
            }
        });
    }

    EditText viewPassword;

    EditText viewPasswordVerify;

    View viewSubmit;
    EditText viewMobilePhone;
    EditText viewVerifyCode;


}
