/*
 * Static helpers for exact BigDecimal arithmetic, double-to-whole-number truncation, zero checks
 * and shortening large counts to units of ten thousand. They keep no state, and only the two
 * plain-string multiply methods call other helpers here.
 */
package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * BigDecimal 工具类
 */
public class BigDecimalUtils {
    public static String addToPlainString(BigDecimal originValue, BigDecimal addValue) {
        return originValue.add(addValue).toPlainString();
    }

    public static BigDecimal addString(BigDecimal originValue, String addValue) {

        return originValue.add(new BigDecimal(addValue));
    }

    public static BigDecimal subtractValue(BigDecimal originValue, BigDecimal subValue) {

        return originValue.subtract(subValue);
    }

    public static String subtractToPlainString(BigDecimal originValue, BigDecimal subValue) {
        return originValue.subtract(subValue).toPlainString();
    }

    public static Integer toIntegerValue(Double value) {
        // BigDecimal.valueOf goes through the double's decimal string, and intValue drops the
        // fraction toward zero: 3.99 gives 3 and -2.5 gives -2. A null argument fails on unboxing.
        return BigDecimal.valueOf(value).intValue();
    }

    public static Long toLongValue(Double value) {
        return BigDecimal.valueOf(value).longValue();
    }

    public static String stripZerosToPlainString(BigDecimal value) {

        // stripTrailingZeros alone can switch to exponent form, so 100 would become 1E+2;
        // toPlainString turns it back into "100", and 12.500 gives "12.5".
        return value.stripTrailingZeros().toPlainString();
    }

    public static boolean isZero(BigDecimal value1) {
        // compareTo ignores scale, so 0.00 counts as zero here where equals would not.
        return value1.compareTo(BigDecimal.ZERO) == 0;
    }

    /**
     * 乘法
     */
    public static BigDecimal multiplyToBigDecimal(String valueStr, int count) {
        if (TextUtils.isEmpty(valueStr)) {
            return null;
        }
        BigDecimal bigDecimal = new BigDecimal(valueStr);
        return bigDecimal.multiply(new BigDecimal(count));
    }

    public static BigDecimal multiplyLongToBigDecimal(String valueStr, long count) {
        if (TextUtils.isEmpty(valueStr)) {
            return null;
        }
        BigDecimal bigDecimal = new BigDecimal(valueStr);
        return bigDecimal.multiply(new BigDecimal(count));
    }

    public static String multiplyToPlainString(String valueStr, int count) {
        if (TextUtils.isEmpty(valueStr)) {
            return "";
        }
        // The empty check above means the delegate never returns null here; a non-numeric string
        // still throws NumberFormatException from the BigDecimal constructor.
        return multiplyToBigDecimal(valueStr, count).toPlainString();
    }

    public static String multiplyLongToPlainString(String valueStr, long count) {
        if (TextUtils.isEmpty(valueStr)) {
            return "";
        }
        return multiplyLongToBigDecimal(valueStr, count).toPlainString();
    }



    public static String formatCount(int count){
        String countStr ;
        if(count < 10000){
            countStr = String.valueOf(count);
        }else{
            DecimalFormat df=new DecimalFormat("###.#");
            // Counts of 10000 and above are shown in units of ten thousand with at most one
            // decimal: 12345 becomes 1.2345 and prints "1.2", while 20000 prints "2" because #
            // digits are optional.
            countStr =df.format(count / 10000.0);
        }
        return countStr;
    }
}
