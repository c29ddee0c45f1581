/*
 * Binds the day cells of one month grid inside a MonthAdapter row and sends taps back to that
 * MonthAdapter. The selection state lives in the parent. Each bind reads the parent's start date,
 * end date, range flag and status to choose text colors, labels and backgrounds. Taps call the
 * parent's selectDate, which calls notifyDataSetChanged so the months rebind. Dates are compared
 * against a today value cut to midnight, and prices are looked up by each day's midnight
 * timestamp.
 */
package app.calendar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppResources;
import app.calendar.model.CalendarDay;
import app.calendar.util.CalendarConstants;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayViewHolder> {

    /**
     * Price strings keyed by the millisecond timestamp of a day's local midnight; when null or
     * empty, no price text is set.
     */
    private Map<Long, String> prices;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Cells for this grid; days whose month differs from the shown month are hidden when bound.
     */
    private List<CalendarDay> days;
    /**
     * Only the month field of this calendar's time is compared against each day.
     */
    private Calendar calendar;
    /**
     * Starts as the construction instant and is cut to midnight in the constructor.
     */
    private Date today = new Date();
    private MonthAdapter parent;
    private String todayText;
    /**
     * Comes from MonthAdapter's startOffset; the value 2 selects the alternate selected background
     * and status color.
     */
    private int mode;

    public DayAdapter(Context context, List<CalendarDay> days,
                      Calendar calendar, MonthAdapter parent,
                      Map<Long, String> prices, int mode) {

        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.days = days;
        this.calendar = calendar;
        this.parent = parent;
        this.prices = prices;
        this.mode = mode;

        // Formatting and then parsing with the day-only pattern drops the time of day. Built at
        // 15:30, today becomes 00:00 of the same day, so that day's own cell is not treated as
        // past. If parsing fails, today keeps the full current time.
        try {

            todayText = CalendarConstants.DATE_FORMAT.format(
                today);

            today = CalendarConstants.DATE_FORMAT.parse(todayText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {

        // A null list gives an empty grid instead of a NullPointerException.
        if (days == null) {
            return 0;
        }

        return days.size();
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {

        Date date = days.get(position).getDate();

        // Only the month field is compared, not the year; cells from neighboring months that pad
        // the grid are collapsed with GONE.
        if (date.getMonth() !=
            calendar.getTime().getMonth()) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }

        // Days before today's midnight are greyed; the same cutoff blocks taps in
        // onCreateViewHolder.
        if (date.getTime() < today.getTime()) {

            holder.dayText.setTextColor(
                Color.parseColor("#FFCACACA"));

            holder.priceText.setTextColor(
                Color.parseColor("#FFCACACA"));
        }

        if (parent.isRangeMode()) { // 选择日期范围

            // This is an identity comparison; it matches because the click handler passes
            // selectDate the very Date object taken from this list.
            if (parent.getStartDate() != null &&
                parent.getStartDate() == date) {

                holder.dayText.setTextColor(Color.WHITE);
                holder.priceText.setTextColor(Color.WHITE);


                // The parent's status picks the label pair: 0 and 1 each have their own start and
                // end words, and any other value falls back to a generic pair.
                if (parent.getStatus() == 0) {

                    holder.statusText.setText("入住");
                } else if (parent.getStatus() == 1) {

                    holder.statusText.setText("启程");
                } else {

                    holder.statusText.setText("开始");
                }

                // Mode 2 uses the alternate selected background and status color; other modes use
                // the start background.
                if (mode == 2) {

                    holder.itemView.setBackgroundResource(
                        AppResources.DrawableResources.bg_day_selected_alt);

                    holder.statusText.setTextColor(context.getResources().getColor(
                        AppResources.ColorResources.color_status_alt
                    ));
                } else {

                    holder.itemView.setBackgroundResource(
                        AppResources.DrawableResources.bg_day_start);
                }
            }


            // The end cell mirrors the start cell with end labels and the end background. When
            // start and end are the same object, both blocks run and the end styling is applied
            // last.
            if (parent.getEndDate() != null &&
                parent.getEndDate() == date) {

                holder.dayText.setTextColor(Color.WHITE);
                holder.priceText.setTextColor(Color.WHITE);

                if (parent.getStatus() == 0) {

                    holder.statusText.setText("离店");
                } else if (parent.getStatus() == 1) {

                    holder.statusText.setText("返程");
                } else {

                    holder.statusText.setText("结束");
                }

                if (mode == 2) {

                    holder.itemView.setBackgroundResource(
                        AppResources.DrawableResources.bg_day_selected_alt);

                    holder.statusText.setTextColor(context.getResources().getColor(
                        AppResources.ColorResources.color_status_alt
                    ));
                } else {

                    holder.itemView.setBackgroundResource(
                        AppResources.DrawableResources.bg_day_end);
                }
            }

        } else {  // 值选择一个日期

            // In single-date mode only the start date is highlighted, with no status label.
            if (parent.getStartDate() != null &&
                parent.getStartDate() == date) {

                holder.dayText.setTextColor(Color.WHITE);
                holder.priceText.setTextColor(Color.WHITE);

                if (mode == 2) {

                    holder.itemView.setBackgroundResource(
                        AppResources.DrawableResources.bg_day_selected_alt);
                } else {

                    holder.itemView.setBackgroundResource(
                        AppResources.DrawableResources.bg_day_single);
                }
            }
        }

        // Days strictly between start and end get a translucent fill; the strict comparisons leave
        // both end points with their own backgrounds.
        if (parent.getStartDate() != null &&
            parent.getEndDate() != null) {

            if (date.getTime() > parent.getStartDate().getTime() &&
                date.getTime() < parent.getEndDate().getTime()) {

                holder.dayText.setTextColor(Color.WHITE);
                holder.priceText.setTextColor(Color.WHITE);

                if (mode == 2) {

                    holder.itemView.setBackgroundColor(
                        Color.parseColor("#800B8AFC"));
                } else {

                    holder.itemView.setBackgroundColor(
                        Color.parseColor("#80061722"));
                }
            }
        }

        // The date is formatted and parsed with DATE_FORMAT to get its local-midnight timestamp,
        // the form the price keys use. A missing or empty price leaves the text unchanged, and any
        // failure is only printed.
        if (prices != null && prices.size() > 0) {

            try {

                Date d = CalendarConstants.DATE_FORMAT.parse(
                    CalendarConstants.DATE_FORMAT.format(date));

                String price = prices.get(d.getTime());

                if (!TextUtils.isEmpty(price)) {

                    holder.priceText.setText("¥" + price);
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        // Shows the day of month, such as 7, through the deprecated Date accessor.
        holder.dayText.setText(String.valueOf(date.getDate()));
    }

    @Override
    public DayViewHolder onCreateViewHolder(
        ViewGroup parent, int viewType) {

        DayViewHolder holder = new DayViewHolder(inflater.inflate(
            AppResources.LayoutResources.item_calendar_day, parent, false));

        // The position is read at click time because the holder may have been rebound since
        // creation. NO_POSITION (-1), out-of-range indexes and days before today are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int i = holder.getAdapterPosition();
                if (days != null && i >= 0 && i < days.size()) {

                    Date date = days.get(i).getDate();
                    if (date.getTime() < today.getTime()) {

                        return;
                    }

                    DayAdapter.this.parent.selectDate(date);
                }
            }
        });

        return holder;
    }

    /**
     * Keeps the three text views of one day cell so binding does not repeat the view lookups.
     */
    public static class DayViewHolder extends RecyclerView.ViewHolder {

        private TextView dayText;
        private TextView priceText;
        private TextView statusText;

        public DayViewHolder(View itemView) {

            super(itemView);
            statusText = itemView.findViewById(AppResources.IdResources.tv_day_status);
            dayText = itemView.findViewById(AppResources.IdResources.tv_day_number);
            priceText = itemView.findViewById(AppResources.IdResources.tv_day_price);
        }
    }


}
