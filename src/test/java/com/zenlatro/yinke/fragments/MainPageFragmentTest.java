/*
 * Tests the home tab: its city, banners, sections and merchant lists, a merchant list coming back
 * after a tab switch, and the city picker that reads cities from the server first and the database
 * later. Each test starts from a fresh backend with the location set to Shenzhen, opens
 * MainActivity and takes the home fragment by its tag. Touch helpers send raw down and up events
 * to a view, with or without running the looper, so a test can decide whether the app handles a
 * tap before the next one. The city test also calls CityUtils.searchCity directly to check search
 * by name or pinyin over cities and districts.
 */
package com.zenlatro.yinke.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.chen.mobile.activity.WebViewActivity;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.beans.City;
import com.chen.mobile.beans.District;
import com.chen.mobile.beans.LocationInfo;
import com.chen.mobile.beans.Shop;
import com.chen.mobile.dao.CityUtils;
import com.chen.mobile.dao.DatabaseHelper;
import com.google.gson.JsonArray;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;
import com.zenlatro.yinke.activities.MainActivity;
import com.zenlatro.yinke.activities.ShopDetailActivity;
import com.zenlatro.yinke.adapters.ShopHomeClassifyAdapter;
import com.zenlatro.yinke.dialog.AreaListDialog;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainPageFragmentTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
        TestSupport.locateInShenzhen();
    }

    private static MainPageFragment openHome() {
        MainActivity main = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        return (MainPageFragment) main.getSupportFragmentManager().findFragmentByTag("TAG_MAIN_PAGE");
    }

    private static RecyclerView list(MainPageFragment home, String tag) {
        // The merchant lists are child fragments of the home fragment, found by tags such as
        // "hot".
        return ((ShopListFragment) home.getChildFragmentManager().findFragmentByTag(tag)).recyclerview;
    }

    @Test
    public void homeShowsCityBannersSectionsAndMerchants() {
        final MainPageFragment home = openHome();
        final RecyclerView hot = list(home, "hot");
        final ViewPager banners = (ViewPager) home.convenientBanner.getChildAt(0);
        // Three section views, at least four hot merchants and a banner adapter together mean the
        // home page has loaded.
        TestSupport.waitUntil("home loaded", () -> home.viewSections.getChildCount() == 3
                && hot.getAdapter().getItemCount() >= 4 && banners.getAdapter() != null);
        assertEquals("深圳市", home.viewLocation.getText().toString());
        assertTrue(TestSupport.allText(home.viewSections).contains("推荐商家"));
        // each image of a grid section opens its shop of the city: 美食 (2-2), 丽人·健身 (1-4)
        String[][] sections = {{"SN1001", "SN1002", "SN1007", "SN1008"}, {"SN1004", "SN1003", "SN1009", "SN1010", "SN1011"}};
        for (int s = 0; s < sections.length; s++) {
            // getChildAt(s + 1) skips the first section view, so s = 0 and 1 are the two grid
            // sections whose shop numbers are listed above.
            List<ImageView> images = ShopHomeClassifyAdapter.traversalView(home.viewSections.getChildAt(s + 1));
            assertEquals(sections[s].length, images.size());
            for (int i = 0; i < images.size(); i++) {
                images.get(i).performClick();
                // Each image click starts an intent whose "data" extra is a Shop; its serial
                // number must match the expected image order.
                assertEquals(sections[s][i], ((Shop) TestSupport.nextStartedIntent().getSerializableExtra("data")).getShopsn());
            }
        }

        assertEquals(3, banners.getAdapter().getCount());
        // The first banner page opens WebViewActivity with a "data" extra holding the page's url.
        banners.getChildAt(0).performClick();
        Intent web = TestSupport.nextStartedIntent();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(((WebViewActivity.Data) web.getSerializableExtra("data")).url.endsWith("pages/spring.html"));

        // most popular first, each with its click count
        assertEquals("悦享咖啡|300|川味小馆|120|健身工坊|80|花样美发|45|潮汕牛肉火锅|30|甜心烘焙|25", TestSupport.allText(hot));
        // The first row is 悦享咖啡, the most clicked, so its detail opens with SN1002.
        hot.getChildAt(0).performClick();
        Intent detail = TestSupport.nextStartedIntent();
        assertEquals(ShopDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("SN1002", ((Shop) detail.getSerializableExtra("data")).getShopsn());
    }

    @Test
    public void aMerchantListShowsItsStateOnItsNewViewWhenTheHomeTabComesBack() {
        final MainPageFragment home = openHome();
        TestSupport.waitUntil("the hot list", () -> list(home, "hot").getAdapter().getItemCount() >= 4);
        RadioGroup tabs = home.getActivity().findViewById(R.id.tabGroup);
        tabs.check(R.id.main_info);
        ShadowLooper.idleMainLooper();
        // The shops section stays broken for the rest of this test, so the reload after returning
        // to the home tab fails.
        TestSupport.breakSection("shops");
        tabs.check(R.id.main_main_page);
        ShadowLooper.idleMainLooper();
        // The fragment is looked up again after the tab switch so the test reads the view it has
        // now, which must show the error layout.
        final ShopListFragment hot = (ShopListFragment) home.getChildFragmentManager().findFragmentByTag("hot");
        TestSupport.waitUntil("the error layout", () -> TestSupport.allText(hot.getView()).contains("加载失败"));
    }

    @Test
    public void pickCityFromServerThenDatabase() throws Exception {
        Field helper = DatabaseHelper.class.getDeclaredField("helper"); // a new app: a new database
        helper.setAccessible(true);
        helper.set(null, null);
        final MainPageFragment home = openHome();
        TestSupport.waitUntil("the sections", () -> home.viewSections.getChildCount() == 3);
        final ViewPager carousel = home.viewSections.findViewById(R.id.recommend_shop);
        // The sections' carousel is kept to check later that it stops once it is detached.
        assertTrue(carousel.getAdapter() != null && carousel.isAttachedToWindow());
        View location = home.getView().findViewById(R.id.location_layout);
        location.performClick();
        final Dialog dialog = waitForCityDialog(null);
        RecyclerView cities = (RecyclerView) dialog.findViewById(R.id.parentList);
        RecyclerView districts = (RecyclerView) dialog.findViewById(R.id.childList);
        // The city list from the server starts in order of pinyin.
        assertTrue(TestSupport.allText(cities).startsWith("北京市|长沙市|成都市|重庆市|广州市|杭州市"));

        // the A-Z bar: from the end of the list back to the first city under C
        cities.scrollToPosition(11);
        ShadowLooper.idleMainLooper();
        View bar = dialog.findViewById(R.id.mLetterListView);
        // The tap lands at the centre of the fourth of 27 equal bands of the letter bar, 3.5 / 27
        // of its height from the top, which the comment above ties to C.
        tap(bar, 5, bar.getHeight() * 3.5f / 27);
        assertEquals("长沙市", ((TextView) cities.getChildAt(0)).getText().toString());

        // a district tapped while its list is being refilled for the city just tapped is let go
        View guangzhou = row(cities, "广州市");
        // These two presses are sent without running the looper in between, so the district list
        // is tapped before it has been refilled for 广州市.
        press(cities, guangzhou.getX() + 5, guangzhou.getY() + 5);
        press(districts, 5, 5);
        ShadowLooper.idleMainLooper();
        // The dialog is still open, showing that the early district tap was ignored.
        assertTrue(dialog.isShowing());
        tapRow(cities, "广州市");
        assertEquals("天河区|越秀区", TestSupport.allText(districts));
        tapRow(districts, "天河区");
        assertFalse(dialog.isShowing());
        assertEquals("广州市", home.viewLocation.getText().toString());
        // The district picked is stored in the application's selected location, while the shown
        // location becomes the city.
        assertEquals("天河区", BaseApplication.selectLocationInfo.getDistrict());
        final RecyclerView hot = list(home, "hot");
        // The hot list is reloaded for 天河区 and holds only one merchant with its count.
        TestSupport.waitUntil("lists of 天河区", () -> TestSupport.allText(hot).equals("老广茶楼|210"));
        // the carousel of the sections before stops turning once they are replaced
        TestSupport.waitUntil("the sections of 广州市", () -> !carousel.isAttachedToWindow());
        int page = carousel.getCurrentItem();
        // Four seconds of looper time would turn a running carousel, so an unchanged page shows it
        // has stopped.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(page, carousel.getCurrentItem());

        // from now on the cities come from the database, with their districts
        synchronized (BackendServer.get()) {
            // An empty city list from the server makes the picker read the cities saved in the
            // database during the first pick.
            BackendServer.get().data().add("cities", new JsonArray());
        }
        location.performClick();
        // The previous dialog is passed so the wait only ends on a new picker.
        Dialog again = waitForCityDialog(dialog);
        tapRow((RecyclerView) again.findViewById(R.id.parentList), "深圳市");
        assertEquals("南山区|福田区|罗湖区", TestSupport.allText(again.findViewById(R.id.childList)));

        // city search by name or pinyin, then districts with their city
        List<List<? extends Serializable>> found = CityUtils.searchCity("guang").toBlocking().single();
        assertEquals("广州市", ((City) found.get(0).get(0)).getName());
        found = CityUtils.searchCity("天河").toBlocking().single();
        // "天河" matches no city but does match a district, which knows its city.
        assertEquals(0, found.get(0).size());
        District district = (District) found.get(1).get(0);
        assertEquals("天河区 广州市", district.getName() + " " + district.getCity().getName());
    }

    private static Dialog waitForCityDialog(Dialog old) {
        // The instanceof check is false for a null dialog, and the old dialog is skipped so a
        // picker opened earlier is not taken again.
        TestSupport.waitUntil("city picker", () -> TestSupport.latestDialog() instanceof AreaListDialog
                && TestSupport.latestDialog() != old && TestSupport.latestDialog().isShowing());
        return TestSupport.latestDialog();
    }

    /** A finger down and up, before the app's looper runs. */
    private static void press(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Both events share the same down time, and the up comes 50 ms later; nothing runs the
        // looper, so work posted by the touch waits.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void tap(View view, float x, float y) {
        press(view, x, y);
        // Running the looper here lets the app handle the press before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row is taken to be a TextView whose whole text must equal the given text.
            if (text.equals(((TextView) row).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text + " in " + TestSupport.allText(list));
    }

    private static void tapRow(RecyclerView list, String text) {
        View row = row(list, text);
        // The touch goes to the list 5 pixels inside the row's top-left corner, so the list's own
        // touch handling picks the row.
        tap(list, row.getX() + 5, row.getY() + 5);
    }
}
