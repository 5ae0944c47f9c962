/*
 * Runs the address list as the confirm page opens it for choosing an address, against the local
 * backend server. The test sets a new default, edits an entry and deletes one, checking each
 * change in the server's data. Returning to the list reloads it. Tapping a row then finishes the
 * list with the chosen address as its result, which is handed to the confirm page. The row and
 * address helpers idle the looper and read server data under its lock.
 */
package com.zenlatro.yinke.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import backend.BackendServer;

import com.chen.mobile.beans.ReceiveAddress;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ManageReceiveAddressActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
    }

    /**
     * Advances the main looper 20 ms so pending layout runs. findViewHolderForAdapterPosition
     * returns null for a row not yet laid out, and reading itemView would then throw.
     */
    static View row(ManageReceiveAddressActivity list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.viewRecyclerview.findViewHolderForAdapterPosition(position).itemView;
    }

    private JsonObject address(long id) {
        // Locks on the server, as breakSection does, because the server changes this data while
        // answering requests.
        synchronized (server) {
            for (JsonElement a : server.data().getAsJsonArray("addresses")) {
                if (a.getAsJsonObject().get("id").getAsLong() == id) {
                    return a.getAsJsonObject();
                }
            }
        }
        // null means no address has this id, which is how the deletion is checked.
        return null;
    }

    @Test
    public void theListSetsTheDefaultEditsDeletesAndReturnsTheChosenAddress() {
        TestSupport.login();
        final ConfirmOrderActivity confirm = ConfirmOrderActivityTest.open(2001, 1);
        TestSupport.waitUntil("the address", () -> "张三".contentEquals(confirm.viewReceiveName.getText()));
        ShadowLooper.idleMainLooper();
        confirm.findViewById(R.id.receive_layout).performClick();
        Intent select = TestSupport.nextStartedIntent(confirm);
        // The controller is kept so the list can later be paused and brought back.
        ActivityController<ManageReceiveAddressActivity> controller = Robolectric.buildActivity(ManageReceiveAddressActivity.class, select).setup();
        final ManageReceiveAddressActivity list = controller.get();
        TestSupport.waitUntil("the list", () -> list.viewRecyclerview.getAdapter().getItemCount() == 2);
        // Row 0 is the seeded default, 3001, shown with its edit and delete actions.
        assertEquals("张三|13800138000|广东省深圳市南山区科技园路1号|默认地址|编辑|删除", TestSupport.allText(row(list, 0)));

        // the second becomes the default
        View second = row(list, 1).findViewById(R.id.checkbox);
        // Pressed during the click, so the checkbox's handler sees a user's tap.
        second.setPressed(true);
        second.performClick();
        // Only one default is kept: 3002 gets isDefault 1 and 3001 drops to 0.
        TestSupport.waitUntil("the new default", () -> address(3002).get("isDefault").getAsInt() == 1);
        assertEquals(0, address(3001).get("isDefault").getAsInt());

        // edit the first
        ShadowLooper.idleMainLooper();
        row(list, 0).findViewById(R.id.edit).performClick();
        final AddReceiveAddressActivity edit = TestSupport.launchNext();
        // The form opens filled from the chosen address.
        assertEquals("广东省深圳市南山区", edit.viewSuozaidiqu.getText().toString());
        edit.viewName.setText("张三丰");
        edit.viewSave.performClick();
        TestSupport.waitUntil("saved", () -> edit.isFinishing());
        assertEquals("修改成功", TestSupport.latestToast());
        assertEquals("张三丰", address(3001).get("name").getAsString());
        // Only the name changed, so the region stays and areaName keeps just the district.
        assertEquals("南山区", address(3001).get("areaName").getAsString());

        // delete the second after confirming
        ShadowLooper.idleMainLooper();
        row(list, 1).findViewById(R.id.delete).performClick();
        // The delete click asks first, and nothing changes until the positive button is pressed.
        AlertDialog ask = (AlertDialog) TestSupport.latestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("deleted", () -> list.viewRecyclerview.getAdapter().getItemCount() == 1);
        assertNull(address(3002));

        // back on the list it reloads; a tap returns the address to the confirm page
        controller.pause().stop().restart().resume();
        TestSupport.waitUntil("reloaded", () -> TestSupport.allText(list.viewRecyclerview).startsWith("张三丰"));
        row(list, 0).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The confirm page gets the result as if the list had been started for it with the select
        // intent, and shows the returned name.
        shadowOf(confirm).receiveResult(select, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("张三丰", confirm.viewReceiveName.getText().toString());
        // The result carries the whole ReceiveAddress under "data", and its id is that of the
        // edited address.
        assertEquals(3001, ((ReceiveAddress) shadowOf(list).getResultIntent().getSerializableExtra("data")).getId());
    }
}
