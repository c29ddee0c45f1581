/*
 * Shared date formatters built with the default locale and time zone.
 */
package app.calendar.util;

import java.text.SimpleDateFormat;

/**
 * Constants used in calendar
 */
public class CalendarConstants {

    public static final String TAG_CALENDAR = "Calendar";

    /**
     * DayAdapter formats and then parses with this pattern to cut dates to midnight, both for the
     * today cutoff and for price keys.
     */
    public static final SimpleDateFormat DATE_FORMAT =

            new SimpleDateFormat("yyyy-MM-dd");



    public static final SimpleDateFormat MONTH_FORMAT =

            new SimpleDateFormat("yyyy-MM");

}
