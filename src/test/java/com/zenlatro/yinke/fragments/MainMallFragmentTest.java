/*
 * Tests the mall tab of MainActivity: its category tabs from the server, the recommend page, a
 * category page split by pay type, and a web-type category. openMall selects the tab, takes the
 * MainMallFragment by its tag and waits until its pager has an adapter; page then selects a
 * position and gets the fragment at it from that adapter. Each page is filled from the backend
 * over time, so every check first waits for the views it reads. The second test makes the category
 * banner fail, retries, and checks that the category's sections are added once.
 */
package com.zenlatro.yinke.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.chen.mobile.fragment.WebViewFragment;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;
import com.zenlatro.yinke.activities.MainActivity;
import com.zenlatro.yinke.activities.SearchShopActivity;
import com.zenlatro.yinke.activities.ShopCartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainMallFragmentTest {

    @Before
    public void setUp() {
        // Each test starts from a fresh backend, so a section broken in one test does not affect
        // another.
        TestSupport.freshServer();
    }

    @Test
    public void theMallTabShowsTheServersCategoriesAndTheirPages() {
        final MainMallFragment mall = openMall();
        assertEquals("推荐|食品|数码|服饰|活动", TestSupport.allText(mall.tabLayout));
        mall.getView().findViewById(R.id.main_page_search).performClick();
        assertEquals(SearchShopActivity.class.getName(), TestSupport.nextStartedIntent().getComponent().getClassName());
        // The looper is run before the next click so the search screen's start is handled before
        // the cart button is tapped.
        ShadowLooper.idleMainLooper();
        mall.getView().findViewById(R.id.shop_cart).performClick();
        assertEquals(ShopCartActivity.class.getName(), TestSupport.nextStartedIntent().getComponent().getClassName());

        // the recommend page: notices, two banners, two home sections (after the list header)
        final MallRecommendFragment recommend = (MallRecommendFragment) page(mall, 0);
        TestSupport.waitUntil("the notices", () -> recommend.marqueeView.getChildCount() == 3);
        assertTrue(TestSupport.allText(recommend.marqueeView).startsWith("V商城全场满99包邮"));
        // The banner's pager is taken as the first child of the convenient banner, and an adapter
        // on it means the banner data has arrived.
        final ViewPager banners = (ViewPager) recommend.convenientBanner.getChildAt(0);
        TestSupport.waitUntil("the banners", () -> banners.getAdapter() != null);
        assertEquals(View.VISIBLE, recommend.convenientBanner.getVisibility());
        assertEquals(2, banners.getAdapter().getCount());
        RecyclerView sections = recommend.getView().findViewById(R.id.recyclerview);
        // The count is one list header plus the two home sections.
        TestSupport.waitUntil("the sections", () -> sections.getAdapter().getItemCount() == 1 + 2);

        // a category page: its banner, its section and three commodity lists by pay type
        final MallFenleiFragment food = (MallFenleiFragment) page(mall, 1);
        // One section view in the food page's shop layout means its section has loaded.
        TestSupport.waitUntil("the food sections", () -> food.viewShopLayout.getChildCount() == 1);
        final ViewPager foodBanners = (ViewPager) food.convenientBanner.getChildAt(0);
        TestSupport.waitUntil("the food banners", () -> foodBanners.getAdapter() != null);
        assertEquals(1, foodBanners.getAdapter().getCount());
        assertEquals("综合支付|积分支付|现金支付", TestSupport.allText(food.tabLayout));
        String[] expected = {"有机大米5kg", "特级红茶", "纯牛奶一箱", "坚果礼盒"};
        String[] lists = new String[3];
        for (int i = 0; i < 3; i++) {
            food.viewPager.setCurrentItem(i);
            // Selecting the item and then asking the adapter for it gives the commodity list
            // fragment of that pay-type tab.
            final ShopCommodityFragment list = (ShopCommodityFragment) food.viewPager.getAdapter().instantiateItem(food.viewPager, i);
            TestSupport.waitUntil("list " + i, () -> list.recyclerView.getAdapter().getItemCount() > 0);
            lists[i] = TestSupport.allText(list.recyclerView);
        }
        // The first list (all pay types) has the rice and the tea but not the milk; the other two
        // each lack the rice and hold their own product.
        assertTrue(lists[0], lists[0].contains(expected[0]) && lists[0].contains(expected[1]) && !lists[0].contains(expected[2]));
        assertTrue(lists[1], lists[1].contains(expected[2]) && !lists[1].contains(expected[0]));
        assertTrue(lists[2], lists[2].contains(expected[3]) && !lists[2].contains(expected[0]));

        // a web-type category loads its page
        WebViewFragment web = (WebViewFragment) page(mall, 4);
        // The fifth category is web-type, so its page is a WebViewFragment whose WebView has
        // loaded the category's page from the local backend.
        assertEquals("http://localhost:18090/pages/activity.html",
                shadowOf((android.webkit.WebView) web.getView().findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aCategoryPageRetriedAfterItsBannerFailedShowsItsSectionsOnce() {
        // The category banners are broken before the mall opens, so the food page's first load
        // fails.
        Runnable mend = TestSupport.breakSection("shopBanners");
        final MainMallFragment mall = openMall();
        final MallFenleiFragment food = (MallFenleiFragment) page(mall, 1);
        TestSupport.waitUntil("the error layout", () -> TestSupport.allText(food.getView()).contains("加载失败"));
        mend.run();
        // The retry is pressed only after the banner section is restored, so it can succeed.
        TestSupport.findText(food.getView(), "重试").performClick();
        final ViewPager foodBanners = (ViewPager) food.convenientBanner.getChildAt(0);
        TestSupport.waitUntil("the food banners", () -> foodBanners.getAdapter() != null
                && !TestSupport.allText(food.getView()).contains("加载失败"));
        // A single section view shows that the retry did not add the sections a second time.
        assertEquals(1, food.viewShopLayout.getChildCount());
    }

    /** The mall tab of MainActivity, once its categories are in. */
    private static MainMallFragment openMall() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.tabGroup)).check(R.id.main_info);
        ShadowLooper.idleMainLooper();
        // The mall fragment is looked up by the tag "TAG_INFO".
        final MainMallFragment mall = (MainMallFragment) main.getSupportFragmentManager().findFragmentByTag("TAG_INFO");
        TestSupport.waitUntil("the categories", () -> mall.viewPager.getAdapter() != null);
        return mall;
    }

    private static Fragment page(MainMallFragment mall, int position) {
        mall.viewPager.setCurrentItem(position);
        // The current item is set first so the requested page is the one in view.
        return (Fragment) mall.viewPager.getAdapter().instantiateItem(mall.viewPager, position);
    }
}
