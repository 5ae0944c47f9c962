/*
 * Tests the settings screen and holds static helpers other tests reuse: openSetting,
 * dialogMessage, confirm and logOut. logOut captures the phone before the local user is cleared,
 * then waits on the server's record, so a caller knows the server has dropped the token before
 * going on. The test checks which rows show for no login, for the account 13900139000 and for the
 * default account, then logs out.
 */
package com.chen.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.chen.mobile.R;
import com.chen.mobile.manager.BasePreferenceManager;
import com.chen.mobile.manager.BaseUserManager;
import com.zenlatro.yinke.TestSupport;
import com.zenlatro.yinke.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    /** The settings screen as the app opens it: the Me tab's 设置 row. */
    static SettingActivity openSetting() {
        MainActivity main = TestSupport.openMeTab();
        // The Me tab's fragment is found by the tag "TAG_ME"; its view holds the settings row.
        View me = main.getSupportFragmentManager().findFragmentByTag("TAG_ME").getView();
        me.findViewById(R.id.setting_layout).performClick();
        return TestSupport.launchNext(main);
    }

    /** The message of the latest dialog, or null when it has none. */
    static String dialogMessage() {
        Dialog dialog = TestSupport.latestDialog();
        // Returns null both when there is no dialog and when it has no message view, so callers
        // can poll with equals without a null check.
        View view = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    static void confirm() {
        ((AlertDialog) TestSupport.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Logs out from the settings screen and waits until the server has dropped the token. */
    static SettingActivity logOut() {
        // Read before logging out, since the local user is null afterwards.
        final String phone = BaseUserManager.getInstance().getUser().getFullMobilePhone();
        final Object cached = BaseUserManager.getInstance().getUser().getPersonalinfo();
        SettingActivity setting = openSetting();
        // the Me tab's profile request must be answered before the token goes, or it answers -1000
        TestSupport.waitUntil("the Me tab's profile", () -> BaseUserManager.getInstance().getUser().getPersonalinfo() != cached);
        setting.viewLogoutLayout.performClick();
        assertEquals("确定退出登录?", dialogMessage());
        confirm();
        // Waits until the server's stored token for this phone has become JSON null.
        TestSupport.waitUntil("logout", () -> BackendServer.get().user(phone).get("token").isJsonNull());
        assertEquals("退出登录成功", TestSupport.latestToast());
        assertNull(BaseUserManager.getInstance().getUser());
        // Logout clears both the user held in memory and the one stored in preferences.
        assertNull(BasePreferenceManager.getUser(setting));
        return setting;
    }

    @Test
    public void settingsFollowTheLogin() {
        SettingActivity setting = openSetting();
        // With no login, the logout row and both password-reset rows are hidden, while clearing
        // the cache still works.
        assertEquals(View.GONE, setting.viewLogoutLayout.getVisibility());
        assertEquals(View.GONE, setting.viewSettingResetPayPassword.getVisibility());
        assertEquals(View.GONE, setting.viewSettingResetLoginPassword.getVisibility());
        setting.findViewById(R.id.setting_clear_cache).performClick();
        TestSupport.waitUntil("cache cleared", () -> "清除成功".equals(TestSupport.latestToast()));

        TestSupport.login("13900139000", "123456");
        setting = openSetting();
        // Each login is followed by a new openSetting, since the rows are read for the account
        // logged in when the screen opens; the pay-password label differs between the two
        // accounts.
        assertEquals(View.VISIBLE, setting.viewSettingResetLoginPassword.getVisibility());
        assertEquals("设置支付密码", setting.viewPayPasswordTv.getText().toString());

        TestSupport.login();
        setting = openSetting();
        assertEquals(View.VISIBLE, setting.viewLogoutLayout.getVisibility());
        assertEquals("修改支付密码", setting.viewPayPasswordTv.getText().toString());
        // logOut closes the settings screen once the logout succeeds.
        assertTrue(logOut().isFinishing());
    }
}
