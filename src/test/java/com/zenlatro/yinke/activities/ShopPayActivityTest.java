/*
 * Drives the merchant pay screen end to end against a fresh in-process backend, checking how a
 * typed total splits into points and cash and what the server records afterwards. Each test logs
 * in, opens ShopPayActivity for shop SN1001 (either from the merchant page or directly through
 * open), and waits for the point balance to appear before typing amounts. It then reads the points
 * and cash fields through waitForCash, answers the pay-password dialog or the set-password prompt,
 * and checks the server's user and order data. Reads of server data are made while holding the
 * server's lock.
 */
package com.zenlatro.yinke.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.chen.mobile.activity.SettingPayPasswordActivity;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.beans.Shop;
import com.google.gson.JsonObject;
import com.jungly.gridpasswordview.GridPasswordView;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShopPayActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
        // The pay flow is tested with the location city fixed to 深圳市; the first test reaches the
        // merchant through the home page of that city.
        BaseApplication.locationInfo.setCity("深圳市");
    }

    @Test
    public void payMerchantWithPointsOnly() {
        final ShopDetailActivity page = ShopDetailActivityTest.openFromHome(1);
        TestSupport.waitUntil("merchant", () -> "川味小馆".equals(page.viewShopName.getText().toString()));
        page.viewShopBuy.performClick();
        // Buying before logging in only shows the login prompt; the second click after
        // TestSupport.login is the one that opens the pay screen.
        assertEquals("请先登录", message(TestSupport.latestDialog()));
        TestSupport.login();
        page.viewShopBuy.performClick();
        ShopPayActivity pay = TestSupport.launchNext(page);
        waitForBalance(pay, "2000");

        pay.viewZongXiaofeiEt.setText("45");
        // With 2000 points and a total of 45 the whole total is covered by points (45.00), so the
        // cash left is 0.00 and the cash payment choices stay hidden.
        waitForCash(pay, "45.00", "0.00");
        assertEquals(View.GONE, pay.viewPayGroup.getVisibility());
        pay.viewSubmit.performClick();
        enterPayPassword(TestSupport.PAY_PASSWORD);
        TestSupport.waitUntil("paid", () -> "支付成功".equals(message(TestSupport.latestDialog())));
        ((AlertDialog) TestSupport.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(pay.isFinishing());
        // 2000 points minus the 45 paid gives the 1955 left, and the one order carries the shop,
        // the amount and the points pay type.
        synchronized (server) {
            assertEquals(1955, server.user(TestSupport.PHONE).get("pointBalance").getAsDouble(), 0.001);
            JsonObject order = server.mallOrders(TestSupport.PHONE).get(0);
            assertEquals("SN1001 45.00 积分支付", order.get("shopSn").getAsString() + " "
                    + order.get("orderAmount").getAsString() + " " + order.get("payType").getAsString());
        }
    }

    @Test
    public void pointsAreClampedAndCashGoesToAlipayUnpaid() {
        TestSupport.login();
        ShopPayActivity pay = open();
        waitForBalance(pay, "2000");
        pay.viewZongXiaofeiEt.setText("3000"); // more than the balance is worth
        // A total of 3000 is worth more than the 2000-point balance, so the points field is capped
        // at 2000.00 and the remaining 1000.00 is left to pay in cash.
        waitForCash(pay, "2000.00", "1000.00");
        pay.viewJifenKezhifuEt.setText("5000"); // more than the balance
        waitForCash(pay, "2000.00", "1000.00");
        pay.viewJifenKezhifuEt.setText("500");
        // Typing 500 points is within both limits, so it is kept as typed and the cash is 3000 -
        // 500 = 2500.00, which makes the cash payment group visible.
        waitForCash(pay, "500", "2500.00");
        assertEquals(View.VISIBLE, pay.viewPayGroup.getVisibility());

        pay.viewPayGroup.check(R.id.zhifubao_pay);
        pay.viewSubmit.performClick();
        TestSupport.waitUntil("Alipay answers", () -> "支付失败".equals(TestSupport.latestToast()));
        // The cash part goes to Alipay, which reports failure here, so the order for the full
        // 3000.00 is stored while the balance stays at 2000.
        synchronized (server) { // an order awaiting payment, no points taken
            assertEquals(2000, server.user(TestSupport.PHONE).get("pointBalance").getAsDouble(), 0.001);
            assertEquals("3000.00", server.mallOrders(TestSupport.PHONE).get(0).get("orderAmount").getAsString());
        }
    }

    @Test
    public void pointsAtARateWhoseQuotientHasNoEnd() {
        synchronized (server) {
            // With an exchange rate of 0.3 the points needed for a total are the total divided by
            // 0.3.
            server.data().getAsJsonObject("rule").addProperty("xfexchangerate", "0.3");
        }
        TestSupport.login();
        ShopPayActivity pay = open();
        waitForBalance(pay, "2000");
        pay.viewZongXiaofeiEt.setText("10"); // 10 / 0.3 points
        // 10 / 0.3 = 33.333..., which never ends, so the field shows it rounded to two places as
        // 33.33 and nothing is left in cash.
        waitForCash(pay, "33.33", "0.00");
        pay.viewJifenKezhifuEt.setText("50"); // worth more than the total
        waitForCash(pay, "33.33", "0.00");
        pay.viewJifenKezhifuEt.setText("10");
        // 10 points at 0.3 are worth 3, so 10 - 3 = 7.00 is left in cash; the typed "10" is kept
        // unformatted.
        waitForCash(pay, "10", "7.00");
    }

    @Test
    public void withoutPayPasswordTheUserIsSentToSetOne() {
        // This second account has a 100-point balance and no pay password, so submitting goes
        // straight to the set-password prompt without asking for a password.
        TestSupport.login("13900139000", "123456"); // the app knows: no pay password
        ShopPayActivity pay = open();
        waitForBalance(pay, "100");
        pay.viewZongXiaofeiEt.setText("50");
        waitForCash(pay, "50.00", "0.00");
        pay.viewSubmit.performClick();
        setPayPassword(pay, (AlertDialog) TestSupport.latestDialog());

        TestSupport.login(); // the server knows (code -1002): the pay password was removed meanwhile
        synchronized (server) {
            // The app still holds the logged-in user's pay password, so it asks for it; the server
            // then refuses the payment because the stored password is now null.
            server.user(TestSupport.PHONE).add("payPwd", com.google.gson.JsonNull.INSTANCE);
        }
        pay = open();
        waitForBalance(pay, "2000");
        pay.viewZongXiaofeiEt.setText("50");
        waitForCash(pay, "50.00", "0.00");
        pay.viewSubmit.performClick();
        enterPayPassword(TestSupport.PAY_PASSWORD);
        TestSupport.waitUntil("refused", () -> "你没有设置支付密码,请先设置支付密码".equals(message(TestSupport.latestDialog())));
        java.util.List<Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // The test acts on the dialog shown before the latest one, and setPayPassword checks that
        // it carries the same set-password prompt.
        setPayPassword(pay, (AlertDialog) shown.get(shown.size() - 2));
        synchronized (server) {
            // The refused payment leaves the balance at 2000.
            assertEquals(2000, server.user(TestSupport.PHONE).get("pointBalance").getAsDouble(), 0.001);
        }
    }

    /** The screen as the merchant page starts it for 川味小馆. */
    private static ShopPayActivity open() {
        Shop shop = new Shop();
        shop.setShopsn("SN1001");
        // Only the shop's serial number is set on the Shop passed as the "data" extra.
        return TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), ShopPayActivity.class).putExtra("data", shop));
    }

    private static void waitForBalance(final ShopPayActivity pay, final String points) {
        // The points field first shows the full balance, so its text matching the expected balance
        // means both the rule and the balance have loaded.
        TestSupport.waitUntil("rule and balance", () -> points.equals(pay.viewJifenKezhifuEt.getText().toString()));
    }

    private static void waitForCash(final ShopPayActivity pay, final String points, final String cash) {
        TestSupport.waitUntil(points + " points, " + cash + " cash", () -> points.equals(pay.viewJifenKezhifuEt.getText().toString())
                && cash.equals(pay.viewHaixuZhifuEt.getText().toString()));
    }

    private static void enterPayPassword(String password) {
        Dialog dialog = TestSupport.latestDialog();
        ((EditText) ((GridPasswordView) dialog.findViewById(R.id.gpv_code)).getChildAt(0)).setText(password);
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    /** The prompt to set a pay password: 设置 opens the screen that sets it. */
    private static void setPayPassword(ShopPayActivity pay, AlertDialog prompt) {
        assertEquals("你没有设置支付密码,请先设置支付密码", message(prompt));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the click's work finish before the started intent is read.
        ShadowLooper.idleMainLooper();
        assertEquals(SettingPayPasswordActivity.class.getName(),
                TestSupport.nextStartedIntent(pay).getComponent().getClassName());
    }

    private static String message(Dialog dialog) {
        // Null is returned when there is no dialog or it has no message view, so a waiting
        // condition comparing a string with it stays false instead of throwing.
        TextView text = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }
}
