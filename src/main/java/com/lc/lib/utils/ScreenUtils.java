/*
 * Gives the screen width in pixels from the context's display metrics.
 */
package com.lc.lib.utils;

import android.content.Context;

/**
 * Screen size.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
