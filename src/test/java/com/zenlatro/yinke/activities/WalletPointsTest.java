/*
 * Checks the wallet screen and the point-detail screens it opens, each reached by tapping through
 * the Me tab of one MainActivity. fromMe and fromWallet keep the main activity and the wallet
 * activity in fields, so within a test each is opened once and reused for every later tap. The
 * list helpers read a RecyclerView's adapter count, scroll it to load further pages, and look for
 * a row by its text. Tests add rows to the backend's data under its lock before opening a screen,
 * then check page sizes (10 first, more after scrolling), failures of a next page, refreshes, and
 * commenting on an order.
 */
package com.zenlatro.yinke.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.chen.mobile.beans.MallOrder;
import com.google.gson.JsonObject;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The wallet and the points screens, each reached from the Me tab as the user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class WalletPointsTest {
    private BackendServer server;
    /**
     * Created on the first call to fromMe and reused, so every Me-tab row in a test is tapped on
     * the same activity.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
        TestSupport.login();
    }

    /** Taps a row of the Me tab and starts the screen it opens. */
    private Activity fromMe(int row) {
        if (main == null) {
            main = TestSupport.openMeTab();
        }
        ShadowLooper.idleMainLooper();
        // The row is found on the activity by its id and clicked; launchNext then starts whatever
        // activity that click asked for.
        main.findViewById(row).performClick();
        return TestSupport.launchNext();
    }

    /**
     * Set on the first call to fromWallet, or directly by a test, so later calls tap rows of the
     * same wallet screen.
     */
    private Activity wallet;

    /** Opens the wallet once, then taps one of its rows and starts what it opens. */
    private Activity fromWallet(int row) {
        if (wallet == null) {
            wallet = fromMe(R.id.wallet_layout);
            // The wallet's point balance reading "2000" means its figures have arrived before any
            // row is tapped.
            TestSupport.waitUntil("wallet figures", () -> text(wallet, R.id.pointBalance).equals("2000"));
        }
        ShadowLooper.idleMainLooper();
        wallet.findViewById(row).performClick();
        return TestSupport.launchNext();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity a) {
        return (RecyclerView) a.findViewById(R.id.recyclerview);
    }

    /** Rows in the list (the adapter's count, visible or not). */
    private static int rows(Activity a) {
        // The adapter's count includes rows not laid out yet, unlike the RecyclerView's child
        // count.
        return list(a).getAdapter().getItemCount();
    }

    private static void waitRows(Activity a, int n) {
        TestSupport.waitUntil(n + " rows", () -> rows(a) == n);
    }

    /** Scrolls the list to its end, as the user does to load the next page. */
    private static void scrollToEnd(Activity a) {
        ShadowLooper.idleMainLooper();
        TestSupport.scrollToEnd(list(a));
    }

    /** The shown row holding the text. */
    private static View row(Activity a, String text) {
        RecyclerView rv = list(a);
        rv.scrollToPosition(0);
        // A RecyclerView only has child views for rows in view, so the search checks the shown
        // rows, scrolls 200 pixels and tries again, up to 30 times from the top.
        for (int tries = 0; tries < 30; tries++) {
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (TestSupport.allText(rv.getChildAt(i)).contains(text)) {
                    return rv.getChildAt(i);
                }
            }
            rv.scrollBy(0, 200);
        }
        // Reached after 30 scrolls without a match; the message includes all text shown in the
        // list.
        throw new AssertionError("no row with " + text + " in " + TestSupport.allText(rv));
    }

    private void addEarnings(int n) {
        synchronized (server) {
            for (int i = 0; i < n; i++) {
                JsonObject e = new JsonObject();
                e.addProperty("_phone", TestSupport.PHONE);
                e.addProperty("psId", String.valueOf(7100 + i));
                // Each added earning gets its own psId (7100, 7101, ...) and a masked phone number
                // and time that differ with i, so no two rows are alike.
                e.addProperty("phoneNum", "135****00" + (10 + i));
                e.addProperty("shopName", "");
                e.addProperty("settleTime", "2024-02-" + (10 + i) + " 08:00:00");
                e.addProperty("pointOp", "5");
                server.data().getAsJsonArray("earnings").add(e);
            }
        }
    }

    @Test
    public void walletShowsTheServerFiguresAndEachRowOpensItsScreen() {
        wallet = fromMe(R.id.wallet_layout);
        // Both figures are awaited because either may arrive later than the other.
        TestSupport.waitUntil("wallet figures", () -> text(wallet, R.id.ketixian_jifen).equals("1200")
                && text(wallet, R.id.pointBalance).equals("2000"));
        assertEquals("330", text(wallet, R.id.tuijianshouyi));
        assertEquals("356.6", text(wallet, R.id.zongxiaofei));
        assertEquals("300", text(wallet, R.id.daifan));
        assertEquals("45", text(wallet, R.id.daishengxiao));
        assertEquals("800", text(wallet, R.id.kexiaofei_jifen));

        // Each fromWallet call below reuses the wallet opened here, since the field is already
        // set.
        assertTrue(fromWallet(R.id.zongzengsong_layout) instanceof ZongXiaofeiOrderListActivity);
        Activity stayback = fromWallet(R.id.daizengsong_layout);
        assertEquals("待赠送积分明细", text(stayback, R.id.title));
        Activity inective = fromWallet(R.id.daishengxiao_layout);
        assertEquals("待生效积分明细", text(inective, R.id.title));
        Activity earnings = fromWallet(R.id.tuijianshouyi_layout);
        assertEquals("330", text(earnings, R.id.consume));
        assertTrue(fromWallet(R.id.yue_layout) instanceof DayGetIntegralActivity);
        // The withdraw screen is checked by class name.
        assertEquals("com.chen.mobile.activity.WithdrawActivity",
                fromWallet(R.id.main_wallet_withdraw).getClass().getName());
    }

    @Test
    public void totalGivenListsConsumptionAndRecommendationRowsByPage() {
        addEarnings(8);
        Activity total = fromWallet(R.id.zongzengsong_layout);
        assertEquals("总赠送积分明细", text(total, R.id.title));
        // The first page holds 10 rows; scrolling to the end loads a second page that brings the
        // total to 13.
        waitRows(total, 10);
        scrollToEnd(total);
        waitRows(total, 13);
        assertTrue(TestSupport.allText(row(total, "花样美发")).contains("200"));

        // The comment button of that row starts CommentMallActivity with the order as a
        // serializable "data" extra.
        row(total, "悦享咖啡").findViewById(R.id.comment).performClick();
        Intent comment = TestSupport.nextStartedIntent(total);
        assertEquals(CommentMallActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("MO202404201500005002", ((MallOrder) comment.getSerializableExtra("data")).getOrderSn());
    }

    @Test
    public void pointsToBeGivenAndNotYetEffectivePageByCursor() {
        synchronized (server) {
            for (int i = 0; i < 10; i++) {
                // Each copy of the third mall order gets a new oiId, counting down from 4900, and
                // its own shop name 茶楼0 to 茶楼9.
                JsonObject o = server.mallOrders(TestSupport.PHONE).get(2).deepCopy();
                o.addProperty("oiId", String.valueOf(4900 - i));
                o.addProperty("shopName", "茶楼" + i);
                server.data().getAsJsonArray("mallOrders").add(o);
            }
        }
        Activity stayback = fromWallet(R.id.daizengsong_layout);
        waitRows(stayback, 10);
        scrollToEnd(stayback);
        // After the ten copies the to-be-given list has 10 rows on its first page and 12 once the
        // next page is loaded.
        waitRows(stayback, 12);
        assertTrue(TestSupport.allText(row(stayback, "茶楼9")).contains("+120"));

        Activity inective = fromWallet(R.id.daishengxiao_layout);
        // The not-yet-effective list has two rows, one of them for 川味小馆 with a consumption of
        // 405.00.
        waitRows(inective, 2);
        assertTrue(TestSupport.allText(row(inective, "川味小馆")).contains("消费 : 405.00"));
    }

    @Test
    public void commentOnAMallOrder() {
        Activity inective = fromWallet(R.id.daishengxiao_layout);
        waitRows(inective, 2);
        row(inective, "悦享咖啡").findViewById(R.id.comment).performClick();
        Intent intent = TestSupport.nextStartedIntent(inective);
        Activity comment = TestSupport.launch(intent);
        assertEquals("发布评论", text(comment, R.id.title));

        comment.findViewById(R.id.submit).performClick();
        // Submitting with an empty comment only shows a toast and does not send anything.
        assertEquals("请输入评论内容", TestSupport.latestToast());
        ((TextView) comment.findViewById(R.id.comment_edit)).setText("咖啡好喝");
        // Running the looper before the second submit lets the typed text be handled before the
        // click.
        ShadowLooper.idleMainLooper();
        comment.findViewById(R.id.submit).performClick();
        TestSupport.waitUntil("评论成功", () -> TestSupport.latestDialog() instanceof AlertDialog
                && "评论成功".equals(((TextView) TestSupport.latestDialog().findViewById(android.R.id.message)).getText().toString()));
        ((AlertDialog) TestSupport.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(comment.isFinishing());
        // The comment screen finishes with RESULT_OK, which the list screen uses below to update
        // its rows.
        assertEquals(Activity.RESULT_OK, shadowOf(comment).getResultCode());
        synchronized (server) {
            assertFalse(server.mallOrders(TestSupport.PHONE).get(0).get("iscomment").getAsBoolean());
            assertEquals("咖啡好喝", server.data().getAsJsonArray("comments").get(0).getAsJsonObject().get("comment").getAsString());
        }

        // Handing the result back to the list by hand hides the comment button only on the
        // commented row; the other row keeps its button.
        shadowOf(inective).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals(View.GONE, row(inective, "悦享咖啡").findViewById(R.id.comment).getVisibility());
        assertEquals(View.VISIBLE, row(inective, "川味小馆").findViewById(R.id.comment).getVisibility());
    }

    @Test
    public void recommendationEarningsDailyPointsAndVMallPoints() {
        Activity earnings = fromWallet(R.id.tuijianshouyi_layout);
        // The count of recommendation earnings is 3, read once the figures arrive.
        TestSupport.waitUntil("count", () -> text(earnings, R.id.count).equals("3"));
        // allText joins a row's texts with "|", so the time and the points sit side by side in the
        // match.
        assertTrue(TestSupport.allText(row(earnings, "被推荐人 : 花样美发")).contains("2024-04-28 16:20:00|200"));
        assertTrue(TestSupport.allText(row(earnings, "被推荐人 : 137****7000")).contains("10"));

        Activity daily = fromWallet(R.id.yue_layout);
        assertEquals("每日获赠积分", text(daily, R.id.title));
        waitRows(daily, 10);
        assertTrue(TestSupport.allText(row(daily, "2024-05-21 00:00:00")).contains("获赠积分|2024-05-21 00:00:00|1.25"));
        scrollToEnd(daily);
        // The daily points list pages from 10 rows to 12.
        waitRows(daily, 12);

        // The V-mall points screen is opened from the Me tab, not from the wallet.
        Activity vmall = fromMe(R.id.v_mall_integral_layout);
        TestSupport.waitUntil("V-mall points", () -> text(vmall, R.id.integral).equals("500"));
    }

    @Test
    public void aFailedNextPageKeepsTheRowsShownAndComesLater() {
        addEarnings(8);
        Activity[] lists = {fromWallet(R.id.zongzengsong_layout), fromWallet(R.id.yue_layout)};
        String[] sections = {"earnings", "dailyPoints"};
        // The number of rows each list reaches once all its pages are in: 13 for the total-given
        // list, 12 for the daily points.
        int[] all = {13, 12};
        for (int i = 0; i < lists.length; i++) {
            Activity a = lists[i];
            waitRows(a, 10);
            // breakSection makes the given backend section fail and returns a Runnable that
            // restores it.
            Runnable mend = TestSupport.breakSection(sections[i]);
            // Resetting the toasts makes sure the "服务器错误" matched next comes from this failed page
            // and not an earlier one.
            ShadowToast.reset();
            scrollToEnd(a);
            TestSupport.waitUntil("the failed page 2", () -> "服务器错误".equals(TestSupport.latestToast()));
            ShadowLooper.idleMainLooper();
            assertTrue("the rows stay in view", list(a).isShown());
            // A failed next page must not replace the list with the "加载失败" error layout.
            assertFalse(TestSupport.allText(a.findViewById(android.R.id.content)).contains("加载失败"));
            mend.run();
            // Once the section is restored, scrolling to the end again loads the page that failed.
            scrollToEnd(a);
            waitRows(a, all[i]);
        }
    }

    @Test
    public void earningsAndWithdrawRecordsPageAgainAfterARefresh() {
        addEarnings(10);
        synchronized (server) {
            for (int i = 0; i < 10; i++) {
                JsonObject w = server.data().getAsJsonArray("withdraws").get(2).getAsJsonObject().deepCopy();
                // Copies of the third withdraw record get crid values from 8990 down, so the
                // records list has enough rows for a second page.
                w.addProperty("crid", String.valueOf(8990 - i));
                server.data().getAsJsonArray("withdraws").add(w);
            }
        }
        Activity earnings = fromWallet(R.id.tuijianshouyi_layout);
        Activity withdraw = fromWallet(R.id.main_wallet_withdraw);
        // The withdraw records are reached from the withdraw screen, not from the wallet.
        withdraw.findViewById(R.id.tixian_record).performClick();
        Activity records = TestSupport.launchNext(withdraw);
        for (Activity a : new Activity[]{earnings, records}) {
            waitRows(a, 10);
            scrollToEnd(a);
            waitRows(a, 13);
            // A pull to refresh drops back to the 10 rows of the first page, and scrolling again
            // must still load the second page to reach 13.
            TestSupport.pullToRefresh(list(a));
            waitRows(a, 10);
            scrollToEnd(a);
            waitRows(a, 13);
        }
    }
}
