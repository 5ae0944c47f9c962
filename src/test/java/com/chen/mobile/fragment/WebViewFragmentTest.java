/*
 * Robolectric tests of WebViewActivity and WebViewFragment, with WebView shadowed by TitledWebView
 * so the test can set the page title. The test drives the fragment's WebViewClient and
 * WebChromeClient by hand. It covers the progress bar on start and on progress, and the title bar,
 * which takes the page title or falls back to the title passed in. It then checks link handling:
 * tel links, the app's own yinke links to a web page or a commodity, and plain http links loaded
 * in place. Last it fills the shadow's history and checks that the back button and the back key
 * step through it before the page finishes.
 */
package com.chen.mobile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import backend.BackendServer;

import com.chen.mobile.activity.WebViewActivity;
import com.chen.mobile.manager.BaseIntentManager;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;
import com.zenlatro.yinke.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** A web page (WebViewActivity + WebViewFragment): its title, its links and the back key. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebViewFragmentTest.TitledWebView.class)
public class WebViewFragmentTest {

    /** Robolectric's WebView loads no page: this one reports the title the page would have. */
    @Implements(WebView.class)
    public static class TitledWebView extends ShadowWebView {
        /**
         * Static so the test can set it without reaching the shadow instance, and read again on
         * every getTitle call.
         */
        static String title;

        @Implementation
        @Override
        protected String getTitle() {
            // Returns whatever the test last set, including an empty string.
            return title;
        }
    }

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
    }

    @Test
    public void titleLinksAndBackThroughTheHistory() {
        WebViewActivity.Data data = new WebViewActivity.Data();
        data.title = "活动";
        data.url = server.baseUrl() + "pages/spring.html";
        BaseIntentManager.startWebViewActivity(Robolectric.buildActivity(MainActivity.class).setup().get(), data);
        WebViewActivity page = TestSupport.launchNext();
        WebViewFragment fragment = (WebViewFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        WebView view = fragment.viewWebview;
        ShadowWebView web = shadowOf(view);
        assertEquals(data.url, web.getLastLoadedUrl());
        TextView title = page.findViewById(R.id.title);

        WebViewClient client = web.getWebViewClient();
        // Robolectric never calls these callbacks itself, so the test calls them in the order a
        // real load would.
        client.onPageStarted(view, data.url, null);
        assertEquals(View.VISIBLE, fragment.progressBar.getVisibility());
        web.getWebChromeClient().onProgressChanged(view, 60);
        assertEquals(60, fragment.progressBar.getProgress());
        TitledWebView.title = "春季美食节";
        client.onPageFinished(view, data.url);
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        assertEquals("春季美食节", title.getText().toString());
        // With an empty page title, the title bar falls back to the title passed in data.
        TitledWebView.title = "";
        client.onPageFinished(view, data.url);
        assertEquals("活动", title.getText().toString());

        // Returning true keeps the WebView from loading the link; instead the fragment starts a
        // view intent with the same tel URI.
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:4008008888"));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4008008888", dial.getDataString());

        String member = server.baseUrl() + "pages/member.html";
        // The target URL is encoded into the query, and the fragment decodes it back into the new
        // page's data.
        client.shouldOverrideUrlLoading(view, "yinke://com.jzyk.yinke/web?title=会员日&url=" + Uri.encode(member));
        WebViewActivity.Data opened = (WebViewActivity.Data) TestSupport.nextStartedIntent().getSerializableExtra("data");
        assertEquals("会员日", opened.title);
        assertEquals(member, opened.url);
        client.shouldOverrideUrlLoading(view, "yinke://com.jzyk.yinke/shopDetail?commodityID=3001");
        Intent commodity = TestSupport.nextStartedIntent();
        assertEquals("com.zenlatro.yinke.activities.ShopCommodityDetailActivity", commodity.getComponent().getClassName());
        // The commodity id arrives as a long extra named data.
        assertEquals(3001L, commodity.getLongExtra("data", 0));

        // A plain http link loads in this WebView and starts no activity.
        client.shouldOverrideUrlLoading(view, member);
        assertEquals(member, web.getLastLoadedUrl());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // With three history entries, the back button steps from the last entry to the middle one.
        web.pushEntryToHistory(data.url);
        web.pushEntryToHistory(member);
        web.pushEntryToHistory(server.baseUrl() + "pages/flash.html");
        page.findViewById(R.id.action_back_iv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(member, view.getOriginalUrl());
        KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
        // Keys other than back return false so the system can handle them.
        assertFalse("other keys go on to the system", page.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, volume));
        assertFalse(page.isFinishing());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With history left, back goes back one page instead of finishing.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(data.url, view.getOriginalUrl());
        assertFalse(page.isFinishing());
        // At the first entry, back finishes the page. The goBack count of 2 (the back button plus
        // the first back key) shows this press did not call goBack.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(2, web.getGoBackInvocations());
        assertTrue(page.isFinishing());
    }
}
