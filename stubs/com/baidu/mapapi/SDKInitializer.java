/*
 * Plain stand-in for the Baidu Map SDK (com.baidu.mapapi): maps cannot run here. initialize only
 * keeps the application context, which BMapManager.getContext() returns.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        BMapManager.context = context.getApplicationContext();
    }
}
