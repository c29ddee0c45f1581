package com.lc.lib.common;

import android.app.Application;
import android.content.Context;

/**
 * Application of this version's screens: keeps the application context for the static helpers
 * (ACache, SPUtils, IToast).
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getAppContext() {
        return context;
    }
}
