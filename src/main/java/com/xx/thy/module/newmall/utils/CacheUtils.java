/*
 * Keeps boolean flags in one private preferences file, reopened from the application context on
 * each call, so every caller shares the same store.
 */
package com.xx.thy.module.newmall.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lc.lib.common.BaseApplication;

/**
 * Flags of the mall kept in the app's shared preferences.
 */
public class CacheUtils {

    private static final String NAME = "newmall_cache";

    private static SharedPreferences preferences() {
        return BaseApplication.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveBooleanShareData(String key, boolean value) {
        // apply() updates the in-memory copy at once and writes to disk in the background.
        preferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanValue(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }
}
