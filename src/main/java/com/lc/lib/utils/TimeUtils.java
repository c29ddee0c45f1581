package com.lc.lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text in the server's format "yyyy-MM-dd HH:mm:ss" unless a pattern is given.
 */
public class TimeUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private TimeUtils() {
    }

    public static Date getNowTimeDate() {
        return new Date();
    }

    public static String date2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String millis2String(long millis, String pattern) {
        return date2String(new Date(millis), pattern);
    }

    /** The date of a default-format time, or null when it can't be read. */
    public static Date string2Date(String time) {
        if (time == null) return null;
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The millis of a default-format time, or -1 when it can't be read. */
    public static long string2Millis(String time) {
        Date date = string2Date(time);
        return date == null ? -1 : date.getTime();
    }

    /** True when the default-format time lies before now. */
    public static boolean isPastDate2(String time) {
        long millis = string2Millis(time);
        return millis != -1 && millis < System.currentTimeMillis();
    }

    /** Milliseconds from now until the default-format time (negative once it has passed). */
    public static long clacRemainingTime(String time) {
        return string2Millis(time) - System.currentTimeMillis();
    }

    /** The weekday's name, 周一 to 周日. */
    public static String getWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** The nights between two dates, counted in calendar days, as "N晚". */
    public static String getFitTimeSpan(Date start, Date end, int precision) {
        return dayIndex(end.getTime()) - dayIndex(start.getTime()) + "晚";
    }

    public static boolean isSameDay(Date date) {
        return dayIndex(date.getTime()) == dayIndex(System.currentTimeMillis());
    }

    /** True when the time falls tomorrow. */
    public static boolean isTomorrowDay(long millis) {
        return dayIndex(millis) - dayIndex(System.currentTimeMillis()) == 1;
    }

    /** True when the time falls the day after tomorrow. */
    public static boolean isTomorrowDay1(long millis) {
        return dayIndex(millis) - dayIndex(System.currentTimeMillis()) == 2;
    }

    /** Days since the epoch in local time. */
    private static long dayIndex(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        long offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        return Math.floorDiv(millis + offset, 24L * 60 * 60 * 1000);
    }
}
