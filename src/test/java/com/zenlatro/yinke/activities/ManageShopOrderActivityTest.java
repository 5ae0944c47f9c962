/*
 * Drives the my-orders screen end to end under Robolectric: each test opens it as a logged-in
 * user, moves between the five status tabs, taps row buttons and dialogs, then checks both the
 * shown rows and the order records held by the in-process BackendServer. The helpers at the bottom
 * chain together: openFromMeTab waits for the All tab, showTab selects a tab and waits for an
 * exact row count, list finds a tab's RecyclerView through its fragment's "type" argument, and row
 * scrolls a position into view. click and confirm then press a row button and the dialog that
 * follows. Every direct read or write of the server's data holds the server's monitor.
 */
package com.zenlatro.yinke.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;
import com.zenlatro.yinke.fragments.ShopOrderListFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** My shop orders: the five status tabs and every order action, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ManageShopOrderActivityTest {
    /**
     * Index i is the tab at position i, and each value is matched against the "type" argument of a
     * ShopOrderListFragment, so the order must follow the tab layout.
     */
    private static final String[] TYPES = {"All", "NotPay", "NotDeliver", "NotReceived", "NotEvaluate"};
    /**
     * Replaced by a fresh server before each test, so order changes made by one test never reach
     * the next.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
    }

    @Test
    public void eachTabListsItsOrdersPageByPage() {
        // Holding the server's monitor keeps the screen's requests from reading the order array
        // while it grows.
        synchronized (server) {
            JsonArray all = server.data().getAsJsonArray("shopOrders");
            // Six copies of the first order, with ids 9001 to 9006 and codes SO-EXTRA-1 to
            // SO-EXTRA-6, turn the six stored orders into twelve, so the All tab needs a second
            // page.
            for (int i = 1; i <= 6; i++) {
                JsonObject o = all.get(0).getAsJsonObject().deepCopy();
                o.addProperty("id", 9000 + i);
                o.addProperty("code", "SO-EXTRA-" + i);
                all.add(o);
            }
        }
        ManageShopOrderActivity orders = openFromMeTab();
        assertEquals("我的订单", ((TextView) orders.findViewById(R.id.title)).getText().toString());
        RecyclerView list = list(orders, "All");
        // The first page holds 10 of the 12 orders; the other 2 only come with load-more.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("订单号：", "SO202405211200004007", "待付款", "移动电源", "20000mAh快充", "¥59.0", "x1",
                "共1件商品", "合计：", "¥59.00", "取消订单", "立即付款"), TestSupport.texts(row(list, 0)));
        // Row 3 is an order awaiting receipt, whose buttons differ from those of the unpaid row 0.
        assertTrue(TestSupport.texts(row(list, 3)).containsAll(Arrays.asList("待收货", "查看物流", "确认收货")));
        Runnable mend = TestSupport.breakSection("shopOrders"); // the second page fails, then comes with the next load-more
        // A scroll far past the end triggers load-more while the section is broken, so the request
        // fails with the server-error toast.
        list.scrollBy(0, 100000);
        TestSupport.waitUntil("the failed page", () -> "服务器错误".equals(TestSupport.latestToast()));
        mend.run();
        // After mending, a second scroll to the end retries the same page, bringing the count from
        // 10 to 12 with the last copy at the end.
        TestSupport.scrollToEnd(list);
        TestSupport.waitUntil("the second page", () -> list.getAdapter().getItemCount() == 12);
        assertTrue(TestSupport.texts(row(list, 11)).contains("SO-EXTRA-6"));

        // Expected size and status label per tab; index 0 is skipped by the loop. The unpaid tab
        // expects 8: the 2 unpaid originals plus the six copies, which share the first order's
        // unpaid state.
        int[] counts = {12, 8, 1, 1, 1};
        String[] states = {"待付款", "待付款", "待发货", "待收货", "待评价"};
        for (int tab = 1; tab < 5; tab++) {
            RecyclerView tabList = showTab(orders, tab, counts[tab]);
            for (int i = 0; i < counts[tab]; i++) {
                // Text 2 of a row is its status label, as in the row 0 list above: prefix, order
                // code, status.
                assertEquals(states[tab], TestSupport.texts(row(tabList, i)).get(2));
            }
        }
    }

    @Test
    public void aPaymentAfterTheScreenWasRecreatedRefreshesTheShownTab() {
        TestSupport.login();
        // setup runs the activity through create, start and resume; recreate then builds a new
        // instance, so the list is looked up from the recreated activity.
        ActivityController<ManageShopOrderActivity> controller = Robolectric.buildActivity(ManageShopOrderActivity.class).setup();
        controller.recreate();
        ManageShopOrderActivity orders = controller.get();
        RecyclerView all = list(orders, "All");
        TestSupport.waitUntil("the All tab", () -> all.getAdapter().getItemCount() == 6);
        // One more order on the server makes 7, a count only a reload can show.
        synchronized (server) {
            JsonObject paid = server.data().getAsJsonArray("shopOrders").get(0).getAsJsonObject().deepCopy();
            paid.addProperty("id", 9100);
            server.data().getAsJsonArray("shopOrders").add(paid);
        }
        // Called directly on the recreated instance; the count reaching 7 shows it reloads the tab
        // shown after recreation.
        orders.onPaySuccess();
        TestSupport.waitUntil("the All tab again", () -> all.getAdapter().getItemCount() == 7);
    }

    @Test
    public void payingAnUnpaidOrderWithTheAlipayStandInLeavesItUnpaid() {
        ManageShopOrderActivity orders = openFromMeTab();
        // Row 0 is unpaid order 4007, whose payment button opens a dialog of payment methods.
        click(row(list(orders, "All"), 0), "立即付款");
        Dialog payType = TestSupport.latestDialog();
        assertTrue(TestSupport.allText(payType.getWindow().getDecorView()).contains("支付宝支付"));
        payType.findViewById(R.id.zhifubao_layout).performClick();
        // The Alipay path answers with a failure toast and closes the dialog; the checks after it
        // show order 4007 and its row stay unpaid.
        TestSupport.waitUntil("the Alipay answer", () -> "支付失败".equals(TestSupport.latestToast()));
        assertFalse(payType.isShowing());
        assertEquals("NotPay", state(4007));
        assertEquals("待付款", TestSupport.texts(row(list(orders, "All"), 0)).get(2));
    }

    @Test
    public void cancellingAnUnpaidOrderRemovesItAndRefreshesTheOtherTabs() {
        ManageShopOrderActivity orders = openFromMeTab();
        // The unpaid tab holds orders 4007 and 4006 before cancelling.
        RecyclerView notPay = showTab(orders, 1, 2);
        click(row(notPay, 0), "取消订单");
        confirm("取消订单?");
        // 2 rows drop to 1, and the remaining row is 4006.
        TestSupport.waitUntil("the order to leave", () -> notPay.getAdapter().getItemCount() == 1);
        assertEquals("Cancelled", state(4007));
        assertEquals("SO202405210900004006", TestSupport.texts(row(notPay, 0)).get(1));
        RecyclerView all = list(orders, "All");
        // The All tab is not shown but kept by the pager; its count falling from 6 to 5 shows that
        // cancelling reloads the other tabs too.
        TestSupport.waitUntil("the hidden All tab to refresh", () -> all.getAdapter().getItemCount() == 5);
        RecyclerView shown = showTab(orders, 0, 5);
        for (int i = 0; i < 5; i++) {
            assertFalse(TestSupport.texts(row(shown, i)).contains("SO202405211200004007"));
        }
    }

    @Test
    public void remindingTheSellerToShip() {
        ManageShopOrderActivity orders = openFromMeTab();
        // The awaiting-delivery tab holds only order 4005.
        click(row(showTab(orders, 2, 1), 0), "提醒发货");
        TestSupport.waitUntil("the reminder", () -> "提醒成功".equals(TestSupport.latestToast()));
        synchronized (server) {
            // The server records the reminder in the order's "_reminded" field.
            assertEquals(1, order(4005).get("_reminded").getAsInt());
        }
    }

    @Test
    public void confirmingReceiptMovesTheOrderToTheToEvaluateTab() {
        ManageShopOrderActivity orders = openFromMeTab();
        // Order 4004 is the only order awaiting receipt.
        RecyclerView notReceived = showTab(orders, 3, 1);
        click(row(notReceived, 0), "确认收货");
        confirm("确认收货?");
        TestSupport.waitUntil("the order to leave the tab", () -> notReceived.getAdapter().getItemCount() == 0);
        assertEquals("NotEvaluate", state(4004));
        // The awaiting-evaluation tab grows from 1 to 2, with 4004 as its first row.
        RecyclerView notEvaluate = showTab(orders, 4, 2);
        assertEquals(Arrays.asList("SO202405160900004004", "待评价"), TestSupport.texts(row(notEvaluate, 0)).subList(1, 3));
        assertTrue(TestSupport.texts(row(notEvaluate, 0)).contains("立即评价"));
    }

    @Test
    public void evaluatingRefusesAnEmptyCommentThenUpdatesTheOrder() {
        ManageShopOrderActivity orders = openFromMeTab();
        // Row 4 of the All tab is order 4003, awaiting evaluation.
        click(row(list(orders, "All"), 4), "立即评价");
        Intent request = TestSupport.nextStartedIntent(orders);
        CommentShopActivity comment = TestSupport.launch(request);
        assertEquals("发布评论", ((TextView) comment.findViewById(R.id.title)).getText().toString());
        // Submitting with no text only shows a toast and leaves the order's state on the server
        // unchanged.
        comment.findViewById(R.id.submit).performClick();
        assertEquals("请输入评论内容", TestSupport.latestToast());
        assertEquals("NotEvaluate", state(4003));

        // Runs pending main-thread work from the refused submit before the second attempt.
        ShadowLooper.idleMainLooper();
        comment.viewCommentEdit.setText("牛奶新鲜");
        comment.findViewById(R.id.submit).performClick();
        // The comment request is asynchronous, so the test waits for the success AlertDialog to be
        // shown before confirming it.
        TestSupport.waitUntil("the comment", () -> TestSupport.latestDialog() instanceof AlertDialog
                && TestSupport.latestDialog().isShowing());
        confirm("评论成功");
        assertTrue(comment.isFinishing());
        synchronized (server) {
            assertEquals("牛奶新鲜", order(4003).get("_comment").getAsString());
        }
        // Robolectric does not return the comment screen's result on its own, so its result code
        // and intent are handed to the order screen here, which then updates row 4.
        shadowOf(orders).receiveResult(request, shadowOf(comment).getResultCode(), shadowOf(comment).getResultIntent());
        RecyclerView all = list(orders, "All");
        TestSupport.waitUntil("the updated row", () -> TestSupport.texts(row(all, 4)).contains("已完成"));
        List<String> texts = TestSupport.texts(row(all, 4));
        assertEquals("SO202405080900004003", texts.get(1));
        // After evaluation the row's last button is the shipment one and the evaluation button is
        // gone.
        assertEquals("查看物流", texts.get(texts.size() - 1));
        assertFalse(texts.contains("立即评价"));
    }

    @Test
    public void followingTheShipmentShowsTheNewestStepFirstAndMarked() {
        ManageShopOrderActivity orders = openFromMeTab();
        // Order 4004, awaiting receipt, offers the shipment button, which starts
        // ExpressageDetailActivity.
        click(row(showTab(orders, 3, 1), 0), "查看物流");
        ExpressageDetailActivity detail = TestSupport.launchNext(orders);
        assertEquals("物流详情", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        RecyclerView steps = detail.findViewById(R.id.recyclerview);
        TestSupport.waitUntil("the steps", () -> steps.getAdapter().getItemCount() == 3);
        // The three steps come newest first: row 0 has the latest time and row 2 the oldest.
        View first = row(steps, 0);
        assertEquals(Arrays.asList("【深圳市】快件已到达南山科技园营业点,正在派送", "2024-05-18 08:30:00"), TestSupport.texts(first));
        assertEquals(Arrays.asList("商家已发货", "2024-05-16 18:00:00"), TestSupport.texts(row(steps, 2)));
        int blue = detail.getResources().getColor(R.color.main_blue);
        assertEquals(blue, ((TextView) first.findViewById(R.id.text)).getCurrentTextColor());
        // Only the newest step is drawn in main_blue with its upper divider hidden; row 1 shows
        // secondTextColor and a visible divider.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.left_divider1).getVisibility());
        assertEquals(detail.getResources().getColor(R.color.secondTextColor),
                ((TextView) row(steps, 1).findViewById(R.id.text)).getCurrentTextColor());
        assertEquals(View.VISIBLE, row(steps, 1).findViewById(R.id.left_divider1).getVisibility());
    }

    @Test
    public void contactingTheMerchantAsksToDialTheOrdersPhone() {
        ManageShopOrderActivity orders = openFromMeTab();
        // Order 4005 on the awaiting-delivery tab; the dialog shows the order's phone and its
        // positive button starts a dial intent for that number.
        click(row(showTab(orders, 2, 1), 0), "联系客服");
        confirm("4008008888");
        Intent dial = shadowOf(orders).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008008888", dial.getDataString());
    }

    // ------------------------------------------------------------------ steps

    /** Me tab -> my orders, as a logged-in user; waits for the first tab (All). */
    private ManageShopOrderActivity openFromMeTab() {
        // Logs in before opening the Me tab so the orders entry leads to the order screen.
        TestSupport.login();
        MainActivity main = TestSupport.openMeTab();
        main.findViewById(R.id.manage_order_layout).performClick();
        ManageShopOrderActivity orders = TestSupport.launchNext(main);
        RecyclerView all = list(orders, "All");
        // Waits only for a non-empty All tab; each test checks exact counts itself.
        TestSupport.waitUntil("the All tab", () -> all.getAdapter().getItemCount() > 0);
        return orders;
    }

    /** Taps the tab and waits until its list shows the count of orders. */
    private static RecyclerView showTab(ManageShopOrderActivity orders, int tab, int count) {
        orders.tabLayout.getTabAt(tab).performClick();
        // Lets the pager settle before checking its current item and looking up the tab's fragment
        // view.
        ShadowLooper.idleMainLooper();
        assertEquals(tab, orders.viewPager.getCurrentItem());
        RecyclerView list = list(orders, TYPES[tab]);
        TestSupport.waitUntil("tab " + TYPES[tab], () -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** The list of the tab of that type (shown or kept beside the shown one). */
    private static RecyclerView list(ManageShopOrderActivity orders, String type) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Several order fragments can be alive at once, so the match needs both the type
            // argument and a created view; a fragment without a view is skipped.
            if (f instanceof ShopOrderListFragment && type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerview);
            }
        }
        // Fails when no fragment of that type currently has a view.
        throw new AssertionError("no tab " + type);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first makes a view holder exist for the position, and idling lets the layout
        // bind it; otherwise findViewHolderForAdapterPosition can return null for rows off screen.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row's button with that title. */
    private static void click(View row, String title) {
        ViewGroup buttons = row.findViewById(R.id.order_operate_layout);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // Each child of order_operate_layout is cast to TextView and matched on its whole
            // text; the first match is clicked.
            if (title.equals(((TextView) buttons.getChildAt(i)).getText().toString())) {
                buttons.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // The message lists the row's texts, so a missing button can be told apart from a wrong
        // row.
        throw new AssertionError("no button " + title + " in " + TestSupport.texts(row));
    }

    /** The latest dialog shows the message: press its positive button. */
    private static void confirm(String message) {
        AlertDialog dialog = (AlertDialog) TestSupport.latestDialog();
        // The message must match exactly before the positive button is pressed, so a different
        // dialog fails the test instead of being confirmed.
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private JsonObject order(long id) {
        // Linear search over the logged-in phone's orders; callers must already hold the server's
        // monitor.
        for (JsonObject o : server.shopOrders(TestSupport.PHONE)) {
            if (o.get("id").getAsLong() == id) {
                return o;
            }
        }
        throw new AssertionError("no order " + id);
    }

    private String state(long id) {
        synchronized (server) {
            return order(id).get("_state").getAsString();
        }
    }
}
