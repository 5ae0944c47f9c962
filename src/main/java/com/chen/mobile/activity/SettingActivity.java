/*
 * Runs the settings screen. onStart sets which rows are visible from the login state and labels
 * the pay-password row by whether a pay password exists. Logout asks for confirmation, fires the
 * logout request without waiting, clears the application's stored state, then closes the screen or
 * opens the business login screen depending on role. Cache clearing empties Glide's memory cache
 * on the main thread and its disk cache plus compressed images on a background thread, reporting
 * back through a Handler.
 */
package com.chen.mobile.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chen.mobile.R;
import com.chen.mobile.api.ApiClient;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.manager.BaseUserManager;
import com.chen.mobile.utils.ImageLoadUtils;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.setting_reset_login_password)
    LinearLayout viewSettingResetLoginPassword;
    @BindView(R.id.setting_reset_pay_password)
    LinearLayout viewSettingResetPayPassword;
    @BindView(R.id.logout_layout)
    TextView viewLogoutLayout;
    @BindView(R.id.pay_password_tv)
    TextView viewPayPasswordTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Refreshing in onStart rather than onCreate picks up changes made in screens opened from
     * here. For example, after a pay password is set, the label switches to the modify text.
     */
    @Override
    protected void onStart() {
        super.onStart();
        updateViews();
    }

    private void updateViews() {
        boolean isLogin = BaseUserManager.getInstance().isLogin();
        // A logged-out user sees neither password row nor the logout entry.
        if (isLogin) {
            viewSettingResetLoginPassword.setVisibility(View.VISIBLE);
            viewSettingResetPayPassword.setVisibility(View.VISIBLE);
            viewLogoutLayout.setVisibility(View.VISIBLE);

            boolean hasPayPassword = BaseUserManager.getInstance().hasPayPassword();
            if (hasPayPassword) {
                viewPayPasswordTv.setText("修改支付密码");
            } else {
                viewPayPasswordTv.setText("设置支付密码");
            }
        } else {
            viewSettingResetLoginPassword.setVisibility(View.GONE);
            viewSettingResetPayPassword.setVisibility(View.GONE);
            viewLogoutLayout.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        setTitle("设置");
    }

    @OnClick(R.id.logout_layout)
    public void onClick() {
        // Only the confirm button proceeds to loginOut; cancel just closes the dialog.
        new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("确定退出登录?").setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                loginOut();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    private void loginOut() {
        Map<String, Object> map = new HashMap<>();

        String token = BaseUserManager.getInstance().getToken();
        // The token is read before clearAll runs. Every callback is empty, so the server's answer
        // or error has no effect on the screen.
        ApiClient.flatResult(ApiClient.getMallApi().userLogout(token, map)).subscribe(new ApiClient.SubscriberNetWorkWithString<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onErrorM(String message, Throwable e) {

            }
        });

        // Local state is cleared right after subscribing, without waiting for the logout request
        // to finish.
        BaseApplication.getInstance().clearAll();
        showMsg("退出登录成功");

        // A USER returns to the previous screen, a BUSINESS user is sent to login, and any other
        // role stays here.
        if (role == BaseApplication.Role.USER) {
            finish();
        } else if (role == BaseApplication.Role.BUSINESS) {
            BaseIntentManager.startLoginActivity(getContext(), LoginActivity.Data.BUSINEES_LOGIN);
        }
    }

    @OnClick(R.id.setting_clear_cache)
    public void clearCacheClick() {
        try {
            // Glide's clearMemory has to run on the main thread, unlike clearDiskCache below.
            Glide.get(getContext()).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The Handler is created on the main thread, so the runnable posted to it can safely
        // update views.
        final Handler handler = new Handler();
        showLoadingView();
        new Thread() {
            @Override
            public void run() {
                try {
                    Glide.get(getContext()).clearDiskCache();
                    ImageLoadUtils.deleteCompressFiles();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Posting from finally means the loading view is dismissed and the success
                    // message shown even when clearing throws.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            disMissLoadingView();
                            showMsg("清除成功");
                        }
                    });
                }
            }
        }.start();
    }

    @OnClick(R.id.setting_reset_pay_password)
    public void resetPayPassword() {
        BaseIntentManager.startSettingPayPasswordActivity(getContext());
    }

    @OnClick(R.id.setting_reset_login_password)
    public void resetPassword() {
        BaseIntentManager.startForgetPasswordActivity(getContext());
    }
}
