/*
 * Callback contract a calendar picker uses to report a chosen start date and a start–end date
 * range.
 */
package com.maning.calendarlibrary.listeners;

import java.util.Date;

public interface OnCalendarRangeChooseListener {
    /**
     * 日期选择的回调
     */
    void onRangeDate(Date startDate, Date endDate);

    /**
     * 选着了开始的日期
     */
    void onStartDate(Date startDate);
}
