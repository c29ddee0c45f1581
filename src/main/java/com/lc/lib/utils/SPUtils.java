package com.lc.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lc.lib.common.BaseApplication;

/**
 * Flags kept in the app's shared preferences (likes already given, first-run hints).
 */
public class SPUtils {

    private static final String FILE_NAME = "sp_data";

    private SPUtils() {
    }

    private static SharedPreferences preferences() {
        return BaseApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    /** False when the flag was never put. */
    public static boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }
}
