/*
 * Robolectric tests of MainMeFragment, the Me tab reached through TestSupport.openMeTab, which
 * also keeps the MainActivity in main for intent and result checks. Logged out, the tab hides the
 * member rows, and each login-only row shows a dialog that leads to LoginActivity. Logged in, it
 * shows the server's current profile and stores it in BaseUserManager and BasePreferenceManager.
 * The avatar test writes a real PNG, delivers it as the image picker's result, and follows it
 * through compression, upload, storage and display. The FAQ test checks that the row and
 * FaqActivity load the same help URL.
 */
package com.chen.mobile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import backend.BackendServer;

import com.bumptech.glide.request.Request;
import com.chen.mobile.activity.FaqActivity;
import com.chen.mobile.activity.WebViewActivity;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.manager.BasePreferenceManager;
import com.chen.mobile.manager.BaseUserManager;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;
import com.zenlatro.yinke.activities.MainActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The Me tab of MainActivity: header and rows by login state, the profile refresh, the avatar and FAQ. */
@RunWith(RobolectricTestRunner.class)
public class MainMeFragmentTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private BackendServer server;
    /**
     * Set by meTab and used to read started intents and to deliver the picker result.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
    }

    private MainMeFragment meTab() {
        main = TestSupport.openMeTab();
        // Finds the fragment by the tag MainActivity gives the Me tab.
        return (MainMeFragment) main.getSupportFragmentManager().findFragmentByTag("TAG_ME");
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void loggedOutShowsLoginEntryAndLoginOnlyRowsAskToLogIn() {
        MainMeFragment me = meTab();
        assertEquals("请登录", text(me.viewName));
        assertEquals(View.GONE, me.viewMeVipLayout.getVisibility());
        assertEquals(View.GONE, me.viewRealNameCertificationLayout.getVisibility());
        assertEquals(View.GONE, me.viewManagBankCardLayout.getVisibility());
        assertEquals(View.GONE, me.viewInviteFriendLayout.getVisibility());

        // Each login-only row shows the same dialog, and confirming it starts LoginActivity. The
        // idle after each row clears follow-up work before the next row is tried.
        for (View row : new View[]{me.view_wallet_layout, me.view_v_mall_integral_layout, me.viewManage_order_layout}) {
            row.performClick();
            ShadowLooper.idleMainLooper();
            AlertDialog dialog = (AlertDialog) TestSupport.latestDialog();
            assertEquals("请先登录", text((TextView) dialog.findViewById(android.R.id.message)));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("com.chen.mobile.activity.LoginActivity", TestSupport.nextStartedIntent().getComponent().getClassName());
            ShadowLooper.idleMainLooper();
        }
        // When logged out, the avatar asks nothing and goes straight to login.
        me.viewIcon.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("com.chen.mobile.activity.LoginActivity", TestSupport.nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void loggedInShowsTheProfileRefreshedFromTheServer() {
        TestSupport.login();
        synchronized (server) {
            // Changing the level on the server before the tab opens proves that the shown level
            // came from a fresh fetch, not from the cached login.
            server.user(TestSupport.PHONE).getAsJsonObject("personInfo").addProperty("memberlv", "钻石会员");
        }
        final MainMeFragment me = meTab();
        TestSupport.waitUntil("the refreshed profile", () -> "钻石会员".equals(text(me.viewVipLevel)));
        assertEquals("张三", text(me.viewName));
        assertEquals(View.VISIBLE, me.viewMeVipLayout.getVisibility());
        assertEquals(View.GONE, me.viewRealNameCertificationLayout.getVisibility());
        for (View row : new View[]{me.viewManagBankCardLayout, me.viewInviteFriendLayout, me.view_wallet_layout,
                me.view_v_mall_integral_layout, me.viewManage_order_layout}) {
            assertEquals(View.VISIBLE, row.getVisibility());
        }
        // The refreshed user must also be saved to preferences.
        assertEquals("钻石会员", BasePreferenceManager.getUser(main).getPersonalinfo().getMemberlv());

        me.view_v_mall_integral_layout.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("com.zenlatro.yinke.activities.VMallIntegralActivity",
                TestSupport.nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void pickedAvatarIsCompressedUploadedShownAndStored() throws Exception {
        // The identity of the cached personal-info object shows when the manager has been handed a
        // new one from the server.
        final Object cached = TestSupport.login().getPersonalinfo();
        final MainMeFragment me = meTab();
        TestSupport.waitUntil("the profile", () -> "黄金会员".equals(text(me.viewVipLevel))
                && BaseUserManager.getInstance().getUser().getPersonalinfo() != cached);

        me.viewIcon.performClick();
        ShadowLooper.idleMainLooper();
        // The avatar click starts the image picker for a result, and the captured intent is used
        // below to deliver that result.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());

        File photo = tmp.newFile("photo.png");
        // Draws a solid 300 by 300 red image, so the uploaded copy can still be checked by colour
        // after compression.
        BufferedImage red = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                red.setRGB(x, y, 0xFF0000);
            }
        }
        ImageIO.write(red, "png", photo);
        ImageItem item = new ImageItem();
        item.name = photo.getName();
        item.path = photo.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Glide keeps its current request as the view's tag, so keeping it lets the test see when
        // a new load replaces it.
        final Request before = (Request) me.viewIcon.getTag();
        // Delivers the picked item as the picker's result, and the fragment reads the list under
        // extra_result_items.
        shadowOf(main).receiveResult(pick.intent, 1004, new Intent().putExtra("extra_result_items", items));

        TestSupport.waitUntil("the upload", () -> "上传成功".equals(TestSupport.latestToast()));
        String url;
        synchronized (server) {
            // The server stores the picture URL with a base placeholder, which is swapped here for
            // the real base URL.
            url = server.user(TestSupport.PHONE).getAsJsonObject("personInfo").get("headpicurl").getAsString()
                    .replace("{base}", server.baseUrl());
        }
        // The upload must be stored as a JPEG under the server's files path with a numeric name.
        assertTrue(url, url.matches("http://localhost:18090/files/upload-\\d+\\.jpg"));
        assertEquals(url, BaseUserManager.getInstance().getUser().getPersonalinfo().getHeadpicurl());
        assertEquals(url, BasePreferenceManager.getUser(main).getPersonalinfo().getHeadpicurl());
        try (InputStream in = new URL(url).openStream()) {
            int rgb = ImageIO.read(in).getRGB(150, 150);
            // Takes the centre pixel's red channel (bits 16 to 23) and green channel (bits 8 to
            // 15). Compression shifts colours, so only near-red is required: red above 200, green
            // below 60.
            assertTrue(((rgb >> 16) & 0xFF) > 200 && ((rgb >> 8) & 0xFF) < 60);
        }
        // The compressed copy's cache directory must be gone after the upload.
        assertFalse("the compressed copy is deleted", new File(main.getCacheDir(), "luban_disk_cache").exists());
        // Waits until a new Glide request has replaced the old one and completed, after which the
        // view holds a bitmap.
        TestSupport.waitUntil("the new picture", () -> me.viewIcon.getTag() != before
                && ((Request) me.viewIcon.getTag()).isComplete());
        assertTrue(me.viewIcon.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void faqRowOpensTheHelpPage() {
        MainMeFragment me = meTab();
        me.getView().findViewById(R.id.faq_layout).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = TestSupport.nextStartedIntent();
        WebViewActivity.Data data = (WebViewActivity.Data) intent.getSerializableExtra("data");
        assertEquals("常见问题", data.title);
        WebViewActivity page = TestSupport.launch(intent);
        WebViewFragment fragment = (WebViewFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(data.url, shadowOf(fragment.viewWebview).getLastLoadedUrl());
        // The row opens the help page, and FaqActivity must load the same URL in its own WebView.
        assertTrue(data.url.endsWith("/userHelp.html"));

        BaseIntentManager.startFaqActivity(main);
        FaqActivity faq = TestSupport.launchNext();
        assertEquals("常见问题", text((TextView) faq.findViewById(R.id.title)));
        assertEquals(data.url, shadowOf((WebView) faq.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
