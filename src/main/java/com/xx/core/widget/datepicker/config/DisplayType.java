package com.xx.core.widget.datepicker.config;

/**
 * Which parts of a moment the date picker lets the user choose.
 */
public enum DisplayType {
    /** Date and time of day. */
    ALL,
    /** Year and month: no day, no time of day. */
    YEAR_MONTH,
    /** Date: no time of day. */
    YEAR_MONTH_DAY,
    /** Date and hour: the minutes stay at 00. */
    YEAR_MONTH_DAY_HOUR
}
