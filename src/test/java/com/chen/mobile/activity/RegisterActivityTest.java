/*
 * Tests registration, reached through the login screen's register link. The first test requests a
 * code, checks the countdown button, runs the form checks in order and registers with a referrer.
 * It then checks the server record, confirms the dialog to log in, and opens the user agreement.
 * The second test covers a taken phone at the code step and at submit, and a wrong code, none of
 * which creates a user. getCode polls the server for the recorded code instead of reading the app.
 */
package com.chen.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendServer;

import com.chen.mobile.R;
import com.chen.mobile.manager.BaseUserManager;
import com.zenlatro.yinke.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private static final String NEW_PHONE = "13700137000";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.freshServer();
    }

    private static RegisterActivity openRegister() {
        LoginActivity login = LoginActivityTest.openLogin();
        login.findViewById(R.id.register_tv).performClick();
        return TestSupport.launchNext(login);
    }

    /** Fills the form, taps 注册 and returns the toast shown at once. */
    private static String submit(RegisterActivity r, String phone, String referrer, String code, String pwd, String again) {
        ShadowLooper.idleMainLooper();
        r.viewMobilePhone.setText(phone);
        r.viewReferrerPhone.setText(referrer);
        r.viewVerifyCode.setText(code);
        r.viewPassword.setText(pwd);
        r.viewVerityPassword.setText(again);
        r.findViewById(R.id.submit).performClick();
        return TestSupport.latestToast();
    }

    private String getCode(RegisterActivity r, final String phone) {
        r.viewMobilePhone.setText(phone);
        r.viewGetVerCode.performClick();
        TestSupport.waitUntil("a code", () -> server.lastVerifyCode(phone) != null);
        return server.lastVerifyCode(phone);
    }

    @Test
    public void registerThenLogIn() {
        RegisterActivity r = openRegister();
        String code = getCode(r, NEW_PHONE);
        // Once a code is sent, the button is disabled and shows a countdown ending in the seconds
        // character.
        assertFalse(r.viewGetVerCode.isEnabled());
        assertTrue(r.viewGetVerCode.getText().toString().endsWith("秒"));

        // The checks fire in order: empty phone, short phone (7 digits), bad referrer "123",
        // missing code, missing password, short password, mismatched passwords. A blank referrer
        // passes, so the referrer is optional.
        assertEquals("请输入电话号码", submit(r, "", "", "", "", ""));
        assertEquals("请输入正确的手机号码", submit(r, "1370013", "", "", "", ""));
        assertEquals("请输入正确的推荐人手机号码", submit(r, NEW_PHONE, "123", "", "", ""));
        assertEquals("请输入您的的验证码", submit(r, NEW_PHONE, "", "", "", ""));
        assertEquals("请输入密码", submit(r, NEW_PHONE, "", code, "", ""));
        assertEquals("密码必须为6-20位", submit(r, NEW_PHONE, "", code, "12345", ""));
        assertEquals("两次密码不一致,请重新输入", submit(r, NEW_PHONE, "", code, "abc123", "abc124"));

        // The referrer is the seeded PHONE; the server is then expected to hold password "abc123"
        // and that referrer for the new account.
        submit(r, NEW_PHONE, TestSupport.PHONE, code, "abc123", "abc123");
        TestSupport.waitUntil("注册成功", () -> "注册成功".equals(SettingActivityTest.dialogMessage()));
        assertEquals("abc123", server.user(NEW_PHONE).get("password").getAsString());
        assertEquals(TestSupport.PHONE, server.user(NEW_PHONE).get("referrerPhone").getAsString());
        // Confirming the success dialog starts LoginActivity, which goes on to MainActivity logged
        // in as the new phone.
        SettingActivityTest.confirm();

        LoginActivity login = TestSupport.launchNext(r);
        LoginActivityTest.waitForMain(login);
        assertEquals(NEW_PHONE, BaseUserManager.getInstance().getUser().getFullMobilePhone());

        // The agreement link starts WebViewActivity with a WebViewActivity.Data in the "data"
        // extra, whose title is checked.
        r.findViewById(R.id.yinke_rule).performClick();
        Intent web = TestSupport.nextStartedIntent(r);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("引客用户协议", ((WebViewActivity.Data) web.getSerializableExtra("data")).title);
    }

    @Test
    public void takenPhoneAndWrongCodeAreRefused() {
        RegisterActivity r = openRegister();
        r.viewMobilePhone.setText(TestSupport.PHONE);
        r.viewGetVerCode.performClick();
        // Asking for a code for a registered phone is refused: the button stays enabled and the
        // server records no code.
        TestSupport.waitUntil("refused", () -> "手机号已注册".equals(TestSupport.latestToast()));
        assertTrue(r.viewGetVerCode.isEnabled());
        assertNull(server.lastVerifyCode(TestSupport.PHONE));
        // Clears recorded toasts, so the next wait cannot match the refusal toast from the code
        // request.
        ShadowToast.reset();
        submit(r, TestSupport.PHONE, "", "123456", "abc123", "abc123");
        TestSupport.waitUntil("taken", () -> "手机号已注册".equals(TestSupport.latestToast()));

        // Flushes pending main-thread work before asking for a new code for the unused phone.
        ShadowLooper.idleMainLooper();
        String code = getCode(r, NEW_PHONE);
        // The wrong code is chosen as "111111" if the real one is "000000", otherwise "000000"; it
        // is refused and no user is created.
        submit(r, NEW_PHONE, "", code.equals("000000") ? "111111" : "000000", "abc123", "abc123");
        TestSupport.waitUntil("wrong code", () -> "验证码错误".equals(TestSupport.latestToast()));
        assertNull(server.user(NEW_PHONE));
    }
}
