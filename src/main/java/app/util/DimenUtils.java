package app.util;

import android.os.Environment;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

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

    /** Copies a downloaded image into the pictures folder; the file it wrote, or null when that fails. */
    public static File saveImage(File image) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File target = new File(dir, "thy_" + image.getName() + ".jpg");
        try {
            dir.mkdirs();
            Files.copy(image.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return target;
        } catch (IOException e) {
            return null;
        }
    }
}
