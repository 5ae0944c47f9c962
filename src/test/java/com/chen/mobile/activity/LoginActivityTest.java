/*
 * Tests the login screen and holds static helpers that the other activity tests reuse: openLogin,
 * submit and waitForMain. The tests check the client-side checks in their order, the server
 * refusing a wrong password, the token and profile kept after success, and that a login survives a
 * simulated restart until logout. restart nulls BaseUserManager's static instance by reflection,
 * so the next getInstance reads the stored user back.
 */
package com.chen.mobile.activity;

import static com.zenlatro.yinke.TestSupport.PASSWORD;
import static com.zenlatro.yinke.TestSupport.PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.BackendServer;

import com.chen.mobile.R;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.manager.BasePreferenceManager;
import com.chen.mobile.manager.BaseUserManager;
import com.zenlatro.yinke.TestSupport;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.freshServer();
    }

    /** The login screen as the app opens it (BaseIntentManager with no data: the user role). */
    static LoginActivity openLogin() {
        BaseIntentManager.startLoginActivity(RuntimeEnvironment.getApplication(), null);
        return TestSupport.launchNext();
    }

    /** Types the pair, taps 登录 and returns the toast shown at once (null if none). */
    static String submit(LoginActivity login, String phone, String password) {
        // Idles first so results of the previous tap are applied before new text is typed.
        ShadowLooper.idleMainLooper();
        login.phoneText.setText(phone);
        login.passwordText.setText(password);
        login.findViewById(R.id.submit).performClick();
        // Server replies arrive later than this return, so callers poll latestToast with waitUntil
        // for those.
        return TestSupport.latestToast();
    }

    /** Waits until the login screen started MainActivity. */
    static void waitForMain(final Activity login) {
        // Peeking leaves the intent queued, so nextStartedIntent can read it next and check its
        // class.
        TestSupport.waitUntil("MainActivity", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = TestSupport.nextStartedIntent(login);
        assertEquals("com.zenlatro.yinke.activities.MainActivity", main.getComponent().getClassName());
    }

    @Test
    public void logInWithPhoneAndPassword() {
        LoginActivity login = openLogin();
        // Each call fixes one fault of the one before, so the next check's message shows: "12345"
        // fails the phone format before the password is looked at, and "12345" as a password fails
        // the length check.
        assertEquals("请输入电话号码", submit(login, "", ""));
        assertEquals("请输入正确的手机号码", submit(login, "12345", ""));
        assertEquals("请输入密码", submit(login, PHONE, ""));
        assertEquals("密码长度请设置为6-20", submit(login, PHONE, "12345"));
        // "999999" passes every local check (six characters), so it reaches the server, which
        // refuses it and leaves no user.
        submit(login, PHONE, "999999");
        TestSupport.waitUntil("wrong password", () -> "密码错误".equals(TestSupport.latestToast()));
        assertNull(BaseUserManager.getInstance().getUser());

        submit(login, PHONE, PASSWORD);
        waitForMain(login);
        String token = BaseUserManager.getInstance().getToken();
        // The token must be the one the server now stores and not the seeded "seed-token-"+PHONE,
        // so a successful login issued a new token.
        assertEquals(server.user(PHONE).get("token").getAsString(), token);
        assertNotEquals("seed-token-" + PHONE, token);
        assertEquals("张三", BaseUserManager.getInstance().getUser().getPersonalinfo().getRealName());
        // The token is also written to preferences, which is what the restart test reads back.
        assertEquals(token, BasePreferenceManager.getUser(login).getToken());
    }

    @Test
    public void loginSurvivesRestartUntilLogout() throws Exception {
        LoginActivity login = openLogin();
        submit(login, PHONE, PASSWORD);
        waitForMain(login);
        String token = BaseUserManager.getInstance().getToken();

        restart();
        // A fresh SplashActivity loads the stored user; once it has started its next screen, the
        // token and an auth status of 1 must be back.
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitUntil("splash done", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(token, BaseUserManager.getInstance().getToken());
        assertEquals(1, BaseUserManager.getInstance().getRealNameAutstatus());

        // logOut waits until the server has dropped the token, so after the second restart there
        // is no stored user to restore.
        SettingActivity setting = SettingActivityTest.logOut();
        assertTrue(setting.isFinishing());
        restart();
        assertNull(BaseUserManager.getInstance().getUser());
    }

    /** A new process: BaseUserManager forgets its cached user and reads the stored one back. */
    private static void restart() throws Exception {
        // The private static field must be named "instance"; setting it to null forces getInstance
        // to build a new manager.
        Field instance = BaseUserManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        assertNotNull(BaseUserManager.getInstance());
    }
}
