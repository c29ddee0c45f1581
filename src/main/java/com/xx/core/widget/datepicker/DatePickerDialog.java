/*
 * Builds a dialog in code with a date picker and a 24-hour time picker inside a scroll view; the
 * display type decides which parts are shown. The Builder fills this fragment's fields before it
 * is shown. Confirming reads both pickers into one moment, caps it at maxDate, and hands it to the
 * listener.
 */
package com.xx.core.widget.datepicker;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.xx.core.widget.datepicker.config.DisplayType;
import com.xx.core.widget.datepicker.listener.OnDateSelectedListener;
import com.xx.thy.R;

import java.util.Calendar;

/**
 * Lets the user pick a date and a time of day up to a latest moment, and reports it in epoch
 * milliseconds.
 */
public class DatePickerDialog extends DialogFragment {
    private String title;
    private DisplayType type = DisplayType.ALL;
    /**
     * Long.MAX_VALUE and Long.MIN_VALUE mean no limit, and the picker is left unbounded on that
     * side.
     */
    private long maxDate = Long.MAX_VALUE;
    private long minDate = Long.MIN_VALUE;
    private int selectedColor;
    private int normalColor;
    private OnDateSelectedListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // the month form picks on spinners, its day's spinner hidden
        DatePicker datePicker = type == DisplayType.YEAR_MONTH
                ? new DatePicker(requireContext(), null, 0, android.R.style.Widget_DatePicker) : new DatePicker(requireContext());
        if (type == DisplayType.YEAR_MONTH) {
            datePicker.setCalendarViewShown(false);
            // Looks the day spinner up by its platform id name in the android package and hides
            // it, so only year and month can be changed.
            datePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
        }
        if (maxDate != Long.MAX_VALUE) {
            datePicker.setMaxDate(maxDate);
        }
        if (minDate != Long.MIN_VALUE) {
            datePicker.setMinDate(minDate);
        }
        TimePicker timePicker = new TimePicker(requireContext());
        timePicker.setIs24HourView(true);
        // Hour mode sets minutes to 0 at the start and again after every change, so only the hour
        // can move.
        if (type == DisplayType.YEAR_MONTH_DAY_HOUR) {
            timePicker.setMinute(0);
            timePicker.setOnTimeChangedListener((view, hour, minute) -> view.setMinute(0));
        }
        // With the time picker hidden, the confirm step below uses 00:00 instead of its values.
        if (type == DisplayType.YEAR_MONTH || type == DisplayType.YEAR_MONTH_DAY) {
            timePicker.setVisibility(View.GONE);
        }
        content.addView(datePicker);
        content.addView(timePicker);
        // the calendar fills a small screen: the clock below it is scrolled to
        ScrollView scroll = new ScrollView(requireContext());
        // A ScrollView saves its scroll position only when it has an id, so this keeps the
        // position across state restores.
        scroll.setId(R.id.scroll_view);
        scroll.addView(content);
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setView(scroll)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    boolean timeShown = timePicker.getVisibility() == View.VISIBLE;
                    // Seconds and milliseconds are set to 0, so two picks of the same minute give
                    // equal values.
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timeShown ? timePicker.getHour() : 0, timeShown ? timePicker.getMinute() : 0, 0);
                    picked.set(Calendar.MILLISECOND, 0);
                    if (listener != null) {
                        // The date picker limits only the day, so a later time that day can still
                        // pass maxDate. For example, with maxDate today 18:30, picking today 20:00
                        // reports 18:30.
                        listener.onDateSelected(this, Math.min(picked.getTimeInMillis(), maxDate));
                    }
                })
                .create();
    }

    /**
     * Writes straight into one dialog instance, and build returns that same instance each time.
     */
    public static class Builder {
        private final DatePickerDialog dialog = new DatePickerDialog();

        public Builder title(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setType(DisplayType type) {
            dialog.type = type;
            return this;
        }

        public Builder setMaxDate(long maxDate) {
            dialog.maxDate = maxDate;
            return this;
        }

        public Builder setMinDate(long minDate) {
            dialog.minDate = minDate;
            return this;
        }

        public Builder setSelectedColor(int color) {
            dialog.selectedColor = color;
            return this;
        }

        public Builder setNormalColor(int color) {
            dialog.normalColor = color;
            return this;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            dialog.listener = listener;
            return this;
        }

        public DatePickerDialog build() {
            return dialog;
        }
    }
}
