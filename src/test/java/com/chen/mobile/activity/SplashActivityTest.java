/*
 * Robolectric tests of the app's start-up, each against a fresh BackendServer: SplashActivity, the
 * optional start-up ad, the update offer and the token check. The splash refreshes a cached user
 * from the server, checks for an update, then starts the next screen. started() detects that start
 * by peeking at the application's next started activity without taking it, so tests poll it with
 * waitUntil and then take the intent with nextStartedIntent. Server switches such as setStartupAd
 * and setUpdate are set before the splash is built, so its first requests already see them.
 */
package com.chen.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import backend.BackendServer;

import com.chen.mobile.beans.UserDetail;
import com.chen.mobile.manager.BaseUserManager;
import com.zenlatro.yinke.TestSupport;
import com.zenlatro.yinke.activities.AdActivity;
import com.zenlatro.yinke.activities.MainActivity;
import com.zenlatro.yinke.application.UserApplication;
import com.zenlatro.yinke.fragments.MainPageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: UserApplication, the launcher, the start-up ad, the update check, the token check. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
    }

    /**
     * Peeks rather than takes, so a later nextStartedIntent still returns the same intent.
     */
    private boolean started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    @Test
    public void refreshesTheCachedUserAndOpensTheHomeTab() {
        // Robolectric creates the Application class named in the manifest, and this checks that it
        // is UserApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof UserApplication);
        server.setStartupAd(false);
        UserDetail cached = TestSupport.login();
        // A stale level makes a server refresh tell apart from the cached copy, because the
        // server's seeded user carries a different level and the token must survive the refresh.
        cached.getPersonalinfo().setMemberlv("stale");
        BaseUserManager.getInstance().setUser(cached);

        // The splash must hold for at least two seconds before going on, even when the server
        // answers at once.
        long begin = System.currentTimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("版本:1.0.0", splash.viewVersionName.getText().toString());
        TestSupport.waitUntil("the splash to go on", this::started);
        assertTrue(System.currentTimeMillis() - begin >= 2000);

        UserDetail refreshed = BaseUserManager.getInstance().getUser();
        assertEquals("黄金会员", refreshed.getPersonalinfo().getMemberlv());
        assertEquals(cached.getToken(), refreshed.getToken());

        Intent intent = TestSupport.nextStartedIntent();
        // Without an ad, the next screen is reached through an implicit action rather than a class
        // name.
        assertEquals("com.yinke.user.main", intent.getAction());
        MainActivity main = TestSupport.launch(intent);
        FragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        // The home tab must be the current tab, and the fragment under its tag a MainPageFragment.
        assertEquals("TAG_MAIN_PAGE", tabs.getCurrentTabTag());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("TAG_MAIN_PAGE") instanceof MainPageFragment);
    }

    @Test
    public void showsTheStartupAdThenTheHomeTab() {
        // Without setStartupAd(false), the splash starts AdActivity first instead of the home
        // screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.waitUntil("the ad", this::started);
        Intent intent = TestSupport.nextStartedIntent();
        assertEquals(AdActivity.class.getName(), intent.getComponent().getClassName());
        AdActivity ad = TestSupport.launch(intent);
        android.widget.ImageView image = ad.findViewById(com.zenlatro.yinke.R.id.image);
        // The image loads asynchronously, so the test waits for a drawable before clicking it.
        TestSupport.waitUntil("the ad image", () -> image.getDrawable() != null);

        image.performClick();
        Intent web = TestSupport.nextStartedIntent();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Clicking the ad opens its page in WebViewActivity, with the URL built from the server's
        // base URL.
        assertEquals(server.baseUrl() + "pages/ad.html", ((WebViewActivity.Data) web.getSerializableExtra("data")).url);

        // skipTime is 3 (seconds): the count ends in MainActivity
        long begin = System.currentTimeMillis();
        TestSupport.waitUntil("the end of the count", this::started);
        // The count runs three seconds but starts before begin is taken, so 2500 ms leaves half a
        // second of slack for time already spent.
        assertTrue(System.currentTimeMillis() - begin >= 2500);
        assertEquals(MainActivity.class.getName(), TestSupport.nextStartedIntent().getComponent().getClassName());

        // Skip starts MainActivity at once and does not depend on the count.
        ad.findViewById(com.zenlatro.yinke.R.id.skip).performClick();
        assertEquals(MainActivity.class.getName(), TestSupport.nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void offersANewerVersionAndDownloadsIt() {
        server.setStartupAd(false);
        // Version code 2 with the forced flag off and two note lines, which the dialog shows
        // joined, each followed by a newline.
        server.setUpdate(2, false, "修复问题", "新的首页");
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复问题\n新的首页\n", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // Accepting starts the download under a progress dialog that closes when the download is
        // done.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("the download dialog", () -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("下载中...", shadowOf((ProgressDialog) progress).getMessage().toString());
        TestSupport.waitUntil("the download to finish", () -> !progress.isShowing());
        // the downloaded file goes to the installer; the splash does not go on
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer intent must point at a real, non-empty file.
        assertTrue(new java.io.File(install.getData().getPath()).length() > 0);
        // After the installer intent has been taken, no further start is queued, so the splash
        // stays put during an update.
        assertFalse(started());
    }

    @Test
    public void aForcedUpdateHasNoCancel() {
        server.setStartupAd(false);
        server.setUpdate(2, true, "必须升级");
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A forced update keeps the cancel button in the dialog but hides it.
        assertEquals(android.view.View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void anUnknownTokenLogsTheUserOutAndOpensLogin() {
        server.setStartupAd(false);
        UserDetail stale = TestSupport.login();
        // The server does not know this token, so its check fails, which should log the user out
        // and open login.
        stale.setToken("no-such-token");
        BaseUserManager.getInstance().setUser(stale);

        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.waitUntil("the login screen", this::started);
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStartedIntent().getComponent().getClassName());
        assertEquals("您的账号异常,请重新登录", TestSupport.latestToast());
        // The logout also clears the manager's cached user.
        assertNull(BaseUserManager.getInstance().getUser());
    }
}
