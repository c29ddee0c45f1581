/*
 * Reads and writes single values in private SharedPreferences files opened through
 * App.getAppContext(), either the fixed DATABEAN file or a file named by the caller. The put
 * methods use apply, while the two remove methods use commit. SharedPreferences getters throw
 * ClassCastException when a key holds another type, so each key must be read with the getter that
 * matches its writer.
 */
package app.util;

import app.base.App;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

    /**
     * 获取Preferences
     * @param key
     * @return
     */
    public static String getDataBeanString(String key) {
        // Every DATABEAN helper opens the same file, so getDataBeanString, putDataBeanString and
        // removeDataBean share one key space.
        SharedPreferences preferences = App.getAppContext().getSharedPreferences("DATABEAN",
                Context.MODE_PRIVATE);
        // A missing key yields "", so an absent entry and a stored empty string read the same.
        String value = preferences.getString(key, "");
        return value;
    }

    /**
     * Returns the file itself, for callers that need several edits in one batch or a type these
     * helpers lack.
     */
    public static SharedPreferences getPreferences(String spName) {
        SharedPreferences preferences = App.getAppContext().getSharedPreferences(spName,
                Context.MODE_PRIVATE);
        return preferences;
    }
    /**
     * 保存键值对到databean
     * @param key
     * @param value
     */
    public static void putDataBeanString(String key, String value) {
        SharedPreferences preferences = App.getAppContext().getSharedPreferences("DATABEAN",
                Context.MODE_PRIVATE);
        // apply returns before the disk write, yet a read right after it already sees the new
        // value from memory.
        preferences.edit().putString(key, value).apply();
    }


    /**
     * 获取Preferences
     * @param key
     * @return
     */
    public static String getString3(String preferenceName, String key) {
        SharedPreferences preferences = App.getAppContext().getSharedPreferences(preferenceName,
                Context.MODE_PRIVATE);
        String value = preferences.getString(key, "");
        return value;
    }

    /**
     * 保存键值对到preferences
     * @param key
     * @param value
     */
    public static void putString2(String preferencename, String key, String value) {
        SharedPreferences preferences = App.getAppContext().getSharedPreferences(preferencename,
                Context.MODE_PRIVATE);
        preferences.edit().putString(key, value).apply();
    }

    /**
     * 获取Preferences
     * @param spName
     * @param key
     * @return
     */
    public static long getLong3(String spName, String key) {
        SharedPreferences preferences = App.getAppContext().getSharedPreferences(spName,
                Context.MODE_PRIVATE);
        // 0 is the default for a missing key, so a stored 0 reads the same as no entry.
        long value = preferences.getLong(key, 0l);
        return value;
    }

    /**
     * 保存键值对到preferences
     * @param key
     * @param value
     */
    public static void putLong2(String spName, String key, long value) {
        SharedPreferences preferences = App.getAppContext().getSharedPreferences(spName,
                Context.MODE_PRIVATE);
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * 获取Preferences
     * @param preferencename
     * @param key
     * @return
     */
    public static boolean getBoolean3(String preferencename, String key) {
        SharedPreferences preferences = App.getAppContext().getSharedPreferences(preferencename,
                Context.MODE_PRIVATE);
        // A missing key reads as false.
        return preferences.getBoolean(key, false);
    }

    /**
     * 保存键值对到preferences
     * @param preferenceName
     * @param key
     * @param value
     */
    public static void putBoolean2(String preferenceName, String key, boolean value) {
        SharedPreferences preferences = App.getAppContext().getSharedPreferences(preferenceName,
                Context.MODE_PRIVATE);
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * 获取Preferences
     * @param preferencename
     * @param key
     * @return
     */
    public static int getInt3(Context context, String preferencename, String key) {
        // Unlike the other methods, this one uses the caller's Context, and the file is still
        // found by name. A missing key reads as -1, so a stored -1 looks absent.
        SharedPreferences preferences = context.getSharedPreferences(preferencename,
                Context.MODE_PRIVATE);
        return preferences.getInt(key, -1);
    }


    /**
     * 保存键值对到preferences
     * @param preferenceName
     * @param key
     * @param value
     */
    public static void putInt2(String preferenceName, String key, int value) {
        SharedPreferences preferences = App.getAppContext().getSharedPreferences(preferenceName,
                Context.MODE_PRIVATE);
        preferences.edit().putInt(key, value).apply();
    }


    /**
     * 删除databean中指定的键
     * @param key
     * @return
     */
    public static boolean removeDataBean(String key) {
        SharedPreferences preferences = App.getAppContext().getSharedPreferences("DATABEAN",
                Context.MODE_PRIVATE);
        // commit writes synchronously on the calling thread and returns whether the write
        // succeeded.
        return preferences.edit().remove(key).commit();
    }

    /**
     * 删除preferences中指定的键
     * @param spName
     * @param key
     * @return
     */
    public static boolean remove2(String spName, String key) {
        SharedPreferences preferences = App.getAppContext().getSharedPreferences(spName,
                Context.MODE_PRIVATE);
        // Same as removeDataBean, but in the file named spName.
        return preferences.edit().remove(key).commit();
    }
}
