/*
 * Sets up the app process and handles forced logout. onCreate runs the base class setup, then
 * configures analytics, initialises push and the Baidu map SDK, and finally starts TinkerPatch
 * hot-fix polling. reLoginByException wipes stored data through clearAll, which adds local
 * preferences to the base class clearing, and then routes to the login screen that matches the
 * current role.
 */
package com.zenlatro.yinke.application;

import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.SDKInitializer;
import com.chen.mobile.activity.LoginActivity;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.utils.ToastUtil;
import com.zenlatro.yinke.manager.IntentManager;
import com.zenlatro.yinke.manager.PreferenceManager;
import com.tencent.tinker.loader.app.ApplicationLike;
import com.tinkerpatch.sdk.TinkerPatch;
import com.tinkerpatch.sdk.loader.TinkerPatchApplicationLike;
import com.umeng.analytics.MobclickAgent;

public class UserApplication extends BaseApplication{

	private static final String TINKER_TAG = "user_application_tinker_tag";
	private ApplicationLike tinkerApplicationLike;

	public UserApplication(){
		super();
	}

	@Override
	public void onCreate() {
		super.onCreate();
        MobclickAgent.setDebugMode(false);
        JPushInterface.init(this);
        //开启推送调试模式
        JPushInterface.setDebugMode(true);
        //初始化百度地图
        SDKInitializer.initialize(this);
        //初始化热修复
        initTinkerPatch();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	@Override
	public void reLoginByException() {
		//账号异常时清空数据，并按当前角色跳转对应的登录页面
		clearAll();
		ToastUtil.showToast(this, "您的账号异常,请重新登录", Toast.LENGTH_SHORT);
		// Only the USER and BUSINESS roles get a login screen. For any other role the data is
		// still cleared and the toast shown, but no screen opens.
		if(getRole() == Role.USER){
			IntentManager.startLoginActivity(this, LoginActivity.Data.USER_LOGIN);
		}else if(getRole() == Role.BUSINESS){
			IntentManager.startLoginActivity(this, LoginActivity.Data.BUSINEES_LOGIN);
		}

	}

    @Override
    public void clearAll() {
        super.clearAll();
        //清空本地偏好设置
        PreferenceManager.clearAll(BMapManager.getContext());
    }

    private void initTinkerPatch(){
		// 获取TinkerPatch的ApplicationLike
		tinkerApplicationLike = TinkerPatchApplicationLike.getTinkerPatchApplicationLike();
		//初始化TinkerPatch SDK
		TinkerPatch.init(tinkerApplicationLike)
				.reflectPatchLibrary()
				.setPatchRollbackOnScreenOff(true)
				.setPatchRestartOnSrceenOff(true)
				.setFetchPatchIntervalByHours(3);
		// 获取当前的补丁版本
		Log.d(TINKER_TAG, "Current patch version is " + TinkerPatch.with().getPatchVersion());
		// 按间隔轮询拉取补丁更新
		TinkerPatch.with().fetchPatchUpdateAndPollWithInterval();
	}



}
