/*
 * Robolectric tests of setting a pay password, run against a fresh local BackendServer with the
 * seeded user logged in before each test. getCode presses the code button and polls the server for
 * the code it issued. submit fills both password grids and the code box, then presses submit. The
 * first test reaches the screen through the withdraw prompt and follows the new password to the
 * server, BaseUserManager and the settings row. The second checks that a mismatch or a wrong code
 * leaves the server's payPwd unset.
 */
package com.chen.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.chen.mobile.R;
import com.chen.mobile.manager.BaseUserManager;
import com.jungly.gridpasswordview.GridPasswordView;
import com.zenlatro.yinke.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingPayPasswordActivityTest {
    private static final String PHONE = "13900139000"; // seeded without a pay password
    private static final String SET_PROMPT = "你没有设置支付密码,请先设置支付密码";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.freshServer();
        TestSupport.login(PHONE, "123456");
    }

    /**
     * Takes the grid's first child to be its EditText, so setting that text enters every digit at
     * once.
     */
    private static void type(GridPasswordView grid, String digits) {
        ((EditText) grid.getChildAt(0)).setText(digits);
    }

    private static void submit(SettingPayPasswordActivity p, String pwd, String again, String code) {
        // Runs queued main-thread work first, so the fields are filled after any pending UI
        // updates rather than before them.
        ShadowLooper.idleMainLooper();
        type(p.viewPayPassword, pwd);
        type(p.viewConfigPayPassword, again);
        p.viewVerifyCode.setText(code);
        p.findViewById(R.id.submit).performClick();
    }

    private String getCode(SettingPayPasswordActivity p) {
        p.viewGetVerCode.performClick();
        // The code arrives asynchronously, so this polls until the server has recorded one for
        // this phone.
        TestSupport.waitUntil("a code", () -> server.lastVerifyCode(PHONE) != null);
        return server.lastVerifyCode(PHONE);
    }

    @Test
    public void setPayPasswordFromWithdraw() {
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        withdraw.findViewById(R.id.submit).performClick();
        // Without a pay password, submit on the withdraw screen raises the set-password prompt,
        // and confirming it should start SettingPayPasswordActivity, which launchNext picks up.
        assertEquals(SET_PROMPT, SettingActivityTest.dialogMessage());
        SettingActivityTest.confirm();

        SettingPayPasswordActivity p = TestSupport.launchNext(withdraw);
        assertEquals("设置支付密码", ((TextView) p.findViewById(R.id.title)).getText().toString());
        String code = getCode(p);
        submit(p, "112233", "112233", code);
        TestSupport.waitUntil("设置成功", () -> "设置成功".equals(SettingActivityTest.dialogMessage()));
        SettingActivityTest.confirm();
        assertTrue(p.isFinishing());
        assertEquals("112233", server.user(PHONE).get("payPwd").getAsString());
        assertTrue(BaseUserManager.getInstance().hasPayPassword());

        // Once the password is set, pressing submit again must no longer raise the prompt, and the
        // settings row switches to the change label.
        ShadowLooper.idleMainLooper();
        withdraw.findViewById(R.id.submit).performClick();
        assertNotEquals(SET_PROMPT, SettingActivityTest.dialogMessage());
        assertEquals("修改支付密码", SettingActivityTest.openSetting().viewPayPasswordTv.getText().toString());
    }

    @Test
    public void mismatchAndWrongCodeAreRefused() {
        SettingPayPasswordActivity p = Robolectric.buildActivity(SettingPayPasswordActivity.class).setup().get();
        String code = getCode(p);
        submit(p, "112233", "112234", code);
        assertEquals("两次密码不一致,请重新输入", TestSupport.latestToast());
        // Submits a code that cannot match the issued one: the usual fixed guess, or a second
        // fixed guess if the issued code happens to equal the first.
        submit(p, "112233", "112233", code.equals("000000") ? "111111" : "000000");
        TestSupport.waitUntil("wrong code", () -> "验证码错误".equals(SettingActivityTest.dialogMessage()));
        // Neither refusal may reach the server: the stored payPwd stays JSON null and the cached
        // user's paypwd value stays 1.
        assertTrue(server.user(PHONE).get("payPwd").isJsonNull());
        assertEquals(1, BaseUserManager.getInstance().getUser().getPaypwd());
    }
}
