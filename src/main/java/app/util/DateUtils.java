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
        String format = "yyyy-MM-dd  HH:mm:ss";
        return formatNow(format);
    }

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
        sharedFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sharedFormat.format(date);
    }

    /**
     * 某一日期的格式化字符串
     * 如  20160529 转为 2016-05-29
     */
    public static String formatCompactDate(String date) {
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
        ArrayList<String> currentParts = splitDateParts(currentDate);
        ArrayList<String> targetParts = splitDateParts(targetDate);

        if (currentParts == null || currentParts.size() <= 0
                || targetParts == null || targetParts.size() <= 0
                ) {
            return false;
        }

        int currentYear = Integer.valueOf(currentParts.get(0));
        int currentMonth = Integer.valueOf(currentParts.get(1));
        int currentDay = Integer.valueOf(currentParts.get(2));

        int targetYear = Integer.valueOf(targetParts.get(0));
        int targetMonth = Integer.valueOf(targetParts.get(1));
        int targetDay = Integer.valueOf(targetParts.get(2));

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
}
