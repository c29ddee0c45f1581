/*
 * Resolves a Uri to a file-system path. Scheme-less and file Uris use their path, and content Uris
 * read the media DATA column of the first row through the app's ContentResolver. Any other scheme,
 * a null Uri or a missing column yields "".
 */
package app.util;

import app.base.App;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * @Description 文件Uri工具类
 */

public class UriUtils {

    /**
     * 根据Uri获取路径
     */
    public static String getFilePath(Uri uri) {
        if (uri == null) return "";
        String path = "";
        final String scheme = uri.getScheme();
        if (TextUtils.isEmpty(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = App.getAppContext().getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1)
                        path = cursor.getString(index);
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return path;
    }
}
