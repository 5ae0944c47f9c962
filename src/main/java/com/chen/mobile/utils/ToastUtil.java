package com.chen.mobile.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows toasts; a new toast cancels the one still on screen, so messages do not queue up.
 */
public class ToastUtil {

    private static Toast toast;

    public static void showToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
     */
    public static void showToast(Context context, String msg, int duration) {
        if (context == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        toast.show();
    }
}
