/*
 * Opens the goods detail screen for item 2003 as a logged-in user and runs its actions in order.
 * The web page loads, an unhandled key is passed on, and the service phone is dialled. The item is
 * then added to the server's cart, and buying now opens ConfirmOrderActivity with that item.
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
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import backend.BackendServer;

import com.chen.mobile.manager.BaseIntentManager;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShopCommodityDetailActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
    }

    @Test
    public void thePageLoadsDialsAddsToTheCartAndBuysNow() {
        TestSupport.login();
        BaseIntentManager.startShopCommodityDetailActivity(Robolectric.buildActivity(Activity.class).setup().get(), 2003L);
        final ShopCommodityDetailActivity screen = TestSupport.launchNext();
        // Waits until R.id.webview can be found, then checks that the URL it last loaded carries
        // the item id.
        TestSupport.waitUntil("the page", () -> screen.findViewById(R.id.webview) != null);
        assertEquals("http://localhost:18090/shop/v1/commodityDetail?id=2003",
                shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
        KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        // onKeyDown returning false for the volume key means the screen leaves that key to the
        // system and does not finish.
        assertFalse("other keys go on to the system", screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume));
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.concat_kefu).performClick();
        AlertDialog dial = (AlertDialog) TestSupport.latestDialog();
        assertEquals("4008008888", ((TextView) dial.findViewById(android.R.id.message)).getText().toString());
        // The phone dialog's positive button starts an ACTION_DIAL intent, read from the
        // application's started activities.
        dial.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:4008008888", call.getDataString());

        // Runs pending main-thread work from the dial step before the next click.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.add_shopcart).performClick();
        TestSupport.waitUntil("added", () -> "添加购物车成功".equals(TestSupport.latestToast()));
        synchronized (server) {
            // The server's cart array now contains the item id.
            assertTrue(server.data().getAsJsonArray("cart").toString().contains("\"id\":2003"));
        }

        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.go_pay).performClick();
        final ConfirmOrderActivity confirm = TestSupport.launchNext();
        // Buying now passes only this item under "shopCommoditys", and the confirm screen then
        // loads and shows it.
        List<?> items = (List<?>) ((Map<?, ?>) confirm.getIntent().getSerializableExtra("data")).get("shopCommoditys");
        assertEquals(1, items.size());
        TestSupport.waitUntil("the item", () -> confirm.viewRecyclerview.getAdapter().getItemCount() == 1);
        assertTrue(TestSupport.allText(confirm.viewRecyclerview).contains("纯牛奶一箱"));
    }
}
