package com.chen.mobile.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Device identity for the login request ("mac").
 */
public class DevicesUtil {

    /**
     * Despite the name this is the ANDROID_ID (no phone permission needed); "" when the system
     * has none.
     */
    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
