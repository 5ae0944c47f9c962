/*
 * Runs the registration screen. After ButterKnife binds the views in onCreate, register checks the
 * form in a fixed order and shows the first failing message. If every check passes, it posts the
 * form to the mall API and, on completion, opens the login screen carrying the phone and password.
 * getVerCode checks the phone, starts a countdown on the get-code view and requests a REGISTER
 * code, stopping the countdown if the request fails. The agreement link opens a web page screen.
 */
package com.chen.mobile.activity;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.api.ApiClient;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.utils.StringUtils;
import com.chen.mobile.widget.MyCountTimer;
import com.zenlatro.yinke.R;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {


    /**
     * These fields are filled only by ButterKnife.bind in onCreate and must not be read before it.
     */
    @BindView(com.zaaach.citypicker.R.id.name)
    EditText viewMobilePhone;
    @BindView(R.id.detail_address)
    EditText viewPassword;
    @BindView(com.zaaach.citypicker.R.id.getVerCode)
    EditText viewReferrerPhone;
    @BindView(com.zaaach.citypicker.R.id.phone)
    EditText viewVerifyCode;
    @BindView(com.zaaach.citypicker.R.id.bank_category)
    View viewSubmit;
    @BindView(R.id.suozaidiqu)
    TextView viewGetVerCode;
    @BindView(com.zaaach.citypicker.R.id.password_verify)
    TextView viewYinkeRule;
    @BindView(com.zaaach.citypicker.R.id.password)
    TextView viewVerityPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.chen.mobile.R.layout.activity_register);
        // Binding has to come before initViews, which reads viewYinkeRule.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Paint.setFlags replaces all existing paint flags with the underline flag alone.
        viewYinkeRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @OnClick(com.chen.mobile.R.id.submit)
    public void register() {
        // Every input is trimmed, so whitespace-only input counts as empty, and " 123456 " is
        // checked as six characters.
        final String password = viewPassword.getText().toString().trim();
        final String phone = viewMobilePhone.getText().toString().trim();
        String referrerphone = viewReferrerPhone.getText().toString().trim();
        String verifyCode = viewVerifyCode.getText().toString().trim();
        String verifyPassword = viewVerityPassword.getText().toString().trim();

        // Checks stop at the first failure, in this order: phone present and valid, referrer valid
        // only when given, code present, password 6 to 20 characters, then confirmation equal. A
        // 5-character password is rejected for length before the confirmation is ever compared.
        if (TextUtils.isEmpty(phone)) {
            showMsg("请输入电话号码");
        } else if (!StringUtils.checkPhoneNum(phone)) {
            showMsg("请输入正确的手机号码");
        } else if (!TextUtils.isEmpty(referrerphone) && !StringUtils.checkPhoneNum(referrerphone)) {
            showMsg("请输入正确的推荐人手机号码");
        } else if (TextUtils.isEmpty(verifyCode)) {
            showMsg("请输入您的的验证码");
        } else if (TextUtils.isEmpty(password)) {
            showMsg("请输入密码");
        } else if (password.length() < 6 || password.length() > 20) {
            showMsg("密码必须为6-20位");
        } else if (!password.equals(verifyPassword)) {
            showMsg("两次密码不一致,请重新输入");
        } else {
            Map<String, Object> map = new HashMap();
            map.put("mobilePhone", phone);
            map.put("password", password);
            // The referrer key is left out entirely when the field is blank, rather than sent as
            // an empty string.
            if (!TextUtils.isEmpty(referrerphone)) {
                map.put("referrerPhone", referrerphone);
            }
            map.put("verifyCode", verifyCode);

            // The loading view shown here is dismissed in onCompleted before the success dialog
            // opens.
            showLoadingView();
            flatResult(ApiClient.getMallApi().register(map), new BaseActivity.subScriberNetWorkActivity<Object>() {
                @Override
                public void onCompleted() {
                    disMissLoadingView();
                    showConfirmDialog("注册成功", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Picks the login-screen data from the current role. It then stores
                            // the just-registered phone and password on it before starting the
                            // login activity.
                            LoginActivity.Data data = null;
                            if (role == BaseApplication.Role.USER) {
                                data = LoginActivity.Data.USER_REGISTER_SUCCESS;
                            } else if (role == BaseApplication.Role.BUSINESS) {
                                data = LoginActivity.Data.BUSINEES_REGISTER_SUCCESS;
                            }
                            data.password = password;
                            data.phone = phone;
                            BaseIntentManager.startLoginActivity(getContext(), data);
                        }
                    });
                }

                @Override
                public void onNext(Object o) {

                }
            });
        }
    }

    @OnClick(com.chen.mobile.R.id.getVerCode)
    public void getVerCode() {
        String phone = viewMobilePhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMsg("请输入电话号码");
        } else if (!StringUtils.checkPhoneNum(phone)) {
            showMsg("请输入正确的手机号码");
        } else {
            // The countdown starts before the request is sent, so the get-code view changes at
            // once. On error it is cancelled and onFinish is called directly, so its
            // end-of-countdown work runs immediately.
            final MyCountTimer timeCount = new MyCountTimer(viewGetVerCode, com.chen.mobile.R.string.agin_get_verify_code);
            timeCount.start();

            HashMap<String, Object> map = new HashMap<>();
            // codeType REGISTER tells the server which kind of verification code to send to
            // mobilePhone.
            map.put("codeType", "REGISTER");
            map.put("mobilePhone", phone);

            showLoadingView();
            flatResult(ApiClient.getMallApi().sendVerifyCode(map), new ApiClient.SubscriberNetWorkWithString<Object>() {

                @Override
                public void onErrorM(String message, Throwable e) {
                    disMissLoadingView();
                    showMsg(message);
                    timeCount.cancel();
                    timeCount.onFinish();
                }

                @Override
                public void onCompleted() {
                    disMissLoadingView();
                }

                @Override
                public void onNext(Object o) {
                }
            });
        }
    }

    @OnClick(com.chen.mobile.R.id.yinke_rule)
    public void yinkeRuleClick() {
        // The agreement page uses a fixed title and URL, independent of the current role.
        WebViewActivity.Data data = new WebViewActivity.Data();
        data.title = "引客用户协议";
        data.url = "https://api.mall-portal.example/app-api/resources/web/html/userInform.html";
        BaseIntentManager.startWebViewActivity(getContext(), data);
    }
}
