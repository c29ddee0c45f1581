package app.sdk.core.scan.util;

import android.os.Build;

/**
 * The phone's Android version, model and brand.
 */
public class SystemInfo {

    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }
}
