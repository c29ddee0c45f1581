/*
 * Shows one titled month per item, and each month holds a seven-column grid of days driven by its
 * own DayAdapter. Item n shows the month n months after the base calendar. The adapter owns the
 * date selection that all those grids share. Day taps arrive in selectDate, which updates the
 * start and end dates, notifies the listener and rebinds every month, so each newly built
 * DayAdapter reads the current selection. updateData replaces the data and clears the selection.
 */
package app.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppResources;
import app.calendar.model.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {

    private Map<Long, String> prices;
    private Context context;
    private LayoutInflater inflater;
    /**
     * One list of days per month, indexed the same way as the adapter positions.
     */
    private List<List<CalendarDay>> days;
    /**
     * Base month for position 0; it is cloned before any offset is added, so binding never changes
     * it.
     */
    private Calendar calendar;
    private Date startDate = null;
    private Date endDate = null;
    private SimpleDateFormat monthFormat =
        new SimpleDateFormat("yyyy年MM月", Locale.CHINA);

    /**
     * Range selection is the default; setRangeMode(false) switches to a single date.
     */
    private boolean rangeMode = true;

    private OnDateSelectListener listener;
    /**
     * DayAdapter reads this to pick its start and end labels; 0 and 1 have their own wording.
     */
    private int status;
    /**
     * Passed to each DayAdapter as its mode, where the value 2 selects the alternate styling.
     */
    private int startOffset;

    public MonthAdapter(Context context, List<List<CalendarDay>> days,
                        Calendar calendar, int startOffset) {

        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.days = days;
        this.calendar = calendar;
        this.startOffset = startOffset;
    }

    @Override
    public int getItemCount() {

        if (days == null) {
            return 0;
        }

        return days.size();
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public boolean isRangeMode() {
        return rangeMode;
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {

        List<CalendarDay> month = days.get(position);

        // Cloning keeps the shared base unchanged; with a January base, position 2 gives a March
        // title.
        Calendar _calendar = (Calendar) calendar.clone();
        _calendar.add(Calendar.MONTH, position);

        Date date = _calendar.getTime();

        holder.titleText.setText(monthFormat.format(date));

        //月份
        Calendar _cm = (Calendar) calendar.clone();
        _cm.add(Calendar.MONTH, position);


        // A new DayAdapter is built on every bind with the current prices, so each rebind after
        // notifyDataSetChanged refreshes highlights and prices.
        DayAdapter adapter = new DayAdapter(context, month, _cm, this, prices,startOffset);
        holder.daysList.setAdapter(adapter);
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MonthViewHolder holder = new MonthViewHolder(inflater.inflate(
            AppResources.LayoutResources.item_calendar_month, parent, false));

        // Seven columns, one per weekday; the manager is set only once for each inflated view.
        if (holder.daysList.getLayoutManager() == null) {
            holder.daysList.setLayoutManager(new GridLayoutManager(
                context, 7));
        }

        return holder;
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Single mode: every tap replaces the start and reports onDateSelected. Range mode: the first
     * tap sets the start, and a tap before the start restarts from that day. A tap on or after the
     * start sets the end and reports onRangeSelected if no end exists; otherwise it begins a new
     * range. Example: taps on 10 then 14 select 10 to 14, and a later tap on 12 restarts with
     * start 12.
     */
    public void selectDate(Date date) {

        if (isRangeMode() == false) {//只启用一个日期

            startDate = date;
            notifyDataSetChanged();

            if (listener != null) {
                listener.onDateSelected(startDate);
            }
            return;
        }

        if (startDate != null) {

            if (startDate.getTime() > date.getTime()) {

                startDate = date;
                endDate = null;
                notifyDataSetChanged();

            } else {

                if (endDate != null) {

                    startDate = date;
                    endDate = null;

                } else {

                    endDate = date;

                    if (listener != null) {
                        listener.onRangeSelected(startDate, endDate);
                    }
                }

                notifyDataSetChanged();
            }

        } else {

            startDate = date;
            endDate = null;
            notifyDataSetChanged();
        }

    }

    /**
     * This does not refresh the views; new prices appear only when the months are next bound.
     */
    public void setPrices(Map<Long, String> prices) {
        this.prices = prices;
    }

    public void setRangeMode(boolean rangeMode) {
        this.rangeMode = rangeMode;
    }

    public void setStatus(int status) {

        this.status = status;
    }

    /**
     * Clears the selection and rebinds every month against the new lists.
     */
    public void updateData(List<List<CalendarDay>> days,
                           Calendar calendar, int startOffset) {

        this.days = days;
        this.calendar = calendar;
        this.startDate = null;
        this.endDate = null;
        this.startOffset = startOffset;
        notifyDataSetChanged();
    }

    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private RecyclerView daysList;

        public MonthViewHolder(View itemView) {

            super(itemView);
            titleText = itemView.findViewById(AppResources.IdResources.tv_month_title);
            daysList = itemView.findViewById(AppResources.IdResources.rv_month_days);
        }
    }

    public interface OnDateSelectListener {

        void onDateSelected(Date date);


        void onRangeSelected(Date startDate, Date endDate);
    }

}
