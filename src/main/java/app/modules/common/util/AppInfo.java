/*
 * Reads the running app's PackageInfo through the application context and returns its version name
 * or version code. Each getter queries the package manager afresh.
 */
package app.modules.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.base.App;

/**
 * The app's version name and code, from its package.
 */
public class AppInfo {

    private static PackageInfo packageInfo() {
        Context context = App.getAppContext();
        try {
            // Flag 0 asks for the basic package fields only, which include both version values.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package name. The checked exception is rethrown
            // unchecked so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }
}
