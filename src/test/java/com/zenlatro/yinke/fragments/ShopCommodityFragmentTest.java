/*
 * Drives the commodity list screen under Robolectric against the backend server: each test puts a
 * "name" entry into the intent map, opens the list screen, then acts on its RecyclerView and waits
 * for the adapter count, a toast or a layout to change. The helpers share one pattern: they idle
 * the main looper briefly before reading view holders, because a holder exists only after layout
 * has run. Any test that reads or changes server data does so while holding the server's lock.
 */
package com.zenlatro.yinke.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;
import com.zenlatro.yinke.activities.ShopCommodityListActivity;
import com.zenlatro.yinke.manager.IntentManager;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopCommodityFragmentTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
    }

    /** Twelve commodities "样品1".."样品12": money 10*i, payUserCount (7*i) mod 13 (most sold: 11, least: 2). */
    private void addSamples() {
        // Holds the server lock because the request handlers read and change this same state under
        // that lock while the app is running.
        synchronized (server) {
            JsonArray all = server.data().getAsJsonArray("commodities");
            for (int i = 1; i <= 12; i++) {
                // Copies the first seeded commodity so each sample keeps all its other fields; the
                // ids run from 2101 to 2112.
                JsonObject c = all.get(0).getAsJsonObject().deepCopy();
                c.addProperty("id", 2100 + i);
                c.addProperty("name", "样品" + i);
                c.addProperty("money", 10 * i);
                // 7 and 13 share no factor, so the twelve counts are 7,1,8,2,9,3,10,4,11,5,12,6.
                // They are all distinct, so every sort by sales has one fixed order: 样品11 gets 12
                // and 样品2 gets 1.
                c.addProperty("payUserCount", (7 * i) % 13);
                all.add(c);
            }
        }
    }

    private static ShopCommodityFragment open(HashMap<String, Object> map) {
        // A bare Activity that has been set up serves only as the context that fires the intent;
        // the list screen is picked up afterwards.
        IntentManager.startShopCommodityListActivity(Robolectric.buildActivity(Activity.class).setup().get(), map);
        ShopCommodityListActivity screen = TestSupport.launchNext();
        assertEquals("商品列表", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        return (ShopCommodityFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static View row(ShopCommodityFragment list, int position) {
        // Lets pending layout run first; without it the holder can be null and reading itemView
        // throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String firstName(ShopCommodityFragment list) {
        list.recyclerView.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder first = list.recyclerView.findViewHolderForAdapterPosition(0);
        // Returns an empty string instead of throwing while row 0 is not laid out, so the waiting
        // condition in sort can keep polling.
        return first == null ? "" : ((TextView) first.itemView.findViewById(R.id.commodity_name)).getText().toString();
    }

    private static void sort(final ShopCommodityFragment list, int which, final String first) {
        list.getView().findViewById(R.id.order_layout).performClick();
        AlertDialog dialog = (AlertDialog) TestSupport.latestDialog();
        dialog.getListView().performItemClick(null, which, which);
        // A new sort reloads from page one, so the check needs 10 rows and the expected first name
        // together; a count of 10 alone would also match the old list.
        TestSupport.waitUntil("first " + first, () -> list.recyclerView.getAdapter().getItemCount() == 10 && first.equals(firstName(list)));
    }

    @Test
    public void theListPagesSortsOpensACommodityAndAddsItToTheCart() {
        addSamples();
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", "样品");
        final ShopCommodityFragment list = open(map);
        TestSupport.waitUntil("page 1", () -> list.recyclerView.getAdapter().getItemCount() == 10);
        list.recyclerView.scrollBy(0, 100000);
        // There are twelve samples at ten per page: page one holds 10, and the second page adds
        // the remaining 2.
        TestSupport.waitUntil("page 2", () -> list.recyclerView.getAdapter().getItemCount() == 12);

        // 样品12 has the largest money (120), 样品11 the largest count (12) and 样品2 the smallest count
        // (1). 样品1 is the first one added (id 2101, money 10).
        sort(list, 1, "样品12");
        sort(list, 2, "样品11");
        sort(list, 3, "样品2");
        sort(list, 0, "样品1");

        row(list, 0).performClick();
        Intent detail = TestSupport.nextStartedIntent();
        assertEquals("com.zenlatro.yinke.activities.ShopCommodityDetailActivity", detail.getComponent().getClassName());
        // After the last sort, row 0 is 样品1, whose id 2101 is sent as the long extra.
        assertEquals(2101, detail.getLongExtra("data", 0));

        // Before login the add-to-cart button only raises a dialog; the same click after login
        // reaches the server.
        row(list, 0).findViewById(R.id.add_cart).performClick();
        assertEquals("请先登录", ((TextView) TestSupport.latestDialog().findViewById(android.R.id.message)).getText().toString());
        TestSupport.login();
        row(list, 0).findViewById(R.id.add_cart).performClick();
        TestSupport.waitUntil("added", () -> "添加购物车成功".equals(TestSupport.latestToast()));
        synchronized (server) {
            assertTrue(server.data().getAsJsonArray("cart").toString().contains("\"id\":2101"));
        }
    }

    @Test
    public void afterAPullToRefreshOrAFailedPageTheListLoadsMoreAgain() {
        addSamples();
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", "样品");
        final RecyclerView list = open(map).recyclerView;
        TestSupport.waitUntil("page 1", () -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        TestSupport.waitUntil("page 2", () -> list.getAdapter().getItemCount() == 12);
        TestSupport.pullToRefresh(list);
        TestSupport.waitUntil("page 1 again", () -> list.getAdapter().getItemCount() == 10);

        // From here on, requests for commodities fail until mend runs; the expected message is the
        // one the server's envelope gives for an unexpected exception.
        Runnable mend = TestSupport.breakSection("commodities");
        list.scrollBy(0, 100000);
        TestSupport.waitUntil("the failed page 2", () -> "服务器错误".equals(TestSupport.latestToast()));
        mend.run();
        // Scrolls to the end again, since the list must start another load after a page has
        // failed.
        TestSupport.scrollToEnd(list);
        TestSupport.waitUntil("page 2 after all", () -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aListWithNoCommodityShowsTheEmptyState() {
        HashMap<String, Object> map = new HashMap<>();
        // A search name expected to match nothing, so the first page comes back empty.
        map.put("name", "没有这种商品");
        final ShopCommodityFragment list = open(map);
        TestSupport.waitUntil("the empty state", () -> list.viewEmptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.viewContentLayout.getVisibility());
    }
}
