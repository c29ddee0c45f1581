/*
 * A DialogFragment whose settings are written straight into its fields by the nested Builder, not
 * passed as arguments, so they live only in this instance. onCreateDialog builds the view in code:
 * a title, and a DatePicker and TimePicker both set to the start time (or now), inside a scroll
 * view above cancel and confirm buttons. Confirm reads the pickers into epoch milliseconds, raises
 * the result to at least the start time, hands it to the listener and closes.
 */
package core.util.picker;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import core.util.picker.config.PickerType;
import core.util.picker.listener.OnTimePickedListener;

/**
 * Lets the user pick a date (and, for PickerType.ALL, a time) no earlier than the start time; the
 * pick goes to the listener.
 */
public class DateTimePickerDialog extends DialogFragment {

    private String title = "";
    private PickerType type = PickerType.ALL;
    /**
     * Earliest pickable time in epoch milliseconds. At 0 (the default) or below there is no
     * minimum and the pickers open at the current time.
     */
    private long startMillis;
    private int themeColor = Color.BLACK;
    private int secondaryColor = Color.GRAY;
    private int textColor = Color.BLACK;
    private OnTimePickedListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a dialog the system recreates has lost its form and listener: close it, the user opens it again
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(requireContext());
        titleView.setText(title);
        titleView.setTextColor(textColor);
        content.addView(titleView);
        DatePicker datePicker = new DatePicker(requireContext());
        // Starts as now and is replaced by startMillis when one is set, so both pickers open on
        // the same moment.
        Calendar start = Calendar.getInstance();
        if (startMillis > 0) {
            // setMinDate limits only the date; earlier times on the start day can still be chosen,
            // and the Math.max on confirm raises them.
            datePicker.setMinDate(startMillis);
            start.setTimeInMillis(startMillis);
        }
        datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        content.addView(datePicker);
        TimePicker timePicker = new TimePicker(requireContext());
        timePicker.setIs24HourView(true);
        timePicker.setHour(start.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(start.get(Calendar.MINUTE));
        // The time picker is built and set up for every type but shown only for ALL; for
        // YEAR_MONTH_DAY the picked time is midnight.
        timePicker.setVisibility(type == PickerType.ALL ? View.VISIBLE : View.GONE);
        content.addView(timePicker);
        // the calendar fills a small screen: the pickers scroll, the buttons stay below them
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(content);
        LinearLayout column = new LinearLayout(requireContext());
        column.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 gives the scroll view only the space the buttons leave.
        column.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(requireContext());
        Button cancel = new Button(requireContext());
        cancel.setText(android.R.string.cancel);
        cancel.setTextColor(secondaryColor);
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel);
        Button confirm = new Button(requireContext());
        confirm.setText(android.R.string.ok);
        confirm.setTextColor(themeColor);
        confirm.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            // clear() drops the current seconds and milliseconds, so the result is a whole minute.
            picked.clear();
            // DatePicker months are 0-based like Calendar's, so getMonth passes straight through.
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    type == PickerType.ALL ? timePicker.getHour() : 0, type == PickerType.ALL ? timePicker.getMinute() : 0);
            // For example, with a start of 14:30 today, picking 09:00 today gives 14:30 today;
            // with startMillis 0, any picked time after the epoch is kept.
            long millis = Math.max(picked.getTimeInMillis(), startMillis);
            if (listener != null) {
                listener.onTimePicked(this, millis);
            }
            dismiss();
        });
        buttons.addView(confirm);
        column.addView(buttons);
        dialog.setContentView(column);
        return dialog;
    }

    public static class Builder {
        /**
         * Each Builder wraps one dialog. build returns that same instance, so building twice gives
         * the same dialog, and setters called after build still change it.
         */
        private final DateTimePickerDialog dialog = new DateTimePickerDialog();

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setType(PickerType type) {
            dialog.type = type;
            return this;
        }

        /** The earliest time that can be picked. */
        public Builder setStartMillis(long startMillis) {
            dialog.startMillis = startMillis;
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        public Builder setSecondaryColor(int color) {
            dialog.secondaryColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            dialog.textColor = color;
            return this;
        }

        public Builder setListener(OnTimePickedListener listener) {
            dialog.listener = listener;
            return this;
        }

        public DateTimePickerDialog build() {
            return dialog;
        }
    }
}
