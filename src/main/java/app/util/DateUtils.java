/*
 * Date helpers built on SimpleDateFormat and Calendar: they parse strings in caller-given
 * patterns, reformat them, shift dates by months, format the current time or a millisecond value,
 * and render spans as unit strings such as "1小时1分钟". Most methods build a new formatter per call,
 * but formatTimestamp, parseDateMillis and parseDateMillisFallback each reassign the static
 * sharedFormat before using it. Parse failures are printed and turned into a sentinel: "" from the
 * string methods, -1 from parseToMillis, and the current time from the parseDateMillis pair.
 */
package app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间的工具类
 */
public class DateUtils {
    /**
     * Reassigned by each method that uses it just before parsing or formatting, so no pattern
     * carries over from an earlier call.
     */
    private static SimpleDateFormat sharedFormat;

    /**
     * 转换日期格式
     *
     * @param date                待转换的日期
     * @param originalFormatString 原格式
     * @param latestFormatString   新格式
     */
    public static String convertFormat(String date, String originalFormatString, String latestFormatString) {
        //先将此日期串转换成date格式：
        SimpleDateFormat sfDate = new SimpleDateFormat(originalFormatString);
        // Any ParseException ends the method with "", so callers cannot tell a bad input from an
        // empty result.
        Date d = null;
        try {
            d = sfDate.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat ffDate = new SimpleDateFormat(latestFormatString);

        return ffDate.format(d);
    }


    /**
     * 在一个时间点的Date基础上加上需要添加的月份整数,得到加上月份后的Date，然后再转换成字符串形式的时间
     *
     * @param formatString date的格式
     * @param testDate     时间点
     * @param month        增加的月份
     * @return 返回已经加上增加月份后的时间字符串 String 格式与传入的formatString一致
     */

    public static String addMonths(String formatString, String testDate, int month) {
        // The same formatter parses the input and formats the result, so the output keeps the
        // input's pattern.
        SimpleDateFormat sdf = new SimpleDateFormat(formatString, Locale.getDefault());
        Date d = null;
        try {
            d = sdf.parse(testDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        Calendar now = Calendar.getInstance();
        now.setTime(d);

        // Both branches add exactly month months in total. Example: month 11 gives addMonth 13, so
        // 1 year plus (1 - 2) = -1 month, a net of +11. Month 22 gives 24, so 2 years plus -2
        // months, a net of +22. Month 10 or any negative value takes the else branch and is added
        // directly.
        int addMonth = 2 + month;

        if (addMonth > 12) {
            double year = Math.floor(addMonth / 12);
            int year1 = (int) year;
            int month1 = addMonth % 12;
            now.add(Calendar.YEAR, year1);
            now.add(Calendar.MONTH, month1 - 2);
        } else {
            now.add(Calendar.YEAR, 0);
            now.add(Calendar.MONTH, month);
        }
        String ret = sdf.format(now.getTime());
        return ret;
    }


    /**
     * handle the current date time with the format"yyyy-MM-dd  HH:mm:ss"
     */
    public static String getCurrentDateTime() {
        // The pattern has two spaces between the date and the time, unlike DEFAULT_DATE_FORMAT.
        String format = "yyyy-MM-dd  HH:mm:ss";
        return formatNow(format);
    }

    /**
     * Formats the moment of the call with the default locale. The three getCurrent* helpers all
     * route through here.
     */
    public static String formatNow(String pattern) {
        final Date today = new Date();
        final SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.getDefault());
        return f.format(today);
    }

    /**
     * 将当前时间格式化为 yyyyMMddHHmmss 格式
     */
    public static String getCurrentTimestamp() {
        String format = "yyyyMMddHHmmss";
        return formatNow(format);
    }

    /**
     * 当前时间的格式化字符串
     * 如  20160529
     */
    public static String getCurrentDate() {
        String format = "yyyyMMdd";
        return formatNow(format);
    }

    public static String getTodayDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date());
    }

    public static String formatTimestamp(long milis) {
        Date date = new Date(milis);
        // Replaces the shared formatter with a "yyyy-MM-dd HH:mm:ss" one on every call, then
        // formats the epoch-millisecond value.
        sharedFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sharedFormat.format(date);
    }

    /**
     * 某一日期的格式化字符串
     * 如  20160529 转为 2016-05-29
     */
    public static String formatCompactDate(String date) {
        // Only character positions are used: the input needs at least 8 characters or substring
        // throws, and nothing checks that they are digits.
        return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
    }

