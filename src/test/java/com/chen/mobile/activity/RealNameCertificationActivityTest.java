/*
 * Walks through real-name verification. The first test logs in as an unverified account, waits for
 * the Me tab's fresh profile and opens the form from its row. It trips the name-length check and
 * the ID check, then submits a valid ID, checks the masked success page and the server's record,
 * and checks that the Me tab hides the row after the activity is cycled. The second test opens the
 * form directly, submits an ID the server refuses, and checks the refusal dialog and the unchanged
 * status.
 */
package com.chen.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.manager.BaseUserManager;
import com.google.gson.JsonObject;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;
import com.zenlatro.yinke.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The real-name check from the Me tab: the form's checks, the server's answer, the success page. */
@RunWith(RobolectricTestRunner.class)
public class RealNameCertificationActivityTest {
    /**
     * An account that starts unverified on the fresh server; its autstatus reads -1 in the refusal
     * test.
     */
    private static final String UNCHECKED = "13900139000";

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void submit(RealNameCertificationActivity form, String name, String id) {
        form.viewRealName.setText(name);
        form.viewIdentityNo.setText(id);
        form.viewSubmit.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void validNameAndIdAreCheckedAndTheMeTabHidesTheRow() {
        // Keeps the cached profile object, so the wait below can tell when the Me tab has replaced
        // it with the server's answer.
        final Object cached = TestSupport.login(UNCHECKED, TestSupport.PASSWORD).getPersonalinfo();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.main_me).performClick();
        ShadowLooper.idleMainLooper();
        final View row = main.get().findViewById(R.id.real_name_certification_layout);
        // Waits for both the member-level label and a new profile object, so the row's visibility
        // is judged on server data.
        TestSupport.waitUntil("the profile", () -> "普通会员".equals(text(main.get().findViewById(R.id.vip_level)))
                && BaseUserManager.getInstance().getUser().getPersonalinfo() != cached);
        // Before verification the name view shows the masked phone: 13900139000 becomes
        // 139****9000.
        assertEquals("139****9000", text(main.get().findViewById(R.id.name)));
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        ShadowLooper.idleMainLooper();
        RealNameCertificationActivity form = TestSupport.launchNext();

        // A one-character name fails the 2-10 length check before the ID is checked.
        submit(form, "李", "11010519491231002X");
        assertEquals("名字必须为2-10位", TestSupport.latestToast());
        submit(form, "李四", "110105194912310021");
        assertEquals("请输入正确的身份证号码", TestSupport.latestToast());
        // An ID ending in lower-case x is accepted. The success page and the server show
        // upper-case X, with the first six and last four characters kept and eight stars between
        // them.
        submit(form, "李四", "11010519491231002x");
        TestSupport.waitUntil("the success page", form::isFinishing);
        RealNameCertSuccessActivity success = TestSupport.launchNext();
        assertEquals("李四", text(success.viewName));
        assertEquals("110105********002X", text(success.viewId));
        synchronized (server) {
            JsonObject info = server.user(UNCHECKED).getAsJsonObject("personInfo");
            // After verification the server's record has autstatus 1, the name and the masked ID.
            assertEquals(1, info.get("autstatus").getAsInt());
            assertEquals("李四", info.get("realName").getAsString());
            assertEquals("110105********002X", info.get("identity").getAsString());
        }
        success.findViewById(R.id.right_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(success.isFinishing());

        // Cycling MainActivity through pause, stop, restart, start and resume makes the Me tab
        // refresh, after which the row is gone and the verified name is shown.
        main.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, row.getVisibility());
        assertEquals("李四", text(main.get().findViewById(R.id.name)));
    }

    @Test
    public void serverRefusalIsShownAndTheUserStaysUnchecked() {
        TestSupport.login(UNCHECKED, TestSupport.PASSWORD);
        BaseIntentManager.startRealNameCertificationActivity(Robolectric.buildActivity(MainActivity.class).setup().get());
        RealNameCertificationActivity form = TestSupport.launchNext();
        // The server refuses this ID; the refusal comes as an AlertDialog, not a toast, which is
        // why the wait looks at latestDialog.
        submit(form, "王五", "440301199001011234");
        TestSupport.waitUntil("the refusal", () -> TestSupport.latestDialog() instanceof AlertDialog
                && TestSupport.latestDialog().isShowing());
        assertEquals("该身份证已被认证", text(TestSupport.latestDialog().findViewById(android.R.id.message)));
        assertFalse(form.isFinishing());
        synchronized (server) {
            // After the refusal the server's autstatus stays -1 and the form stays open.
            assertEquals(-1, server.user(UNCHECKED).getAsJsonObject("personInfo").get("autstatus").getAsInt());
        }
    }
}
