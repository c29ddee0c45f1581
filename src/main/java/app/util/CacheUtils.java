/*
 * Measures and deletes the app's internal cache directory, and also its external cache directory
 * when external storage is mounted. getCacheSize sums both trees recursively and formats the total
 * with formatSize, and clearCache deletes both trees.
 */
package app.util;

import app.base.App;

import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

   /**
    * Shared static that holds the last total from getCacheSize; each call recomputes it from
    * scratch.
    */
   private static long cacheSize;

   public static void clearCache() {
        // Deletes the cache directory itself as well as everything in it.
        deleteRecursive(App.getAppContext().getCacheDir());
       if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
           deleteRecursive(App.getAppContext().getExternalCacheDir());
       }
    }

    /**
     * 删除文件或者文件目录
     */
    private static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            // Stops at the first child that fails to delete, which leaves the remaining children
            // and the parent in place.
            for (String child : fileOrDirectory.list()) {
                boolean ok = deleteRecursive(new File(fileOrDirectory, child));
                if (!ok) return false;
            }
        }
        // A null argument returns false without touching anything.
        return fileOrDirectory != null && fileOrDirectory.delete();
    }

    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // If listFiles returns null, the resulting exception is caught below and the size
            // summed so far is returned instead of being thrown; a null file gives 0.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static String formatSize(double size) {
        // Example: 1536 bytes is 1.5 KB and returns "1.50KB", and anything under 1024 bytes
        // returns "0K". Each unit step divides by 1024 and rounds half-up to two places, using a
        // BigDecimal built from the double's decimal string.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(Double.toString(teraBytes));
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    /**
     * 获取缓存大小
     */
    public static String getCacheSize() throws Exception {

        cacheSize = getFolderSize(App.getAppContext().getCacheDir());

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(App.getAppContext().getExternalCacheDir());
        }

        return formatSize(cacheSize);
    }
}
