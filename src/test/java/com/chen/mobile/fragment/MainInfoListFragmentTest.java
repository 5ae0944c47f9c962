/*
 * Robolectric tests of the paged news list: MainInfoListFragment inside InfoMationListActivity,
 * fed by the news array of a fresh BackendServer. openNews opens the list from MainActivity
 * through BaseIntentManager and fetches the fragment from its container, and rows reads the
 * adapter's count. The tests scroll to the end to trigger the next page and poll counts with
 * waitUntil, because loads finish off the main thread. Server data is changed inside
 * synchronized(server), and each breakSection returns a Runnable that undoes its break.
 */
package com.chen.mobile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendServer;

import com.chen.mobile.activity.InfoMationListActivity;
import com.chen.mobile.activity.WebViewActivity;
import com.chen.mobile.manager.BaseIntentManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;
import com.zenlatro.yinke.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The news list (InfoMationListActivity): paging as it scrolls, rows open their page, load failures. */
@RunWith(RobolectricTestRunner.class)
public class MainInfoListFragmentTest {
    private BackendServer server;
    /**
     * Holds the live array from the server's data, so adding to it changes what later pages
     * return.
     */
    private JsonArray news;

    @Before
    public void setUp() {
        server = TestSupport.freshServer();
        news = server.data().getAsJsonArray("news");
    }

    private MainInfoListFragment openNews() {
        BaseIntentManager.startInfoMationActivity(Robolectric.buildActivity(MainActivity.class).setup().get());
        InfoMationListActivity activity = TestSupport.launchNext();
        // Lets the activity attach its fragment before the lookup.
        ShadowLooper.idleMainLooper();
        return (MainInfoListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static int rows(MainInfoListFragment fragment) {
        return fragment.recyclerview.getAdapter().getItemCount();
    }

    @Test
    public void pagesLoadAsTheListScrollsAndARowOpensItsPage() {
        final MainInfoListFragment fragment = openNews();
        // Pages hold ten rows: the seeded twelve items give a full first page, then a second page
        // of two.
        TestSupport.waitUntil("page 1", () -> rows(fragment) == 10);
        TestSupport.scrollToEnd(fragment.recyclerview);
        TestSupport.waitUntil("page 2", () -> rows(fragment) == 12);

        // The server reads its data on its own threads, so changes are made under its lock.
        synchronized (server) {
            for (int i = 0; i < 10; i++) {
                JsonObject more = new JsonObject();
                more.addProperty("nsid", "2" + i);
                more.addProperty("title", "更多资讯" + i);
                news.add(more);
            }
        }
        TestSupport.scrollToEnd(fragment.recyclerview);
        // Page two had two rows, fewer than ten, so the list counts it as the last page and asks
        // for no more, even though ten new items now exist. The one-argument-longer waitUntil
        // returns false after a second without the condition.
        assertFalse("a short page ends the list", TestSupport.waitUntil("no page 3", () -> rows(fragment) > 12, 1000));

        fragment.recyclerview.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        // The first row is the seeded item whose nsid is 1012, and it opens WebViewActivity with
        // the news-detail title.
        fragment.recyclerview.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = TestSupport.nextStartedIntent();
        WebViewActivity.Data data = (WebViewActivity.Data) intent.getSerializableExtra("data");
        assertEquals("资讯详情", data.title);
        assertTrue(data.url, data.url.endsWith("/seeNews?nsid=1012"));
        WebViewActivity page = TestSupport.launch(intent);
        WebViewFragment web = (WebViewFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The fragment must load exactly the URL it was handed.
        assertEquals(data.url, shadowOf(web.viewWebview).getLastLoadedUrl());
    }

    @Test
    public void failedLoadShowsTheErrorLayoutAndLoadMoreFailureKeepsTheList() {
        // With the news section failing, the first load shows the error layout and a server-error
        // toast.
        Runnable mend = TestSupport.breakSection("news");
        final MainInfoListFragment fragment = openNews();
        TestSupport.waitUntil("the error layout", () -> TestSupport.allText(fragment.getView()).contains("加载失败|重试"));
        assertEquals("服务器错误", TestSupport.latestToast());

        mend.run();
        // Pressing retry after the mend loads page one and shows the list again.
        TestSupport.findText(fragment.getView(), "重试").performClick();
        TestSupport.waitUntil("page 1", () -> rows(fragment) == 10 && fragment.recyclerview.isShown());

        // Clears old toasts so the next wait can only match a fresh error.
        ShadowToast.reset();
        mend = TestSupport.breakSection("news");
        TestSupport.scrollToEnd(fragment.recyclerview);
        // A failed second page keeps the ten rows and the list on screen rather than switching to
        // the error layout.
        TestSupport.waitUntil("the failed page 2", () -> rows(fragment) == 10 && "服务器错误".equals(TestSupport.latestToast()));
        ShadowLooper.idleMainLooper();
        assertTrue("the list stays in view", fragment.recyclerview.isShown());
        assertFalse(TestSupport.allText(fragment.getView()).contains("加载失败"));

        mend.run();
        TestSupport.scrollToEnd(fragment.recyclerview);
        // The failed page is requested again on the next scroll and arrives this time.
        TestSupport.waitUntil("page 2 after all", () -> rows(fragment) == 12);
    }
}
