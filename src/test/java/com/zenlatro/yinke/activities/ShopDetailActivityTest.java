/*
 * Checks the merchant detail screen opened from the home tab's popular list: shop info, comment
 * preview, photo banner, calling the shop, opening a map and the nearby merchants. It then opens a
 * second merchant that has no intro and no comments. Shenzhen is set as the location so the nearby
 * distances are fixed.
 */
package com.zenlatro.yinke.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chen.mobile.activity.ImagePreviewActivity;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
        TestSupport.locateInShenzhen();
    }

    /** Opens the merchant at this place of the home tab's most popular list. */
    static ShopDetailActivity openFromHome(int position) {
        MainActivity main = TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        final RecyclerView hot = (RecyclerView) main.findViewById(R.id.main_page_shop_list).findViewById(R.id.recyclerview);
        // Waits until the home list has more laid-out children than position, so the child index
        // exists before it is clicked.
        TestSupport.waitUntil("home list", () -> hot.getChildCount() > position);
        hot.getChildAt(position).performClick();
        return TestSupport.launchNext(main);
    }

    @Test
    public void merchantPageShowsInfoPhotosCommentsAndNearby() {
        final ShopDetailActivity page = openFromHome(1);
        // The checks below need the name, the comment list and the nearby list filled, so the wait
        // covers all three.
        TestSupport.waitUntil("merchant page", () -> page.viewShopName.getText().length() > 0
                && page.viewCommentRecyclerview.getAdapter().getItemCount() > 0
                && page.viewShopsRecyclerview.getAdapter().getItemCount() > 0);
        assertEquals("川味小馆|075526000001|10:00-22:00|深圳市南山区科技园路12号|正宗川菜,麻辣鲜香。",
                page.viewShopName.getText() + "|" + page.viewShopPhone.getText() + "|" + page.viewShopBussinessTime.getText()
                        + "|" + page.viewShopLocation.getText() + "|" + page.viewShopIntro.getText());
        // the 8 latest of 9 comments, newest first, and the way to more
        assertEquals(8, page.viewCommentRecyclerview.getAdapter().getItemCount());
        assertTrue(TestSupport.allText(page.viewCommentRecyclerview).startsWith("139****9000|2024-05-19 20:00:00|味道很正宗"));
        assertEquals("评论", page.viewcomment_indicator.getText().toString());
        assertEquals(View.VISIBLE, page.viewShop_detail_show_comment_layout.getVisibility());

        // The banner's first child is taken as its ViewPager; its 2 pages are the shop's photos.
        ViewPager photos = (ViewPager) page.viewConvenientBanner.getChildAt(0);
        assertEquals(2, photos.getAdapter().getCount());
        // Tapping a photo starts ImagePreviewActivity with both image paths under "imagePathKey".
        photos.getChildAt(0).performClick();
        Intent preview = TestSupport.nextStartedIntent(page);
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(2, ((List<?>) preview.getSerializableExtra("imagePathKey")).size());

        page.viewShopPhone.performClick();
        AlertDialog call = (AlertDialog) TestSupport.latestDialog();
        assertEquals("075526000001", ((TextView) call.findViewById(android.R.id.message)).getText().toString());
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent dial = shadowOf(page).getNextStartedActivity();
        // Compares action and data as one string, e.g. "android.intent.action.DIAL
        // tel:075526000001".
        assertEquals(Intent.ACTION_DIAL + " tel:075526000001", dial.getAction() + " " + dial.getData());

        page.findViewById(R.id.shop_location_layout).performClick();
        Intent map = shadowOf(page).getNextStartedActivity();
        // Splitting the part after the scheme on a comma or '?' puts latitude in geo[0] and
        // longitude in geo[1], dropping any query.
        String[] geo = map.getData().getSchemeSpecificPart().split("[,?]");
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // the shop's BD-09 coordinates 22.5405,113.9344 as WGS-84
        assertEquals(22.5375, Double.parseDouble(geo[0]), 0.002);
        assertEquals(113.9228, Double.parseDouble(geo[1]), 0.002);

        // a merchant nearby: no introduction, no comments
        assertEquals("川味小馆|0m|悦享咖啡|12.7km|健身工坊|949m|花样美发|20.2km", TestSupport.allText(page.viewShopsRecyclerview));
        // The list starts with the shown merchant at 0m; child 2 is 健身工坊, the third entry.
        page.viewShopsRecyclerview.getChildAt(2).performClick();
        final ShopDetailActivity other = TestSupport.launchNext(page);
        // The two placeholder texts show that the second merchant has no comments and no intro,
        // and its show-comments layout stays hidden.
        TestSupport.waitUntil("other merchant", () -> "暂无评论".equals(other.viewcomment_indicator.getText().toString()));
        TestSupport.waitUntil("its intro", () -> "暂无简介".equals(other.viewShopIntro.getText().toString()));
        assertEquals("健身工坊", other.viewShopName.getText().toString());
        assertEquals(View.GONE, other.viewShop_detail_show_comment_layout.getVisibility());
    }
}
