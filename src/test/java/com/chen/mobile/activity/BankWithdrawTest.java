/*
 * Tests the bank-card and withdrawal screens end to end under Robolectric. Each test logs in, taps
 * from the Me tab through to a screen, and checks both what is shown (texts, dialogs, list rows)
 * and what the server stored. Shared helpers wait on dialogs and list sizes by polling, because
 * screens fill in asynchronously. Every read or change of server data happens inside synchronized
 * (server).
 */
package com.chen.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.chen.mobile.beans.Bank;
import com.chen.mobile.widget.SwipeLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;
import com.zenlatro.yinke.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Bank cards, withdrawing and the withdraw records, each reached from the Me tab as the user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class BankWithdrawTest {
    /**
     * Returned by freshServer. Its data() tree holds the bank cards, withdraws and users that the
     * tests inspect and edit.
     */
    private BackendServer server;
    /**
     * Cached across fromMe calls within one test. Tests set it to null when the Me tab must be
     * reopened to show changed figures or a new login.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
        TestSupport.login();
    }

    /** Taps a row of the Me tab and starts the screen it opens. */
    private Activity fromMe(int row) {
        // The first call opens the Me tab. Later calls reuse it, so each screen opened in the same
        // test starts from that one MainActivity.
        if (main == null) {
            main = TestSupport.openMeTab();
        }
        ShadowLooper.idleMainLooper();
        main.findViewById(row).performClick();
        return TestSupport.launchNext();
    }

    /** Me -> wallet -> withdraw, once the withdraw screen has its figures. */
    private WithdrawActivity openWithdraw() {
        Activity wallet = fromMe(R.id.wallet_layout);
        wallet.findViewById(R.id.main_wallet_withdraw).performClick();
        WithdrawActivity withdraw = TestSupport.launchNext();
        // Waits until the fee text is non-empty. The tests then read the other figures at once,
        // which assumes they are set no later than the fee.
        TestSupport.waitUntil("withdraw figures", () -> withdraw.viewWithdrawShouxufei.getText().length() > 0);
        return withdraw;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        Dialog d = TestSupport.latestDialog();
        // Returns null when there is no dialog, the dialog is dismissed, or it lacks the android
        // message view, so waitDialog keeps polling in each case.
        TextView m = d == null || !d.isShowing() ? null : (TextView) d.findViewById(android.R.id.message);
        return m == null ? null : m.getText().toString();
    }

    private static void waitDialog(String message) {
        TestSupport.waitUntil(message, () -> message.equals(dialogMessage()));
    }

    /**
     * Assumes the latest dialog is an AlertDialog. Idling after the click lets the button's
     * effects run before the next check.
     */
    private static void pressDialog(int button) {
        ((AlertDialog) TestSupport.latestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView list(Activity a) {
        return (RecyclerView) a.findViewById(R.id.recyclerview);
    }

    private static void waitRows(Activity a, int n) {
        // Counts adapter items, not laid-out rows, so rows off screen count too.
        TestSupport.waitUntil(n + " rows", () -> list(a).getAdapter().getItemCount() == n);
    }

    /** The shown row holding the text. */
    private static View row(Activity a, String text) {
        // Only laid-out children are searched. A text in a row scrolled off screen is not found,
        // and the helper then fails with the whole list's text.
        ShadowLooper.idleMainLooper();
        RecyclerView rv = list(a);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (TestSupport.allText(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + TestSupport.allText(rv));
    }

    private JsonArray cards() {
        synchronized (server) {
            // A deep copy is returned so assertions see a snapshot taken under the lock, not the
            // live tree.
            return server.data().getAsJsonArray("bankCards").deepCopy();
        }
    }

    /** Withdraws the amount up to the pay-password dialog, and types the pay password there. */
    private void withdraw(WithdrawActivity withdraw, String amount, String payPassword, String calculation) {
        // The amount is typed into viewMaxWithdrawIntegral, the field that starts out holding the
        // full withdrawable points.
        withdraw.viewMaxWithdrawIntegral.setText(amount);
        ShadowLooper.idleMainLooper();
        withdraw.viewSubmit.performClick();
        // The first dialog shows the calculation, and confirming it opens the pay-password dialog.
        waitDialog(calculation);
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        Dialog pay = TestSupport.latestDialog();
        ((EditText) ((ViewGroup) pay.findViewById(R.id.gpv_code)).getChildAt(0)).setText(payPassword);
        // The password goes into the first child of gpv_code, and btn_ok submits it.
        pay.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void bankCardsListUnbindSelectAndAdd() {
        Activity banks = fromMe(R.id.manag_bank_card_layout);
        assertEquals("银行卡列表", text(banks, R.id.title));
        waitRows(banks, 2);
        assertEquals(View.VISIBLE, row(banks, "6222021234567890123").findViewById(R.id.normal_bank).getVisibility());
        assertEquals(View.INVISIBLE, row(banks, "6225881234567890").findViewById(R.id.normal_bank).getVisibility());

        banks.findViewById(R.id.add_bank).performClick();
        assertEquals(AddBankCardActivity.class.getName(), TestSupport.nextStartedIntent().getComponent().getClassName());

        // select mode, from the withdraw screen: the tapped card becomes the default and goes back
        WithdrawActivity withdraw = openWithdraw();
        withdraw.viewBank.performClick();
        Activity select = TestSupport.launchNext(withdraw);
        waitRows(select, 2);
        ((SwipeLayout) row(select, "招商银行")).getContentView().performClick();
        // In select mode, a tap on a card's content view finishes the list with RESULT_OK and the
        // chosen Bank in the data extra. The server then marks that card as default.
        TestSupport.waitUntil("card chosen", select::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals(102, ((Bank) shadowOf(select).getResultIntent().getSerializableExtra("data")).getBcid());
        assertTrue(cards().get(1).getAsJsonObject().get("isDefaultcard").getAsBoolean());

        // The first bank list is still alive, so its row is used to unbind the second card. The
        // list then reloads to one row.
        row(banks, "招商银行").findViewById(R.id.unbind).performClick();
        waitDialog("确定解绑该银行卡");
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitUntil("unbound", () -> "解绑成功".equals(TestSupport.latestToast()));
        waitRows(banks, 1);
        assertEquals(1, cards().size());
        assertEquals("工商银行", cards().get(0).getAsJsonObject().get("belongs").getAsString());
    }

    @Test
    public void addABankCard() {
        Activity add = fromMe(R.id.manag_bank_card_layout);
        add.findViewById(R.id.add_bank).performClick();
        AddBankCardActivity card = TestSupport.launchNext();
        assertEquals("请绑定\"张三\"持卡人本人银行卡", text(card, R.id.bind_card_top_name));
        TestSupport.waitUntil("bank names", () -> card.allBnakList != null);
        card.viewbank_category.performClick();
        AlertDialog banks = (AlertDialog) TestSupport.latestDialog();
        shadowOf(banks.getListView()).performItemClick(1);
        ShadowLooper.idleMainLooper();
        assertEquals("建设银行", card.viewbank_category.getText().toString());

        card.viewSubmit.performClick();
        assertEquals("请输入银行卡号", TestSupport.latestToast());
        card.viewBankNo.setText("62170012");
        ShadowLooper.idleMainLooper();
        card.viewSubmit.performClick();
        assertEquals("银行卡号必须为10-25位", TestSupport.latestToast());
        // A number that does not match the chosen bank raises the mismatch dialog without submit
        // being pressed.
        card.viewBankNo.setText("6222021234");
        waitDialog("银行卡号和所选银行不一致");
        pressDialog(DialogInterface.BUTTON_POSITIVE);

        // The valid number is entered as setText plus append, and submit then uses the full
        // 16-digit text.
        card.viewBankNo.setText("6217001234");
        card.viewBankNo.append("567890");
        ShadowLooper.idleMainLooper();
        card.viewSubmit.performClick();
        TestSupport.waitUntil("added", card::isFinishing);
        assertEquals("添加成功", TestSupport.latestToast());
        assertEquals("建设银行", cards().get(2).getAsJsonObject().get("belongs").getAsString());
        Activity banksAgain = fromMe(R.id.manag_bank_card_layout);
        waitRows(banksAgain, 3);
        row(banksAgain, "6217001234567890");
    }

    @Test
    public void withdrawPoints() {
        WithdrawActivity withdraw = openWithdraw();
        // Starting figures are 1200 withdrawable points, 800 spendable points and a fee of 2 per
        // withdrawal.
        assertEquals("可提现积分:1200", withdraw.viewMayWithdrawIntegral.getText().toString());
        assertEquals("可消费积分:800", withdraw.viewMayXiaofeiIntegral.getText().toString());
        assertEquals("提现手续费2元/笔", withdraw.viewWithdrawShouxufei.getText().toString());
        assertEquals("到账银行:工商银行 ( 0123 ) ", withdraw.viewBank.getText().toString());
        assertEquals("1200", withdraw.viewMaxWithdrawIntegral.getText().toString());
        // Typing 5000 leaves 1200 in the field, so input is capped at the withdrawable points.
        withdraw.viewMaxWithdrawIntegral.setText("5000");
        assertEquals("1200", withdraw.viewMaxWithdrawIntegral.getText().toString());
        assertEquals("全部提现", withdraw.viewSubmit.getText().toString());

        // 300 points give 300.00 cash; minus the 2.00 fee, 298.00 arrives.
        withdraw(withdraw, "300", TestSupport.PAY_PASSWORD, "你将消耗300积分,提现300.00金额,扣除手续费2.00,实际到账金额298.00");
        waitDialog("提现申请成功");
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(withdraw.isFinishing());
        synchronized (server) {
            // 1200 - 300 = 900 withdrawable points remain, and the new record comes first in
            // withdraws.
            assertEquals(900, server.user(TestSupport.PHONE).get("cashP").getAsInt());
            assertEquals("298.00", server.data().getAsJsonArray("withdraws").get(0).getAsJsonObject().get("cash").getAsString());
        }
        main = null;
        // The wallet then shows 900 withdrawable and a balance of 1700, which is 900 plus the 800
        // spendable points.
        Activity wallet = fromMe(R.id.wallet_layout);
        TestSupport.waitUntil("withdrawable points and balance", () -> text(wallet, R.id.ketixian_jifen).equals("900")
                && text(wallet, R.id.pointBalance).equals("1700"));
    }

    @Test
    public void withdrawRecordsByPage() {
        synchronized (server) {
            // Ten copies of the third record get new crid values and cash from 10.00 to 19.00,
            // bringing the total to 13 records.
            for (int i = 0; i < 10; i++) {
                JsonObject w = server.data().getAsJsonArray("withdraws").get(2).getAsJsonObject().deepCopy();
                w.addProperty("crid", String.valueOf(8990 - i));
                w.addProperty("cash", (10 + i) + ".00");
                server.data().getAsJsonArray("withdraws").add(w);
            }
        }
        WithdrawActivity withdraw = openWithdraw();
        withdraw.findViewById(R.id.tixian_record).performClick();
        Activity records = TestSupport.launchNext(withdraw);
        assertEquals("提现记录", text(records, R.id.title));
        // The first page shows 10 rows; scrolling to the end loads the remaining 3.
        waitRows(records, 10);
        assertTrue(TestSupport.allText(row(records, "498.00")).contains("提现|20240512103000|498.00"));
        list(records).scrollBy(0, 100000);
        waitRows(records, 13);
    }

    @Test
    public void withdrawRefusesTooFewPointsAndAWrongPayPassword() {
        WithdrawActivity withdraw = openWithdraw();
        // 50 is under the cap, so it stays as typed, and submitting it brings up the
        // minimum-amount dialog.
        withdraw.viewMaxWithdrawIntegral.setText("50");
        assertEquals("50", withdraw.viewMaxWithdrawIntegral.getText().toString());
        withdraw.viewSubmit.performClick();
        waitDialog("提现金额必须大于100");
        pressDialog(DialogInterface.BUTTON_POSITIVE);

        // 100 meets the minimum (2.00 fee, 98.00 arriving), but the wrong pay password leaves the
        // points at 1200 and the records at 3.
        withdraw(withdraw, "100", "111111", "你将消耗100积分,提现100.00金额,扣除手续费2.00,实际到账金额98.00");
        waitDialog("支付密码错误");
        synchronized (server) {
            assertEquals(1200, server.user(TestSupport.PHONE).get("cashP").getAsInt());
            assertEquals(3, server.data().getAsJsonArray("withdraws").size());
        }
    }

    @Test
    public void withdrawAsksForAPayPasswordThenACard() {
        // This account has no pay password, so submit asks the user to set one, and the dialog's
        // positive button opens SettingPayPasswordActivity.
        TestSupport.login("13900139000", TestSupport.PASSWORD);
        WithdrawActivity withdraw = openWithdraw();
        withdraw.viewSubmit.performClick();
        waitDialog("你没有设置支付密码,请先设置支付密码");
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(SettingPayPasswordActivity.class.getName(), TestSupport.nextStartedIntent().getComponent().getClassName());

        TestSupport.login();
        synchronized (server) {
            // Replacing bankCards with an empty array makes the withdraw screen show no bank, and
            // submit then sends the user to the card list.
            server.data().add("bankCards", new JsonArray());
        }
        main = null;
        WithdrawActivity noCard = openWithdraw();
        assertEquals("到账银行:无", noCard.viewBank.getText().toString());
        noCard.viewSubmit.performClick();
        waitDialog("请先绑定银行卡");
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(BankCardListActivity.class.getName(), TestSupport.nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void addingACardNeedsTheRealName() {
        // This account has not passed real-name certification, so adding a card leads to
        // RealNameCertificationActivity.
        TestSupport.login("13900139000", TestSupport.PASSWORD);
        Activity banks = fromMe(R.id.manag_bank_card_layout);
        banks.findViewById(R.id.add_bank).performClick();
        waitDialog("请先进行实名认证");
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(RealNameCertificationActivity.class.getName(), TestSupport.nextStartedIntent().getComponent().getClassName());
    }
}
