/*
 * Static helpers that build Intents for the app's screens and launch them from the given Context,
 * putting any payload under the "data" extra key. Screens inside this module are named by class.
 * Others, such as the merchant, wallet, shop-detail and ad screens, are named by an action string
 * and resolve only if some activity declares that action. Several helpers combine
 * FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK so the launched screen replaces the whole
 * task.
 */
package com.chen.mobile.manager;

import android.content.Context;
import android.content.Intent;

import com.chen.mobile.activity.AboutActivity;
import com.chen.mobile.activity.AddBankCardActivity;
import com.chen.mobile.activity.BankCardListActivity;
import com.chen.mobile.activity.FaqActivity;
import com.chen.mobile.activity.ForgetPasswordActivity;
import com.chen.mobile.activity.InfoMationListActivity;
import com.chen.mobile.activity.InviteFriendActivity;
import com.chen.mobile.activity.LoginActivity;
import com.chen.mobile.activity.MessageDetailActivity;
import com.chen.mobile.activity.PresentationRecordListActivity;
import com.chen.mobile.activity.RealNameCertSuccessActivity;
import com.chen.mobile.activity.RealNameCertificationActivity;
import com.chen.mobile.activity.RegisterActivity;
import com.chen.mobile.activity.SettingActivity;
import com.chen.mobile.activity.SettingPayPasswordActivity;
import com.chen.mobile.activity.WebViewActivity;
import com.chen.mobile.activity.WithdrawActivity;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.beans.Ad;
import com.chen.mobile.beans.Message;
import com.chen.mobile.beans.UserDetail;

import java.util.HashMap;

public class BaseIntentManager {

    /**
     * Most helpers funnel through here; startMerchantWithdrawPasswordActivity, startGuideAcitivity
     * and startManageOrderActivity call context.startActivity directly.
     */
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void startRegisterActivity(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        startActivity(context, intent);
    }

    /**
     * A null data picks the login mode from the current role: USER gives USER_LOGIN and BUSINESS
     * gives BUSINEES_LOGIN. Any other role leaves data null, and a null extra is put.
     */
    public static void startLoginActivity(Context context, LoginActivity.Data data) {
        if (data == null) {
            BaseApplication.Role role = BaseApplication.getInstance().getRole();
            if (role == BaseApplication.Role.USER)
                data = LoginActivity.Data.USER_LOGIN;
            else if (role == BaseApplication.Role.BUSINESS)
                data = LoginActivity.Data.BUSINEES_LOGIN;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so back cannot return to
        // screens behind the login. NEW_TASK also allows launching from a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("data", data);
        startActivity(context, intent);
    }

    public static void startForgetPasswordActivity(Context context) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        startActivity(context, intent);
    }

    public static void startSettingActivity(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        startActivity(context, intent);
    }

    /**
     * Resolved by action, so the caller picks which main screen opens; the task is cleared as for
     * login.
     */
    public static void startMainActivity(Context context, String action) {
        Intent intent = new Intent(action);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, intent);
    }

    public static void startAddBankCardActivity(Context context) {
        Intent intent = new Intent(context, AddBankCardActivity.class);
        startActivity(context, intent);
    }

    public static void startRealNameCertificationActivity(Context context) {
        Intent intent = new Intent(context, RealNameCertificationActivity.class);
        startActivity(context, intent);
    }

    public static void startBankCardListActivity(Context context) {
        Intent intent = new Intent(context, BankCardListActivity.class);
        startActivity(context, intent);
    }

    public static void startRealNameCertSuccessActivity(Context context, UserDetail.Personalinfo personalinfo) {
        Intent intent = new Intent(context, RealNameCertSuccessActivity.class);
        // The receiver reads the certification details back from the "data" extra.
        intent.putExtra("data", personalinfo);
        startActivity(context, intent);
    }

    public static void startSettingPayPasswordActivity(Context context) {
        Intent intent = new Intent(context, SettingPayPasswordActivity.class);
        startActivity(context, intent);
    }

    public static void startPresentationRecordListActivity(Context context) {
        Intent intent = new Intent(context, PresentationRecordListActivity.class);
        startActivity(context, intent);
    }

    public static void startWithdrawActivity(Context context) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        startActivity(context, intent);
    }

    /**
     * A HashMap is Serializable, so it travels as a Serializable extra and comes back as a
     * HashMap.
     */
    public static void startMerchantWithdrawPasswordActivity(Context context, HashMap hashMap) {
        Intent intent = new Intent("com.zenlatro.business.activity.MerchantWithdrawPasswordActivity");
        intent.putExtra("data", hashMap);
        context.startActivity(intent);
    }

    public static void startInviteFriendActivity(Context context) {
        Intent intent = new Intent(context, InviteFriendActivity.class);
        startActivity(context, intent);
    }

    public static void startFaqActivity(Context context) {
        Intent intent = new Intent(context, FaqActivity.class);
        startActivity(context, intent);
    }

    public static void startAboutActivity(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        startActivity(context, intent);
    }

    public static void startMessageDetailActivity(Context context, Message message) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("data", message);
        // NEW_TASK lets this be started from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, intent);
    }

    public static void startInfoMationActivity(Context context) {
        Intent intent = new Intent(context, InfoMationListActivity.class);
        startActivity(context, intent);
    }

    public static void startWebViewActivity(Context context, WebViewActivity.Data data) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("data", data);
        startActivity(context, intent);
    }

    /**
     * Only the BUSINESS role launches anything; any other role makes this a no-op.
     */
    public static void startGuideAcitivity(Context context, BaseApplication.Role role) {
        if (role == BaseApplication.Role.BUSINESS) {
            Intent intent = new Intent("com.zenlatro.business.activity.GuideAcitivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
    /**
     * 启动商家订单管理
     */
    public static void startManageOrderActivity(Context context) {
        // Has no task flags, so the caller's context must be able to start an activity without
        // NEW_TASK.
        Intent intent = new Intent("com.zenlatro.yinke.activities.ManageShopOrderActivity");
        context.startActivity(intent);
    }


    public static void startWalletActivity(Context context) {
        Intent intent = new Intent("com.zenlatro.yinke.activities.WalletActivity");
        startActivity(context, intent);
    }

    public static void startVMallIntegralActivity(Context context) {
        Intent intent = new Intent("com.zenlatro.yinke.activities.VMallIntegralActivity");
        startActivity(context, intent);
    }


    /**
     * The id is stored as a primitive long, so the receiver must read it with getLongExtra.
     */
    public static void startShopCommodityDetailActivity(Context context, long data) {
        Intent intent = new Intent("com.zenlatro.yinke.activities.ShopCommodityDetailActivity");
        intent.putExtra("data", data);
        startActivity(context, intent);
    }

    /**
     * Clears the task as well, so the ad screen becomes the only activity in it.
     */
    public static void startAdActivity(Context context, Ad data) {
        Intent intent = new Intent("com.zenlatro.yinke.activities.AdActivity");
        intent.putExtra("data", data);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, intent);
    }

}
