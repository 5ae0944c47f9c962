/*
 * Wraps BasePreferenceManager behind a private constructor, so only this class can create
 * instances.
 */
package com.zenlatro.yinke.manager;

import android.content.Context;

import com.chen.mobile.manager.BasePreferenceManager;

public class PreferenceManager extends BasePreferenceManager {
    private PreferenceManager(Context context) {
        super(context);
    }
}
