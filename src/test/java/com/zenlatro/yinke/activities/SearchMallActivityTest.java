/*
 * Checks the merchant search path from the home page: an empty keyword is refused with a toast,
 * and a keyword opens ShopListActivity, whose hot and near tabs each list matching merchants page
 * by page. Ten copies of the second stored shop are added before launching, so the hot list needs
 * more than one page.
 */
package com.zenlatro.yinke.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SearchMallActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
        // The near tab's distances depend on this location.
        TestSupport.locateInShenzhen();
    }

    @Test
    public void searchListsMatchingMerchantsInHotAndNearTabs() {
        BackendServer server = BackendServer.get();
        synchronized (server) { // ten more branches of the coffee shop: more than one page
            JsonArray shops = server.data().getAsJsonArray("shops");
            // Copies named 1 to 10 get chickNum equal to their number; with the original at 300,
            // the hot order becomes 300, 10, 9 and so on down to 1.
            for (int i = 1; i <= 10; i++) {
                JsonObject branch = shops.get(1).getAsJsonObject().deepCopy();
                branch.addProperty("shopsn", "SN20" + i);
                branch.addProperty("shopName", "悦享咖啡" + i + "号店");
                branch.addProperty("chickNum", String.valueOf(i));
                shops.add(branch);
            }
        }
        MainActivity main = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.main_page_search).performClick();
        SearchMallActivity search = TestSupport.launchNext(main);
        search.viewSearchButton.performClick();
        assertEquals("请输入关键词", TestSupport.latestToast());

        search.viewKeyWordEdit.setText("咖啡");
        ShadowLooper.idleMainLooper();
        search.viewSearchButton.performClick();
        ShopListActivity list = TestSupport.launchNext(search);
        final RecyclerView hot = recycler(list, 0);
        // 11 merchants match: 10 on the first page and 1 more after scrolling.
        TestSupport.waitUntil("first page", () -> hot.getAdapter().getItemCount() == 10);
        assertTrue(TestSupport.allText(hot).startsWith("悦享咖啡|300|悦享咖啡10号店|10|悦享咖啡9号店|9"));
        // A scroll past the end triggers load-more.
        hot.scrollBy(0, 5000);
        TestSupport.waitUntil("second page", () -> hot.getAdapter().getItemCount() == 11);

        list.mViewPager.setCurrentItem(1);
        final RecyclerView near = recycler(list, 1);
        // The near tab loads its own first page of 10 once selected.
        TestSupport.waitUntil("near tab", () -> near.getAdapter().getItemCount() == 10);
        assertTrue(TestSupport.allText(near).startsWith("悦享咖啡|12.7km|"));
    }

    private static RecyclerView recycler(ShopListActivity list, int tab) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so the
        // page fragment is found by tag without going through the adapter.
        Fragment page = list.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + list.mViewPager.getId() + ":" + tab);
        return (RecyclerView) page.getView().findViewById(R.id.recyclerview);
    }
}
