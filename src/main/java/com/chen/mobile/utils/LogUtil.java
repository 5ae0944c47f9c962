/*
 * Logs warnings, substituting the text "null" for a null message.
 */
package com.chen.mobile.utils;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log.
 */
public class LogUtil {

    public static void w(String tag, String msg) {
        Log.w(tag, msg == null ? "null" : msg);
    }
}
