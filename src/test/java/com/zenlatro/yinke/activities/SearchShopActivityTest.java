/*
 * Opens the goods search through IntentManager from a bare activity and checks two outcomes. An
 * empty keyword only shows a toast, while a keyword opens ShopCommodityListActivity listing the
 * single match.
 */
package com.zenlatro.yinke.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;
import com.zenlatro.yinke.manager.IntentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SearchShopActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    @Test
    public void anEmptyKeywordIsRefusedAndAKeywordListsTheMatches() {
        // Any started activity serves as the launcher; launchNext then picks up the intent it
        // started.
        IntentManager.startSearchShopActivity(Robolectric.buildActivity(Activity.class).setup().get());
        SearchShopActivity search = TestSupport.launchNext();
        assertEquals("商品搜索", search.viewKeyWordEdit.getHint().toString());

        search.viewSearchButton.performClick();
        assertEquals("请输入关键词", TestSupport.latestToast());
        // Nothing was started, so the refused search never left the screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Runs pending main-thread work from the refused search before typing.
        ShadowLooper.idleMainLooper();
        search.viewKeyWordEdit.setText("牛奶");
        search.viewSearchButton.performClick();
        final ShopCommodityListActivity results = TestSupport.launchNext();
        final View list = results.findViewById(R.id.recyclerview);
        TestSupport.waitUntil("the results", () -> TestSupport.allText(list).contains("纯牛奶一箱"));
        // The whole list text equals one row's fields, so exactly one item matches.
        assertEquals("纯牛奶一箱|250ml×12盒|¥12.5|302条评论|980人付款", TestSupport.allText(list));
    }
}
