/*
 * Starts ImagePreviewActivity with the two extras a banner tap passes, a list of FilePath and a
 * start index. It checks the page counter, the pager's position and size, paging, closing on a
 * tap, and the empty-list case. The preview helper builds the Intent and runs the activity through
 * setup, so each test gets a fully created activity before it asserts anything.
 */
package com.chen.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.chen.mobile.beans.FilePath;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The image preview, started as ShopDetailActivity starts it from a banner tap. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {
    private String base;

    @Before
    public void setUp() {
        // The image URLs are built on the fresh server's base address, for example base +
        // "files/shop-SN1001.png".
        base = TestSupport.freshServer().baseUrl();
    }

    private static ImagePreviewActivity preview(ArrayList<FilePath> images, int position) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class);
        // The keys must be the exact strings the activity reads, or it gets no images and no
        // position.
        i.putExtra("imagePathKey", images);
        i.putExtra("imagePositionKey", position);
        return Robolectric.buildActivity(ImagePreviewActivity.class, i).setup().get();
    }

    private static String counter(ImagePreviewActivity preview) {
        // The counter is 1-based "current/total": start index 1 of three images shows "2/3".
        return preview.page.getText().toString();
    }

    @Test
    public void showsTheImagesPagesBetweenThemAndClosesOnATap() {
        ArrayList<FilePath> images = new ArrayList<>();
        for (String shop : new String[]{"SN1001", "SN1002", "SN1003"}) {
            FilePath path = new FilePath();
            path.setFilePath(base + "files/shop-" + shop + ".png");
            images.add(path);
        }
        ImagePreviewActivity preview = preview(images, 1);
        assertEquals("2/3", counter(preview));
        assertEquals(1, preview.mPager.getCurrentItem());
        assertEquals(3, preview.mPager.getAdapter().getCount());

        // Changing the page posts work to the main looper, so the looper is idled before the
        // counter is read.
        preview.mPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals("3/3", counter(preview));
        preview.mPager.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        assertEquals("1/3", counter(preview));

        // Tapping the image view inside a page finishes the preview.
        preview.mPager.getChildAt(0).findViewById(R.id.drag_image_viewer).performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void anEmptyListShowsTheErrorText() {
        ImagePreviewActivity preview = preview(new ArrayList<FilePath>(), 0);
        // With no images, the error string is shown as a toast and the counter still reads index+1
        // over size: "1/0".
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.image_view_error), TestSupport.latestToast());
        assertEquals("1/0", counter(preview));
    }
}
