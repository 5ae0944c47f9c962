package com.chen.mobile.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.beans.UserDetail;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The app's stored settings, in the SharedPreferences file "user_prefs": the logged-in user (as
 * JSON), the last login phone and password, and which guide version was shown.
 */
public class BasePreferenceManager {

    public static final String PREFS_NAME = "user_prefs";
    private static final String KEY_USER = "user";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_BUSINESS_GUIDE_VERSION = "business_guide_version";

    private static final Gson GSON = new Gson();

    protected final Context context;

    protected BasePreferenceManager(Context context) {
        this.context = context;
    }

    /** A null context falls back to the application; null only if neither exists. */
    private static SharedPreferences prefs(Context context) {
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        if (context == null) {
            return null;
        }
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored user, or null when none is stored or the stored JSON can't be read. */
    public static UserDetail getUser(Context context) {
        SharedPreferences prefs = prefs(context);
        String json = prefs == null ? null : prefs.getString(KEY_USER, null);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, UserDetail.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Stores the user as JSON; null removes the stored user. */
    public static void saveUser(Context context, UserDetail user) {
        SharedPreferences prefs = prefs(context);
        if (prefs == null) {
            return;
        }
        if (user == null) {
            prefs.edit().remove(KEY_USER).apply();
        } else {
            prefs.edit().putString(KEY_USER, GSON.toJson(user)).apply();
        }
    }

    public static void savePhone(Context context, String phone) {
        putString(context, KEY_PHONE, phone);
    }

    public static void savePassword(Context context, String password) {
        putString(context, KEY_PASSWORD, password);
    }

    private static void putString(Context context, String key, String value) {
        SharedPreferences prefs = prefs(context);
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    /**
     * True the first time it is asked for a guide version newer than the one stored, which is then
     * stored; false afterwards.
     */
    public static boolean getBusinessVersionFirstOpen(Context context, int version) {
        SharedPreferences prefs = prefs(context);
        if (prefs == null) {
            return false;
        }
        if (prefs.getInt(KEY_BUSINESS_GUIDE_VERSION, -1) >= version) {
            return false;
        }
        prefs.edit().putInt(KEY_BUSINESS_GUIDE_VERSION, version).apply();
        return true;
    }

    /** Forgets the logged-in user and the saved password; the phone and guide version stay. */
    public static void clearAll(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs != null) {
            prefs.edit().remove(KEY_USER).remove(KEY_PASSWORD).apply();
        }
    }
}
