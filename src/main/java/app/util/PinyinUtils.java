package app.util;

import android.text.TextUtils;

import l.a.a.k.a_2;

public class PinyinUtils {
    /**
     * Returns an uppercase index letter for the first non-blank character. Cased letters return
     * before any conversion, so " apple" gives 'A'. A null str throws. Digits, punctuation and
     * characters outside U+4E00–U+9FA5 give '#'.
     */
    public static char getFirstLetter(String str) {
        if (!TextUtils.isEmpty(str.trim())) {
            char ch = str.trim().toCharArray()[0];
            if (Character.isUpperCase(ch)) {
                return ch;
            } else if (Character.isLowerCase(ch)) {
                return Character.toUpperCase(ch);
            }
            l.a.a.k.b format = new l.a.a.k.b();
            //设置大小写格式  
            format.e(a_2.b);
            //设置声调格式：  
            format.f(l.a.a.k.c_2.c);
            if (String.valueOf(ch).matches("[\\u4E00-\\u9FA5]+")) {
                try {
                    String[] temp = l.a.a.e_2.i(ch, format);
                    // A null result or a null first entry also falls back to '#'.
                    if (temp == null || temp[0] == null) {
                        return '#';
                    } else {
                        return temp[0].charAt(0);
                    }
                } catch (l.a.a.k.e.a_2 e) {
                    return '#';
                }
            } else {
                return '#';
            }
        }
        return '#';
    }
}
