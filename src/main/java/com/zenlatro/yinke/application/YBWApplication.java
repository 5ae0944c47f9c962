/*
 * Starts the analytics, push and map SDKs when the process starts. When an account error occurs,
 * it wipes the stored session data and sends the user to the login screen that matches their role.
 */
package com.zenlatro.yinke.application;

import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.SDKInitializer;
import com.chen.mobile.activity.LoginActivity;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.utils.ToastUtil;
import com.zenlatro.yinke.manager.IntentManager;
import com.zenlatro.yinke.manager.PreferenceManager;
import com.umeng.analytics.MobclickAgent;

public class YBWApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        MobclickAgent.setDebugMode(false);
        JPushInterface.init(this);
        JPushInterface.setDebugMode(true);
        SDKInitializer.initialize(this);


    }


    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void reLoginByException() {
        clearAll();
        ToastUtil.showToast(this, "您的账号异常,请重新登录", Toast.LENGTH_SHORT);
        // The role picks the login screen. For any other role only the toast shows, though the
        // data is still cleared.
        if (getRole()==Role.USER){
            IntentManager.startLoginActivity(this, LoginActivity.Data.USER_LOGIN);
        }else if (getRole()==Role.BUSINESS){
            IntentManager.startLoginActivity(this, LoginActivity.Data.BUSINEES_LOGIN);

        }
    }

    @Override
    public void clearAll() {
        super.clearAll();
        // Also clears this app's own preferences, reached through the map SDK's context, on top of
        // whatever the base class clears.
        PreferenceManager.clearAll(BMapManager.getContext());
    }


}
