// Stand-in for maning's MNCalendar: a range calendar on the platform's CalendarView from today through the configured months; the first tap picks the start, the next later day the end.
package com.maning.calendarlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

import com.maning.calendarlibrary.listeners.OnCalendarRangeChooseListener;
import com.maning.calendarlibrary.model.MNCalendarVerticalConfig;

import java.util.Calendar;
import java.util.Date;

public class MNCalendarVertical extends CalendarView {
    private Date startDate;

    public MNCalendarVertical(Context context) {
        super(context);
    }

    public MNCalendarVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only mnCalendar_countMonth is used, to bound the days from today's midnight;
     * mnCalendar_showLunar is ignored, so no lunar dates appear, unlike MNCalendar.
     */
    public void setConfig(MNCalendarVerticalConfig config) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        setMinDate(today.getTimeInMillis());
        today.add(Calendar.MONTH, config.mnCalendar_countMonth);
        setMaxDate(today.getTimeInMillis());
    }

    public void setOnCalendarRangeChooseListener(OnCalendarRangeChooseListener listener) {
        setOnDateChangeListener(listener == null ? null : (view, year, month, dayOfMonth) -> {
            Calendar day = Calendar.getInstance();
            day.clear();
            day.set(year, month, dayOfMonth);
            Date date = day.getTime();
            if (startDate == null || !date.after(startDate)) {
                startDate = date;
                listener.onStartDate(date);
            } else {
                listener.onRangeDate(startDate, date);
                startDate = null;
            }
        });
    }
}
