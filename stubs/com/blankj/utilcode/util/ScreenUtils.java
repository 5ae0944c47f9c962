/*
 * Stand-in for AndroidUtilCode's ScreenUtils (com.blankj.utilcode.util), written from the app's
 * callers: the screen size in pixels.
 */
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
