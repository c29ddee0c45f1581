package com.xx.common.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.adapter.MonthAdapter;
import app.calendar.model.CalendarDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Months one under another, from the current month on, for picking a day or a range of days. Each
 * month holds the days of its first week's row before the 1st, which the day list hides.
 */
public class CalendarVertical extends RecyclerView {

    private static final int MONTH_COUNT = 6;

    private final Calendar firstMonth;
    private final MonthAdapter adapter;

    public CalendarVertical(Context context) {
        this(context, null);
    }

    public CalendarVertical(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        firstMonth = Calendar.getInstance();
        firstMonth.set(Calendar.DAY_OF_MONTH, 1);
        firstMonth.set(Calendar.HOUR_OF_DAY, 0);
        firstMonth.set(Calendar.MINUTE, 0);
        firstMonth.set(Calendar.SECOND, 0);
        firstMonth.set(Calendar.MILLISECOND, 0);
        adapter = new MonthAdapter(context, months(), firstMonth, 0);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    private List<List<CalendarDay>> months() {
        List<List<CalendarDay>> months = new ArrayList<>();
        for (int i = 0; i < MONTH_COUNT; i++) {
            Calendar day = (Calendar) firstMonth.clone();
            day.add(Calendar.MONTH, i);
            Calendar next = (Calendar) day.clone();
            next.add(Calendar.MONTH, 1);
            day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
            List<CalendarDay> days = new ArrayList<>();
            while (day.before(next)) {
                days.add(new CalendarDay(day.getTime(), null));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            months.add(days);
        }
        return months;
    }

    /** 2 draws the picked days in the alternate style. */
    public void setBg(int bg) {
        adapter.updateData(months(), firstMonth, bg);
    }

    /** True picks a range, false a single day. */
    public void setModel(boolean range) {
        adapter.setRangeMode(range);
    }

    /** Labels of the picked days: 0 check-in/out, 1 departure/return, others start/end. */
    public void setType(int type) {
        adapter.setStatus(type);
    }

    /** Prices shown under the days, keyed by the day's time in milliseconds. */
    public void setPrices(Map<Long, String> prices) {
        adapter.setPrices(prices);
        adapter.notifyDataSetChanged();
    }

    public void setCalendarListener(MonthAdapter.OnDateSelectListener listener) {
        adapter.setOnDateSelectListener(listener);
    }
}
