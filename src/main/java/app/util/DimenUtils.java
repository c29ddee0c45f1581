package app.util;

import android.util.DisplayMetrics;

import app.base.App;

/**
 * Screen sizes and dp to pixel conversion, from the application's display metrics.
 */
public class DimenUtils {

    private static DisplayMetrics metrics() {
        return App.getAppContext().getResources().getDisplayMetrics();
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * metrics().density);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
