/*
 * Plain stand-in for the Baidu Map SDK (com.baidu.mapapi): maps cannot run here. getContext()
 * returns the application context given to SDKInitializer.initialize (null before that).
 */
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

    static volatile Context context;

    private BMapManager() {
    }

    public static Context getContext() {
        return context;
    }
}
