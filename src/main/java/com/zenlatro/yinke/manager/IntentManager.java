/*
 * Starts the app's screens, one static method per destination. Each method builds an explicit
 * Intent for its activity, and any argument goes under the single extra key "data". Most launch
 * through the inherited startActivity helper; the two address screens use startActivityForResult
 * on the calling Activity. startMainActivity also posts a CloseActivityEvent on the application
 * event bus before launching.
 */
package com.zenlatro.yinke.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.beans.MallOrder;
import com.chen.mobile.beans.Shop;
import com.chen.mobile.beans.ShopOrder;
import com.chen.mobile.event.CloseActivityEvent;
import com.chen.mobile.manager.BaseIntentManager;
import com.zenlatro.yinke.activities.AddReceiveAddressActivity;
import com.zenlatro.yinke.activities.CommentMallActivity;
import com.zenlatro.yinke.activities.ConfirmOrderActivity;
import com.zenlatro.yinke.activities.DayGetIntegralActivity;
import com.zenlatro.yinke.activities.ExpressageDetailActivity;
import com.zenlatro.yinke.activities.MainActivity;
import com.zenlatro.yinke.activities.ManageReceiveAddressActivity;
import com.zenlatro.yinke.activities.MessageListActivity;
import com.zenlatro.yinke.activities.OrderListActivity;
import com.zenlatro.yinke.activities.SearchMallActivity;
import com.zenlatro.yinke.activities.SearchShopActivity;
import com.zenlatro.yinke.activities.SelectReceiveAddressAreaActivity;
import com.zenlatro.yinke.activities.ShopCartActivity;
import com.zenlatro.yinke.activities.ShopCommodityListActivity;
import com.zenlatro.yinke.activities.ShopDetailActivity;
import com.zenlatro.yinke.activities.ShopListActivity;
import com.zenlatro.yinke.activities.ShopPayActivity;
import com.zenlatro.yinke.activities.TuijianShouyiActivity;
import com.zenlatro.yinke.activities.ZongXiaofeiOrderListActivity;
import com.zenlatro.yinke.fragments.ShopListFragment;

import java.util.HashMap;

/**
 * 描述：intent跳转
 */

public class IntentManager extends BaseIntentManager {
    public static void startMainActivity(Context context) {
        // The event is posted before the Intent is built and started, so subscribers receive it
        // ahead of the launch call.
        BaseApplication.getEventBus().post(new CloseActivityEvent());
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(context, intent);
    }

    public static void startShopListActivity(Context context, ShopListFragment.Data data) {
        Intent intent = new Intent(context, ShopListActivity.class);
        // Every extra in this class uses the key "data", so a receiving screen reads its argument
        // under that key; only the value type differs per screen.
        intent.putExtra("data", data);
        startActivity(context, intent);
    }

    public static void startShopDetailActivity(Context context, Shop data) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("data", data);
        startActivity(context, intent);
    }

    /**
     * Here the argument is a plain String, stored as given.
     */
    public static void startTuijianShouyiActivity(Context context, String data) {
        Intent intent = new Intent(context, TuijianShouyiActivity.class);
        intent.putExtra("data", data);
        startActivity(context, intent);
    }

    public static void startOrderListActivity(Context context, OrderListActivity.Data data) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("data", data);
        startActivity(context, intent);
    }

    public static void startCommentActivity(Context context, MallOrder data) {
        Intent intent = new Intent(context, CommentMallActivity.class);
        intent.putExtra("data", data);
        startActivity(context, intent);
    }

    public static void startSearchMallActivity(Context context, ShopListFragment.Data data) {
        Intent intent = new Intent(context, SearchMallActivity.class);
        intent.putExtra("data", data);
        startActivity(context, intent);
    }

    public static void startSearchShopActivity(Context context) {
        Intent intent = new Intent(context, SearchShopActivity.class);
        startActivity(context, intent);
    }

    public static void startShopPayActivity(Context context, Shop data) {
        Intent intent = new Intent(context, ShopPayActivity.class);
        intent.putExtra("data", data);
        startActivity(context, intent);
    }

    public static void startMessageListActivity(Context context) {
        Intent intent = new Intent(context, MessageListActivity.class);
        startActivity(context, intent);
    }

    public static void startZongXiaofeiOrderListActivity(Context context) {
        Intent intent = new Intent(context, ZongXiaofeiOrderListActivity.class);
        startActivity(context, intent);
    }

    public static void startDayGetIntegralActivity(Context context) {
        Intent intent = new Intent(context, DayGetIntegralActivity.class);
        startActivity(context, intent);
    }

    /**
     * Takes an Activity rather than a Context because startActivityForResult is an Activity
     * method; the result comes back to that Activity's onActivityResult with requestCode.
     */
    public static void startManageReceiveAddressActivityForResult(Activity context, ManageReceiveAddressActivity.Data data, int requestCode) {
        Intent intent = new Intent(context, ManageReceiveAddressActivity.class);
        intent.putExtra("data", data);
        context.startActivityForResult(intent, requestCode);
    }

    public static void startAddReceiveAddressActivity(Context context, AddReceiveAddressActivity.Data data) {
        Intent intent = new Intent(context, AddReceiveAddressActivity.class);
        intent.putExtra("data", data);
        startActivity(context, intent);
    }

    public static void startShopCartActivity(Context context) {
        Intent intent = new Intent(context, ShopCartActivity.class);
        startActivity(context, intent);
    }

    /**
     * The HashMap goes in through the Serializable overload of putExtra, so every value in it must
     * be serializable or writing the Intent fails.
     */
    public static void startConfirmOrderActivity(Context context, HashMap<String, Object> shareData) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("data", shareData);
        startActivity(context, intent);
    }

    /**
     * As with address management, the caller must match requestCode in its onActivityResult.
     */
    public static void startSelectReceiveAddressAreaActivity(Activity context, SelectReceiveAddressAreaActivity.Data data, int requestCode) {
        Intent intent = new Intent(context, SelectReceiveAddressAreaActivity.class);
        intent.putExtra("data", data);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * The whole ShopOrder object is passed as the extra.
     */
    public static void startExpressageDetailActivity(Context context, ShopOrder shopOrder) {
        Intent intent = new Intent(context, ExpressageDetailActivity.class);
        intent.putExtra("data", shopOrder);
        startActivity(context, intent);
    }

    /**
     * Raw HashMap: the same Serializable rule applies, and nothing checks key or value types at
     * compile time.
     */
    public static void startShopCommodityListActivity(Context context, HashMap data) {
        Intent intent = new Intent(context, ShopCommodityListActivity.class);
        intent.putExtra("data", data);
        startActivity(context, intent);
    }
}