    /**
     * 格式化日期，变更为 11-13 这种的格式
     */
    public static String toMonthDay(String subDate) {
        return DateUtils.convertFormat(subDate, "yyyy-MM-dd", "MM-dd");
    }

    /**
     * 将yyyy-MM-dd格式的string 转换为milisecond格式
     */
    public static long parseDateMillis(String date) {
        sharedFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Starts as the current time, so a failed parse returns now rather than an error value.
        Date d = new Date();
        try {
            d = sharedFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d.getTime();
    }

    public static long parseDateMillisFallback(String date) {
        sharedFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Same body as parseDateMillis: an unparsable string also yields the current time.
        Date d = new Date();
        try {
            d = sharedFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d.getTime();
    }


    //String date 的格式为  2015-02-03 切分字符串
    private ArrayList<String> splitDateParts(String date) {
        ArrayList<String> datePartsArr = new ArrayList<>();
        datePartsArr.clear();
        // Null or empty input and strings with fewer than three '-' parts return null. Extra parts
        // after the third are dropped.
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String[] dates = date.split("-");
        if (dates.length < 3) {
            return null;
        }
        datePartsArr.add(dates[0]);
        datePartsArr.add(dates[1]);
        datePartsArr.add(dates[2]);
        return datePartsArr;
    }

    /**
     * $curentDate query if the date is equal to or later than $targetDate
     *
     * @return true if the date is equal to or later than $targetDate ;
     * false if the date is earlier than $targetDate or invalid
     */
    public boolean isOnOrAfter(String currentDate, String targetDate) {
        // Both inputs go through splitDateParts, so a null list here means the string was empty or
        // had fewer than three parts.
        ArrayList<String> currentParts = splitDateParts(currentDate);
        ArrayList<String> targetParts = splitDateParts(targetDate);

        if (currentParts == null || currentParts.size() <= 0
                || targetParts == null || targetParts.size() <= 0
                ) {
            return false;
        }

        // Integer.valueOf throws NumberFormatException if a part is not numeric. Only malformed
        // splits are caught above.
        int currentYear = Integer.valueOf(currentParts.get(0));
        int currentMonth = Integer.valueOf(currentParts.get(1));
        int currentDay = Integer.valueOf(currentParts.get(2));

        int targetYear = Integer.valueOf(targetParts.get(0));
        int targetMonth = Integer.valueOf(targetParts.get(1));
        int targetDay = Integer.valueOf(targetParts.get(2));

        // Compares year, then month, then day numerically. Example: "2015-02-03" against
        // "2015-02-03" falls through to true, and against "2015-03-01" it returns false on the
        // month check.
        if (currentYear < targetYear) {
            return false;
        } else if ((currentYear == targetYear) && (currentMonth < targetMonth)) {
            return false;
        } else if (currentYear == targetYear && currentMonth == targetMonth && currentDay < targetDay) {
            return false;
        } else {
            return true;
        }
    }

    /*
     * 
     * 时间处理工具类
     * 
     */
    public final static String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 得到指定日期的毫秒数
     */
    public static long toMillis(Date date) {
        return date.getTime();
    }

    /**
     * 格式化给定的日期
     * 
     * @param date
     *            日期
     * @param format
     *            格式 如："yyyy-MM-dd HH:mm:ss"
     */
    public static String formatDate(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * 格式化时间间隔
     * 
     * @param start
     *            开始时间
     * @param end
     *            结束时间
     * @param maxTimeUnitCount
     *            显示的时间单位个数（有“晚、小时、分钟、秒、毫秒五个时间单位”）
     */
    public static String formatTimeSpan(Date start, Date end, int maxTimeUnitCount) {
        // The absolute difference makes argument order irrelevant. Equal dates give span 0, so
        // formatDurationUnits returns null.
        return formatDurationUnits(Math.abs(toMillis(start) - toMillis(end)), maxTimeUnitCount);
    }

    /**
     * 获取本地星期名称
     */
    public static String getWeekdayName(long time) {
        // DateFormat.format(Object) accepts the long as an epoch-millisecond Number. "EEEE" gives
        // the full weekday name in the default locale.
        return new SimpleDateFormat("EEEE",Locale.getDefault()).format(time);
    }

    /**
     * 获取本地星期名称
     */
    public static String getWeekday(Date date) {
        return new SimpleDateFormat("EEEE",Locale.getDefault()).format(date);
    }

    /**
     * 格式化给定的时间戳
     * 
     * @param milliseconds
     *            时间戳
     */
    public static String formatMillis(long milliseconds, String format) {

        return new SimpleDateFormat(format, Locale.getDefault()).format(milliseconds);
    }

    /**
     * 计算两个日期的天数间隔
     */
    public static int daysBetween(long time1, long time2) {
        long between_days;
        // The absolute value makes the result independent of argument order. Equal times return 0.
        long spanLong = Math.abs(time1 - time2);
        if (spanLong <= 0) return 0;
        long timeUnitL = 86400000;
        if (spanLong >= timeUnitL) {
            // Truncating division counts only whole 24-hour blocks. Example: 90,000,000 ms gives
            // 1, and 86,399,999 ms takes the else branch and gives 0.
            between_days = spanLong / timeUnitL;
            return (int) between_days;
        } else {
            return 0;
        }
    }

    /**
     * 格式化时间间隔
     * 
     * @param span
     *            时间间隔
     * @param maxTimeUnitCount
     *            显示的时间单位个数 （有“晚、小时、分钟、秒、毫秒五个时间单位”）
     */
    public static String formatDurationUnits(long span, int maxTimeUnitCount) {

        // Non-positive spans or unit counts return null, not an empty string.
        if (span > 0 && maxTimeUnitCount > 0) {

            StringBuilder sb = new StringBuilder();
            // 时间单位数组
            String[] units = { "晚", "小时", "分钟", "秒", "毫秒" };

            // 对应时间单位数值数组
            int[] unitValues = { 86400000, 3600000, 60000, 1000, 1 };

            // maxTimeUnitCount limits how many units are examined from the largest down, not how
            // many are printed. A unit whose value is zero is skipped but still uses up its slot.
            int j = Math.min(maxTimeUnitCount, 5);
            for (int i = 0; i < j; i++) {
                // Example with maxTimeUnitCount 3: span 90,061,001 gives 1晚 leaving 3,661,001,
                // then 1小时 leaving 61,001, then 1分钟. Seconds and milliseconds are never examined.
                if (span >= unitValues[i]) {
                    long tmpVal = (span / unitValues[i]);
                    span -= tmpVal * unitValues[i];
                    sb.append(tmpVal).append(units[i]);
                }
            }
            return sb.toString();
        }
        return null;
    }
    
    /**
     * 将日期字符串解析成java.util.Date类型的日期
     * @param strDate 格式指定"yyyy-MM-dd HH:mm:ss" 类型的日期字符串
     */
    public static Date parseDefaultDate(String strDate) {
        return parseDate(strDate, DEFAULT_DATE_FORMAT);
    }

    /**
     * 根据指定的格式将日期字符串解析成java.util.Date类型的日期
     * @param strDate	日期字符串，格式为dateFormat指定格式
     * @param dateFormat 指定格式：例：yyyy-MM-dd HH:mm:ss
     */
    public static Date parseDate(String strDate, String dateFormat) {

        // A failed parse reaches here as -1, giving a Date one millisecond before the epoch
        // instead of an exception.
        return new Date(parseToMillis(strDate, dateFormat));
    }

    /**
     * 根据指定的格式将日期字符串解析成毫秒时数
     * @param strDate 日期字符串，格式为dateFormat指定格式
     * @param dateFormat 指定格式：例：yyyy-MM-dd HH:mm:ss
     */
    public static long parseToMillis(String strDate, String dateFormat) {
        try {
            // Uses the default locale, so month or weekday names in the pattern must match that
            // locale.
            return new SimpleDateFormat(dateFormat, Locale.getDefault()).parse(strDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static String formatMillisDuration(long millis) {
        // Truncates to whole seconds, so anything under 1000 ms becomes 0 and then "".
        return formatSecondsDuration(millis / 1000);
    }

    public static String formatSecondsDuration(long sec) {
        if (sec <= 0)
            return "";
        // Splits seconds into days, hours, minutes and seconds. Example: 90,061 gives day 1, hour
        // 1, minute 1, second 1, so "1天1小时1分钟1秒".
        int day = (int) (sec / (60 * 60 * 24));
        int hour = (int) ((sec % (60 * 60 * 24)) / 3600);
        int minute = (int) ((sec % 3600) / 60);
        int second = (int) (sec % 60);
        // Leading zero units are dropped, but minutes and seconds always appear, as in "0分钟5秒" for
        // 5 seconds.
        if (day > 0)
            return "" + day + "天" + hour + "小时" + minute + "分钟" + second + "秒";
        else if (hour > 0)
            return "" + hour + "小时" + minute + "分钟" + second + "秒";
        else
            return "" + minute + "分钟" + second + "秒";

    }
}
