/*
 * Two phone helpers: one opens the dialer with a number filled in, and one copies text to the
 * system clipboard through the application context.
 */
package app.util;

import app.base.App;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 手机通途
 */
public class PhoneUtils {

    public static void dialPhone(Context context, String phone) {
        // ACTION_DIAL only shows the number in the dialer and the user still has to press call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * 复制手机
     */
    public static void copyToClipboard(String text) {
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) App.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", text);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }
}
