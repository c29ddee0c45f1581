package app.util;

import android.widget.Toast;

import app.base.App;

/**
 * Shows a short toast with a text or a string resource, on the application context.
 */
public class ToastUtils {

    public static void show(CharSequence text) {
        if (App.getAppContext() != null && text != null) {
            Toast.makeText(App.getAppContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(int resId) {
        if (App.getAppContext() != null) {
            show(App.getAppContext().getText(resId));
        }
    }
}
