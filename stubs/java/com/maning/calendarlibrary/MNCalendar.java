// Stand-in for maning's MNCalendar: a month calendar on the platform's CalendarView that reports the tapped day.
package com.maning.calendarlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

import com.maning.calendarlibrary.listeners.OnCalendarItemClickListener;
import com.maning.calendarlibrary.model.MNCalendarConfig;

import java.util.Calendar;

public class MNCalendar extends CalendarView {
    private MNCalendarConfig config = new MNCalendarConfig();

    public MNCalendar(Context context) {
        super(context);
    }

    public MNCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The config is stored but never read, so lunar dates never appear, and onLongClick is never
     * called, unlike MNCalendar, which does both.
     */
    public void setConfig(MNCalendarConfig config) {
        this.config = config;
    }

    public void setOnCalendarItemClickListener(OnCalendarItemClickListener listener) {
        setOnDateChangeListener(listener == null ? null : (view, year, month, dayOfMonth) -> {
            Calendar day = Calendar.getInstance();
            day.clear();
            day.set(year, month, dayOfMonth);
            listener.onClick(day.getTime());
        });
    }
}
