/*
 * Exercises the order-confirmation page against the local backend server. Each test opens the page
 * the way the cart does and waits for the items and default address to load. It then checks the
 * totals, the two points deductions, the pay dialog and the order the server recorded. The paths
 * covered are a deduction chosen and left unpaid, a paid order, a dismissed pay dialog, a user
 * with no address and no points, and an unknown commodity. After paying, or after closing the pay
 * dialog, the page finishes and the shop-order list is started.
 */
package com.zenlatro.yinke.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.chen.mobile.dialog.ShopPayTypeSelectDialog;
import com.google.gson.JsonObject;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;
import com.zenlatro.yinke.manager.IntentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
    }

    /** The confirm page as the cart opens it, for {id, count} pairs. */
    static ConfirmOrderActivity open(long... idCount) {
        // idCount holds flat pairs: open(2001, 2, 2005, 1) gives two items, {id 2001, count 2} and
        // {id 2005, count 1}. An odd number of values throws at idCount[i + 1].
        List<Map> items = new ArrayList<>();
        for (int i = 0; i < idCount.length; i += 2) {
            HashMap<String, Object> item = new HashMap<>();
            item.put("id", idCount[i]);
            // The count is narrowed to int while the id stays a long.
            item.put("count", (int) idCount[i + 1]);
            items.add(item);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopCommoditys", items);
        // A throwaway activity starts the page through the app's own IntentManager, so the intent
        // and its extras are built as the app builds them. launchNext then takes that intent from
        // the application's record of started activities and runs the page.
        IntentManager.startConfirmOrderActivity(Robolectric.buildActivity(Activity.class).setup().get(), map);
        return TestSupport.launchNext();
    }

    /**
     * Holds the view pressed during the click, as a finger would, so a handler that checks
     * isPressed treats it as a user's tap.
     */
    private static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    @Test
    public void theOrderIsConfirmedWithADeductionSubmittedAndLeftUnpaid() {
        TestSupport.login();
        final ConfirmOrderActivity confirm = open(2001, 2, 2005, 1);
        // The items and the address load separately from the server, so the test waits for both.
        TestSupport.waitUntil("the order", () -> confirm.viewRecyclerview.getAdapter().getItemCount() == 2
                && "张三".contentEquals(confirm.viewReceiveName.getText()));
        assertEquals("¥1418.80", confirm.viewTotalPrice.getText().toString());
        assertEquals("广东省深圳市南山区科技园路1号", confirm.viewReceiveAddress.getText().toString());
        assertEquals(View.VISIBLE, confirm.viewdefault_address.getVisibility());
        assertEquals("使用待赠送积分抵扣¥120.00", confirm.viewUse_integral_indicator_tv.getText().toString());
        assertEquals("使用V商城积分抵扣¥60.00", confirm.viewUseMallIntegralIndicatorTv.getText().toString());

        // The points deduction comes off: 1418.80 − 120.00 = 1298.80.
        tap(confirm.viewUseIntegral);
        TestSupport.waitUntil("points off", () -> "¥1298.80".contentEquals(confirm.viewTotalPrice.getText()));
        // Choosing the mall points switches the other deduction off. The total becomes 1418.80 −
        // 60.00 = 1358.80, not 1298.80 − 60.00, and the first checkbox ends up unchecked.
        confirm.viewUseMallIntegralIndicatorLayout.performClick();
        TestSupport.waitUntil("mall points off", () -> "¥1358.80".contentEquals(confirm.viewTotalPrice.getText()));
        assertFalse(confirm.viewUseIntegral.isChecked());
        assertTrue(confirm.viewUseMallIntegralCheckbox.isChecked());

        // Lets ButterKnife's debouncer turn back on after the earlier clicks, so this click is
        // handled.
        ShadowLooper.idleMainLooper();
        confirm.viewGoPay.performClick();
        TestSupport.waitUntil("the pay dialog", () -> TestSupport.latestDialog() instanceof ShopPayTypeSelectDialog
                && TestSupport.latestDialog().isShowing());
        // Submitting creates the order before any payment, with the chosen deduction already in
        // its price.
        JsonObject order = server.shopOrders(TestSupport.PHONE).get(0);
        assertEquals("NotPay", order.get("_state").getAsString());
        assertEquals("1358.80", order.get("sumPrice").getAsString());
        assertEquals(440, server.user(TestSupport.PHONE).get("vshopIntegral").getAsInt());

        // The zhifubao option ends here with a failure toast. The page still closes and opens the
        // order list, and the order stays unpaid.
        TestSupport.latestDialog().findViewById(R.id.zhifubao_layout).performClick();
        TestSupport.waitUntil("the orders", () -> confirm.isFinishing());
        assertEquals("支付失败", TestSupport.latestToast());
        assertEquals(ManageShopOrderActivity.class.getName(), TestSupport.nextStartedIntent().getComponent().getClassName());
        assertEquals("NotPay", server.shopOrders(TestSupport.PHONE).get(0).get("_state").getAsString());
    }

    @Test
    public void aPaidOrderOpensTheOrdersAndClosesThePage() {
        TestSupport.login();
        final ConfirmOrderActivity confirm = open(2003, 1);
        TestSupport.waitUntil("the order", () -> "张三".contentEquals(confirm.viewReceiveName.getText()));
        confirm.onPaySuccess(); // as the payment reports a paid order
        // Success closes the page and opens the order list without any dialog or server wait.
        assertEquals("支付成功", TestSupport.latestToast());
        assertTrue(confirm.isFinishing());
        assertEquals(ManageShopOrderActivity.class.getName(), TestSupport.nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void closingThePayDialogLeavesTheOrderUnpaidAndOpensTheOrders() {
        TestSupport.login();
        final ConfirmOrderActivity confirm = open(2003, 1);
        TestSupport.waitUntil("the order", () -> "张三".contentEquals(confirm.viewReceiveName.getText()));
        ShadowLooper.idleMainLooper();
        confirm.viewGoPay.performClick();
        TestSupport.waitUntil("the pay dialog", () -> TestSupport.latestDialog() instanceof ShopPayTypeSelectDialog);
        // Dismissing the dialog closes the page at once, with no server wait. The order already
        // saved keeps its price and its NotPay state.
        TestSupport.latestDialog().findViewById(R.id.shop_pay_dismiss).performClick();
        assertTrue(confirm.isFinishing());
        assertEquals(ManageShopOrderActivity.class.getName(), TestSupport.nextStartedIntent().getComponent().getClassName());
        // Commodity 2003 at count 1 with no deduction gives 12.50.
        assertEquals("12.50 NotPay", server.shopOrders(TestSupport.PHONE).get(0).get("sumPrice").getAsString() + " "
                + server.shopOrders(TestSupport.PHONE).get(0).get("_state").getAsString());
    }

    @Test
    public void withNoAddressAndNoPointsItHidesTheDeductionsAndAsksForAnAddress() {
        // This seeded user has no address and no points.
        TestSupport.login("13900139000", TestSupport.PASSWORD);
        final ConfirmOrderActivity confirm = open(2003, 1);
        TestSupport.waitUntil("the order", () -> "¥12.50".contentEquals(confirm.viewTotalPrice.getText()));
        ShadowLooper.idleMainLooper();
        // With no address, the add-address prompt shows in place of an address. With no points,
        // both deduction rows are removed.
        assertEquals(View.VISIBLE, confirm.viewno_receive_address_layout.getVisibility());
        assertEquals(View.GONE, confirm.viewUse_integral_indicator_layout.getVisibility());
        assertEquals(View.GONE, confirm.viewUseMallIntegralIndicatorLayout.getVisibility());

        // Paying without an address stops at a dialog and submits nothing, as the empty order list
        // below shows.
        confirm.viewGoPay.performClick();
        AlertDialog ask = (AlertDialog) TestSupport.latestDialog();
        assertEquals("请添加收货地址", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        AddReceiveAddressActivity add = TestSupport.launchNext();
        // The form opens in its adding mode.
        assertEquals(AddReceiveAddressActivity.Data.ADD, add.getIntent().getSerializableExtra("data"));
        assertEquals(0, server.shopOrders("13900139000").size());
    }

    @Test
    public void anUnknownCommodityIsReportedAndClosesThePage() {
        TestSupport.login();
        // 9999 is not in the seed.
        final ConfirmOrderActivity confirm = open(9999, 1);
        TestSupport.waitUntil("the error", () -> TestSupport.latestDialog() instanceof AlertDialog);
        AlertDialog error = (AlertDialog) TestSupport.latestDialog();
        assertEquals("商品不存在", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        // Confirming the error closes the page.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(confirm.isFinishing());
    }
}
