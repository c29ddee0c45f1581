/*
 * Reports whether an active network exists and is connected, asking the system connectivity
 * service through the application context.
 */
package com.xx.thy.module.newmall.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lc.lib.common.BaseApplication;

/**
 * Whether the device has a network connection.
 */
public class NetWorkUtil {

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as offline.
        return info != null && info.isConnected();
    }
}
