/*
 * Every public method is a fixed choice of priority and tag that calls write, which alone checks
 * the enabled flag; methods without a tag use the default one. Only the DEBUG, INFO, ERROR and
 * VERBOSE priorities are used.
 */
package app.sdk.core.scan.util;

import android.util.Log;

/**
 * The SDK's log: every form writes to Android's log under the tag "DoorKit" (or the given tag),
 * and only while enabled is set (LockSdk.setDebug).
 */
public class Logger {
    private static final String TAG = "DoorKit";

    /**
     * Public and mutable, read on every call; false by default, so nothing is written until it is
     * set.
     */
    public static boolean enabled = false;

    private static void write(int priority, String tag, String message) {
        if (enabled) {
            // String.valueOf makes a null message print as the text null instead of being passed
            // to Log.println as null.
            Log.println(priority, tag, String.valueOf(message));
        }
    }

    public static void log(String message) {
        write(Log.DEBUG, TAG, message);
    }

    public static void log(String tag, String message) {
        write(Log.DEBUG, tag, message);
    }

    public static void logWithTag(String tag, String message) {
        write(Log.DEBUG, tag, message);
    }

    public static void logEvent(String message) {
        write(Log.INFO, TAG, message);
    }

    /**
     * The only form that writes at VERBOSE.
     */
    public static void trace(String tag, String message) {
        write(Log.VERBOSE, tag, message);
    }

    public static void d(String message) {
        write(Log.DEBUG, TAG, message);
    }

    public static void d(String tag, String message) {
        write(Log.DEBUG, tag, message);
    }

    public static void debug(String message) {
        write(Log.DEBUG, TAG, message);
    }

    public static void debug(String tag, String message) {
        write(Log.DEBUG, tag, message);
    }

    public static void debugWithTag(String tag, String message) {
        write(Log.DEBUG, tag, message);
    }

    public static void i(String message) {
        write(Log.INFO, TAG, message);
    }

    public static void info(String message) {
        write(Log.INFO, TAG, message);
    }

    public static void info(String tag, String message) {
        write(Log.INFO, tag, message);
    }

    public static void infoWithTag(String tag, String message) {
        write(Log.INFO, tag, message);
    }

    /**
     * e and error are the same call: ERROR priority under the default tag.
     */
    public static void e(String message) {
        write(Log.ERROR, TAG, message);
    }

    public static void error(String message) {
        write(Log.ERROR, TAG, message);
    }
}
