/*
 * Drives the password-reset flow end to end against the test backend: it goes from the login
 * screen to the reset form, requests a code that the backend records, submits a wrong code and
 * then the right one, and ends in MainActivity logged in as the same phone. It then logs in again
 * with the seeded password to show that the old password no longer works. The fill helper only
 * types and taps, so it must be called after a code has been requested.
 */
package com.chen.mobile.activity;

import static com.zenlatro.yinke.TestSupport.PASSWORD;
import static com.zenlatro.yinke.TestSupport.PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.chen.mobile.R;
import com.chen.mobile.manager.BaseUserManager;
import com.zenlatro.yinke.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts from whatever state TestSupport.freshServer
        // sets up.
        server = TestSupport.freshServer();
    }

    private static void fill(ForgetPasswordActivity f, String pwd, String code) {
        // Runs queued main-thread work first, so a reply or toast from the previous step is
        // handled before the fields are filled.
        ShadowLooper.idleMainLooper();
        f.viewPassword.setText(pwd);
        f.viewPasswordVerify.setText(pwd);
        f.viewVerifyCode.setText(code);
        f.findViewById(R.id.submit).performClick();
    }

    @Test
    public void resetPasswordThenLogIn() {
        LoginActivity login = LoginActivityTest.openLogin();
        login.findViewById(R.id.forget_password_tv).performClick();
        ForgetPasswordActivity f = TestSupport.launchNext(login);
        f.viewMobilePhone.setText(PHONE);
        f.viewGetVerCode.performClick();
        TestSupport.waitUntil("a code", () -> server.lastVerifyCode(PHONE) != null);
        String code = server.lastVerifyCode(PHONE);

        // The wrong code is picked to differ from the real one: if the server issued "000000" it
        // sends "111111", otherwise "000000".
        fill(f, "newpass1", code.equals("000000") ? "111111" : "000000");
        TestSupport.waitUntil("wrong code", () -> "验证码错误".equals(TestSupport.latestToast()));
        fill(f, "newpass1", code);
        TestSupport.waitUntil("修改成功", () -> "修改成功".equals(TestSupport.latestToast()));
        assertTrue(f.isFinishing());
        // The reset screen itself starts the next screen, and waitForMain asserts that it is
        // MainActivity, so a successful reset also logs the user in.
        LoginActivityTest.waitForMain(TestSupport.launchNext(f));
        assertEquals(PHONE, BaseUserManager.getInstance().getUser().getFullMobilePhone());

        // Clearing the cached user makes the next login a fresh one; PASSWORD is the seeded
        // password, replaced above by "newpass1", so the server must refuse it.
        BaseUserManager.getInstance().setUser(null);
        LoginActivityTest.submit(LoginActivityTest.openLogin(), PHONE, PASSWORD);
        TestSupport.waitUntil("old password refused", () -> "密码错误".equals(TestSupport.latestToast()));
        assertNull(BaseUserManager.getInstance().getUser());
    }
}
