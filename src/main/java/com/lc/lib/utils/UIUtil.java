/*
 * Converts dp to px by multiplying by the display density, from either the system resources or a
 * given context.
 */
package com.lc.lib.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Display units.
 */
public class UIUtil {

    private UIUtil() {
    }

    public static float dp2px(float dp) {
        // Reads the system display metrics, so it needs no context; for example, 10 dp at density
        // 2.0 gives 20 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
