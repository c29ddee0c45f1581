/*
 * Shows a short toast on the application context; the success, warning and error calls all pass
 * the message to the same show, so they look the same.
 */
package com.lc.lib.widget;

import android.widget.Toast;

import com.lc.lib.common.BaseApplication;

/**
 * Short toasts for a success, a warning and an error.
 */
public class IToast {

    private IToast() {
    }

    public static void success(String msg) {
        show(msg);
    }

    public static void waring(String msg) {
        show(msg);
    }

    public static void error(String msg) {
        show(msg);
    }

    private static void show(String msg) {
        Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
