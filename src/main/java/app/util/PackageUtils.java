/*
 * Reports whether a package is installed and starts an installed one's launcher screen, using the
 * package manager the caller passes.
 */
package app.util;

import android.content.Intent;
import android.content.pm.PackageManager;

import app.base.App;

/**
 * Whether another app is installed, and starting it.
 */
public class PackageUtils {

    public static final int INSTALLED = 0;
    public static final int NOT_INSTALLED = 1;

    /**
     * Asks for the package info with no flags; a NameNotFoundException means not installed, and so
     * does a null name.
     */
    public static int getInstallState(PackageManager manager, String packageName) {
        if (packageName == null) {
            return NOT_INSTALLED;
        }
        try {
            manager.getPackageInfo(packageName, 0);
            return INSTALLED;
        } catch (PackageManager.NameNotFoundException e) {
            return NOT_INSTALLED;
        }
    }

    /** Starts the app's launcher activity in a new task. */
    public static void launchApp(PackageManager manager, String packageName) {
        Intent intent = manager.getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // The application context is not an activity, so starting one from it needs a new
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getAppContext().startActivity(intent);
        }
    }
}
