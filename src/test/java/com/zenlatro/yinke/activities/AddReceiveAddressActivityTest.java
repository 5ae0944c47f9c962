/*
 * Drives the new-address form through Robolectric against the local backend server. Each test
 * fills the form, walks the three region screens (province, city, district) by tapping rows, and
 * hands each screen's result back up the chain. It then saves and reads the server's address list
 * to see what was stored. One test clears the address held by the UPDATE value first, to check
 * that an edit with no address left falls back to adding one.
 */
package com.zenlatro.yinke.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AddReceiveAddressActivityTest {

    /**
     * Reset to the seed before each test, and read afterwards to check what the save stored.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
    }

    /**
     * Clicks save on a form with a missing or bad field and asserts the toast that names the
     * problem. The looper is idled first so ButterKnife's debouncer, turned off by the previous
     * click, is on again; otherwise this click would be ignored.
     */
    private static void save(AddReceiveAddressActivity add, String toast) {
        ShadowLooper.idleMainLooper();
        add.viewSave.performClick();
        assertEquals(toast, TestSupport.latestToast());
    }

    /** The region screen that the activity started, after a tap on the row with the name. */
    private static Activity pick(Activity from, String name) {
        // Every region level is this same activity class, built from the intent the previous
        // screen started, so a tap on a row leads to the next level.
        final SelectReceiveAddressAreaActivity level = Robolectric.buildActivity(SelectReceiveAddressAreaActivity.class,
                TestSupport.nextStartedIntent(from)).setup().get();
        // The rows come from the server on another thread, so wait until the name is shown before
        // looking for its row.
        TestSupport.waitUntil(name, () -> TestSupport.allText(level.viewRecyclerview).contains(name));
        for (int i = 0; i < level.viewRecyclerview.getChildCount(); i++) {
            View row = level.viewRecyclerview.getChildAt(i);
            // startsWith rather than equals, because a row's joined text may carry more after the
            // name.
            if (TestSupport.allText(row).startsWith(name)) {
                row.performClick();
            }
        }
        return level;
    }

    /** Hands the result of a finished screen back to the screen that started it. */
    private static void giveBack(Activity child, Activity parent) {
        // The screen must already be finishing before its result can be passed on to its parent.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** 广东省 深圳市 福田区, through the region screens. */
    private static void pickRegion(AddReceiveAddressActivity add) {
        ShadowLooper.idleMainLooper();
        add.viewSuozaidiqu.performClick();
        Activity province = pick(add, "广东省");
        Activity city = pick(province, "深圳市");
        Activity area = pick(city, "福田区");
        // Results are handed back from the district screen outwards, so each screen has its
        // child's result before its own result goes to its parent.
        giveBack(area, city);
        giveBack(city, province);
        giveBack(province, add);
    }

    @Test
    public void anEditWhoseAddressDidNotSurviveAddsTheAddress() {
        TestSupport.login();
        // The address lives on the shared UPDATE value rather than in the intent, so clearing it
        // here changes what the launched form sees, even though the intent still names UPDATE.
        AddReceiveAddressActivity.Data.UPDATE.receiveAddress = null; // as after the process was recreated
        final AddReceiveAddressActivity add = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(),
                AddReceiveAddressActivity.class).putExtra("data", AddReceiveAddressActivity.Data.UPDATE));
        add.viewName.setText("王五");
        add.viewPhone.setText("13600136000");
        pickRegion(add);
        add.viewDetailAddress.setText("深南大道100号");
        ShadowLooper.idleMainLooper();
        add.viewSave.performClick();
        TestSupport.waitUntil("added", () -> add.isFinishing());
        assertEquals("添加成功", TestSupport.latestToast());
        // The seed holds two addresses for this user, so a third entry shows that the form added
        // an address rather than updating one.
        assertEquals(3, server.data().getAsJsonArray("addresses").size());
    }

    @Test
    public void theFormChecksEachFieldPicksTheRegionAndAddsTheAddress() {
        TestSupport.login();
        ManageReceiveAddressActivity list = Robolectric.buildActivity(ManageReceiveAddressActivity.class).setup().get();
        list.findViewById(R.id.add_layout).performClick();
        final AddReceiveAddressActivity add = TestSupport.launchNext();
        // Opened from the list's add row, the form starts in its new-address mode with this title.
        assertEquals("新建地址", ((TextView) add.findViewById(R.id.title)).getText().toString());

        save(add, "请输入收货人姓名");
        add.viewName.setText("王五");
        save(add, "请输入收货人手机号码");
        // Ten digits: a phone number is present but not a valid one, which must give a different
        // toast from an empty field.
        add.viewPhone.setText("1380013800");
        save(add, "请输入正确的手机号码");
        add.viewPhone.setText("13600136000");
        save(add, "请选择所在地区");

        pickRegion(add);
        // The three picked names are joined with no separator in the region field, while below
        // only the district name is stored as areaName.
        assertEquals("广东省深圳市福田区", add.viewSuozaidiqu.getText().toString());
        save(add, "请输入详细地址");
        add.viewDetailAddress.setText("深南大道100号");
        ShadowLooper.idleMainLooper();
        add.viewSave.performClick();
        TestSupport.waitUntil("added", () -> add.isFinishing());
        assertEquals("添加成功", TestSupport.latestToast());
        // Index 2 is the entry after the two seeded ones.
        JsonObject saved = server.data().getAsJsonArray("addresses").get(2).getAsJsonObject();
        assertEquals("王五 13600136000 福田区 深南大道100号", saved.get("name").getAsString() + " " + saved.get("mobile").getAsString()
                + " " + saved.get("areaName").getAsString() + " " + saved.get("address").getAsString());
    }
}
