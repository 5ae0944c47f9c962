/*
 * Walks the cart from load to checkout: selecting rows and the all box, changing quantities,
 * deleting a row, and paying for what is left. The bottom bar (selected count and total) is read
 * through bar after every step, and the server's cart array is checked after the delete. The
 * totals follow from two rows: row 0 at ¥59.9 each and row 1 worth ¥1299.00.
 */
package com.zenlatro.yinke.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;
import com.zenlatro.yinke.manager.IntentManager;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShopCartActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
    }

    private static View row(ShopCartActivity cart, int position) {
        // Advances the main looper clock by 20 ms, so delayed posts from the last change run
        // before the view holder is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return cart.viewRecyclerview.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String bar(ShopCartActivity cart) {
        // Joins selected count and total with one space, e.g. "2 ¥1418.80".
        return cart.viewSelectCount.getText() + " " + cart.viewTotalPrice.getText();
    }

    /** A tap on a check box: pressed while it clicks. */
    private static void tap(View view) {
        // The view reports pressed only for the duration of the click; the looper is then idled so
        // bar updates land before the caller asserts.
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        ShadowLooper.idleMainLooper();
    }

    private static EditText editText(View view) {
        // Depth-first search returning the first EditText found, or null if the tree has none.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theCartSelectsCountsDeletesAndChecksOut() {
        TestSupport.login();
        IntentManager.startShopCartActivity(Robolectric.buildActivity(Activity.class).setup().get());
        final ShopCartActivity cart = TestSupport.launchNext();
        assertEquals("购物车", ((TextView) cart.findViewById(R.id.title)).getText().toString());
        // Waits for both rows and for the selected count to reach 2, as all rows start selected.
        TestSupport.waitUntil("the cart", () -> cart.viewRecyclerview.getAdapter().getItemCount() == 2 && "2".contentEquals(cart.viewSelectCount.getText()));
        assertTrue(TestSupport.allText(cart.viewRecyclerview).contains("有机大米5kg|东北五常稻花香|¥59.9|－|2|＋"));
        assertTrue(cart.viewAllCheck.isChecked());
        // 2 × ¥59.9 = ¥119.80, plus ¥1299.00 for row 1, gives ¥1418.80.
        assertEquals("2 ¥1418.80", bar(cart));

        tap(row(cart, 1).findViewById(R.id.check));
        // Unchecking row 1 leaves only row 0 (1 row, ¥119.80), and the all box clears.
        assertEquals("1 ¥119.80", bar(cart));
        assertFalse(cart.viewAllCheck.isChecked());
        tap(cart.viewAllCheck);
        assertEquals("2 ¥1418.80", bar(cart));
        tap(cart.viewAllCheck);
        // With nothing selected the bottom layout is hidden; a click on the check-all layout then
        // selects both rows again.
        assertEquals(View.GONE, cart.viewshop_cart_bottom_layout.getVisibility());
        cart.findViewById(R.id.check_all_layout).performClick();
        assertEquals("2 ¥1418.80", bar(cart));

        // quantities: minus, plus, and typed in the dialog
        row(cart, 0).findViewById(R.id.minus).performClick();
        // Row 0 drops to 1: ¥59.90 + ¥1299.00 = ¥1358.90.
        assertEquals("2 ¥1358.90", bar(cart));
        row(cart, 0).findViewById(R.id.add).performClick();
        row(cart, 0).findViewById(R.id.add).performClick();
        // Two pluses bring it to 3: ¥179.70 + ¥1299.00 = ¥1478.70.
        assertEquals("2 ¥1478.70", bar(cart));
        // Tapping the count opens a dialog with a text field for typing the quantity.
        row(cart, 0).findViewById(R.id.count).performClick();
        Dialog typed = TestSupport.latestDialog();
        editText(typed.getWindow().getDecorView()).setText("5");
        ((android.app.AlertDialog) typed).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("5", ((TextView) row(cart, 0).findViewById(R.id.count)).getText().toString());
        // 5 × ¥59.9 = ¥299.50, plus ¥1299.00, gives ¥1598.50.
        assertEquals("2 ¥1598.50", bar(cart));

        // delete the selected watch after confirming
        tap(row(cart, 0).findViewById(R.id.check));
        // Row 0 was unchecked just before, so only row 1 is selected and is deleted once the
        // dialog is confirmed.
        cart.viewDelete.performClick();
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) TestSupport.latestDialog();
        assertEquals("确定删除选中的商品", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("deleted", () -> cart.viewRecyclerview.getAdapter().getItemCount() == 1);
        synchronized (server) {
            // The server's cart no longer holds item 2005, the deleted row.
            assertFalse(server.data().getAsJsonArray("cart").toString().contains("\"id\":2005"));
        }

        // check out the selection
        tap(row(cart, 0).findViewById(R.id.check));
        // Reselecting the remaining row: 1 item, 5 × ¥59.9 = ¥299.50.
        assertEquals("1 ¥299.50", bar(cart));
        ShadowLooper.idleMainLooper();
        cart.viewGoPay.performClick();
        Intent confirm = TestSupport.nextStartedIntent();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        List<?> items = (List<?>) ((Map<?, ?>) confirm.getSerializableExtra("data")).get("shopCommoditys");
        // ConfirmOrderActivity receives the selection as a map whose "shopCommoditys" list holds
        // each item's id and count.
        assertEquals("[{count=5, id=2001}]", items.toString());
    }
}
