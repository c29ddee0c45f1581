/*
 * Turns the first non-blank character of a string into a one-character index key, using pinyin4j
 * to reduce a Chinese character to the first letter of its pinyin.
 */
package app.util;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {
    /**
     * Returns an uppercase index letter for the first non-blank character. Cased letters return
     * before any conversion, so " apple" gives 'A'. A null text throws. Digits, punctuation and
     * characters outside U+4E00–U+9FA5 give '#'.
     */
    public static char getFirstLetter(String text) {
        // Text made only of whitespace trims to empty and goes straight to '#'.
        if (!TextUtils.isEmpty(text.trim())) {
            char ch = text.trim().toCharArray()[0];
            if (Character.isUpperCase(ch)) {
                return ch;
            } else if (Character.isLowerCase(ch)) {
                return Character.toUpperCase(ch);
            }
            // With uppercase output and no tone marks, the first char of a reading is already a
            // capital letter, so no further case change is needed.
            HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
            //设置大小写格式  
            format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
            //设置声调格式：  
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            if (String.valueOf(ch).matches("[\\u4E00-\\u9FA5]+")) {
                try {
                    // When a character has several pronunciations, only the first reading is used.
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(ch, format);
                    if (temp == null || temp[0] == null) {
                        return '#';
                    } else {
                        return temp[0].charAt(0);
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    return '#';
                }
            } else {
                return '#';
            }
        }
        return '#';
    }
}
