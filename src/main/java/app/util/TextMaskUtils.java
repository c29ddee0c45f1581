/*
 * Helpers for account text shown to the user: copying to the clipboard, masking the middle of a
 * phone number or email, and checking email and password format with regular expressions. The two
 * mask methods differ only in how many stars they insert.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import app.base.App;

public class TextMaskUtils {

    public static void copyToClipboard(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) App
                .getAppContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
    }


    /**
     * 隐藏手机号或邮箱号中间字符。
     *
     * @param phone 源文本
     */
    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "unkonw";
        }
        StringBuffer sb = new StringBuffer();
        if (phone.indexOf('@') >= 0) {
            String account = phone.substring(0, phone.indexOf("@"));
            if (account.length() <= 3) {//不超过3个字符，不进行隐藏
                return phone;
            }
            sb.append(phone.substring(0, 3)).append("*****").append(phone.substring(phone.indexOf("@")));
            return sb.toString();
        } else {
            if (phone.length() <= 6) {//不超过6个字符，不进行隐藏
                return phone;
            }
            // Other text keeps its first and last three characters, whatever its length, so
            // "13812345678" becomes "138*****678".
            sb.append(phone.substring(0, 3)).append("*****").append(phone.substring(phone.length() - 3, phone.length()));
            return sb.toString();
        }
    }

    /**
     * 隐藏手机号或邮箱号中间字符。
     *
     * @param phone 源文本
     */
    public static String maskPhoneWide(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "unkonw";
        }
        StringBuffer sb = new StringBuffer();
        if (phone.indexOf('@') >= 0) {
            String account = phone.substring(0, phone.indexOf("@"));
            if (account.length() <= 3) {//不超过3个字符，不进行隐藏
                return phone;
            }
            sb.append(phone.substring(0, 3)).append("**********").append(phone.substring(phone.indexOf("@")));
            return sb.toString();
        } else {
            if (phone.length() <= 6) {//不超过6个字符，不进行隐藏
                return phone;
            }
            sb.append(phone.substring(0, 3)).append("**********").append(phone.substring(phone.length() - 3, phone.length()));
            return sb.toString();
        }
    }

    /**
     * 验证邮箱是否合法
     */
    public static boolean isValidEmail(String email) {
        String pattern = "[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?";
        return email.matches(pattern);
    }

    /**
     * 验证密码合法性
     */
    public static boolean isValidPassword(String pwd) {
        // The whole string must be 8 to 20 characters with at least one digit and one letter.
        // [A-Z[a-z]] is a union, so either case counts. "abc12345" passes, while "abcdefgh" and
        // "1234567" fail.
        String pattern = "^(?=.*[0-9])(?=.*[A-Z[a-z]]).{8,20}$";
        return pwd.matches(pattern);
    }
}
