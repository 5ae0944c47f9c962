/*
 * Plain stand-in for StatusBarUtil (com.jaeger.library): on API 21+ it only makes the status bar
 * colour transparent; the layout is left as it is, so the view argument needs no offset.
 */
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public class StatusBarUtil {

    private StatusBarUtil() {
    }

    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        if (activity == null || activity.getWindow() == null || Build.VERSION.SDK_INT < 21) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
