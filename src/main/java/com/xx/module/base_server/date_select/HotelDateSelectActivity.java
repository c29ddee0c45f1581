/*
 * Shows a calendar for picking one date or a begin/end range, set up from a HotelEntity passed in
 * the launch intent. onCreate injects the extras, then sets the labels and calendar mode from the
 * entity's single flag and type. It registers a listener whose callbacks write the picked dates
 * into that same dateEntity and call refreshDates to redraw the summary labels. Tapping the
 * toolbar's edit view posts dateEntity on the default EventBus and closes the screen; the back
 * view closes it without posting.
 */
package com.xx.module.base_server.date_select;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.HotelEntity;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.util.DateUtils;
import app.calendar.adapter.MonthAdapter;
import base.server.R;
import app.databinding2.CalendarBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

/**
 * Callers reach this screen through this path and pass the "date" and "bg" extras that the
 * injector reads.
 */
@Route(path = "/base/hotel/date/select/HotelDateSelectActivity")
public class HotelDateSelectActivity extends BaseMvpActivity implements View.OnClickListener {


    /**
     * Serves as both the incoming configuration and the result: the calendar callbacks mutate it,
     * and the confirm action posts it.
     */
    @Autowired(name = "date")
    public HotelEntity dateEntity;

    /**
     * A value of 2 restyles the day-count label; every value is also forwarded to the calendar
     * through setBg.
     */
    @Autowired(name = "bg")
    public int bg = 0;

    private CalendarBinding calendarBinding;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calendarBinding = CalendarBinding.inflate(getLayoutInflater());
        setContentView(calendarBinding.getRoot());
        calendarBinding.toolbar.getBackView().setOnClickListener(this);
        calendarBinding.toolbar.getEditView().setOnClickListener(this);
        // Injection must come before the reads of bg and dateEntity below. The click listeners set
        // above only read dateEntity when they fire.
        ARouter.getInstance().inject(this);
        if (bg==2){
            calendarBinding.weekLabel4.setTextColor(ContextCompat.getColor(this, R.color.count_label_text));
            calendarBinding.weekLabel4.setBackground(getDrawable(R.drawable.count_label_bg));
        }
        // A missing "date" extra leaves null here; the default entity keeps the isSingle and
        // getType calls below from throwing.
        if (dateEntity == null) {
            dateEntity = new HotelEntity();
        }
        // 标题栏
        calendarBinding.toolbar.setToolbarColor(Color.parseColor("#FFF7F7F9"));
        calendarBinding.toolbar.setEditViewVisible(true);
        calendarBinding.toolbar.setEditText("确认");
        calendarBinding.toolbar.setTitle("选择时间");
        // calendarBinding.layout is hidden for a single-date entity and shown for a range.
        calendarBinding.layout.setVisibility(dateEntity.isSingle() ? View.GONE : View.VISIBLE);
        // Type 0 labels the two ends check-in/check-out, type 1 departure/return, and any other
        // value start/end.
        if (dateEntity.getType() == 0) {
            calendarBinding.weekLabel1.setText("入住时间");
            calendarBinding.weekLabel6.setText("离店时间");
        } else if (dateEntity.getType() == 1) {
            calendarBinding.weekLabel1.setText("启程时间");
            calendarBinding.weekLabel6.setText("返程时间");
        } else {
            calendarBinding.weekLabel1.setText("开始时间");
            calendarBinding.weekLabel6.setText("结束时间");
        }
        calendarBinding.calendar.setBg(bg);
        // true puts the calendar in range mode, false in single-date mode.
        calendarBinding.calendar.setModel(!dateEntity.isSingle());
        calendarBinding.calendar.setType(dateEntity.getType());
        // Prices are passed only when the list is non-empty; a null or empty list leaves the
        // calendar without a setPrices call.
        if (dateEntity.getMoneys() != null && dateEntity.getMoneys().size() > 0) {
            calendarBinding.calendar.setPrices(dateEntity.getMoneys());
        }
        calendarBinding.calendar.setCalendarListener(new MonthAdapter.OnDateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                // The same null guard appears at every entry point, so dateEntity is non-null
                // before any setter runs.
                if (dateEntity == null) {
                    dateEntity = new HotelEntity();
                }
                // Only the begin date changes here, so in single mode the end labels keep showing
                // the previous end date.
                dateEntity.setBeginDate(date);
                refreshDates();
            }

            @Override
            public void onRangeSelected(Date beginDate, Date endDate) {
                if (dateEntity == null) {
                    dateEntity = new HotelEntity();
                }
                dateEntity.setBeginDate(beginDate);
                dateEntity.setEndDate(endDate);
                refreshDates();
            }
        });
        // Draws the incoming dates before the user taps anything.
        refreshDates();
    }

    /**
     * Fills the day, year-month and weekday labels for the begin date and, in the same way, for
     * the end date, then writes the span between them into weekLabel4 using formatTimeSpan mode 1.
     */
    private void refreshDates() {
        if (dateEntity == null) {
            dateEntity = new HotelEntity();
        }
        calendarBinding.monthLabel.setText(DateUtils.formatDate(dateEntity.getBeginDate(), "dd"));
        calendarBinding.weekLabel3.setText(DateUtils.formatDate(dateEntity.getBeginDate(), "yyyy年MM"));
        calendarBinding.weekLabel2.setText(DateUtils.getWeekday(dateEntity.getBeginDate()));
        calendarBinding.weekLabel5.setText(DateUtils.formatDate(dateEntity.getEndDate(), "dd"));
        calendarBinding.weekLabel8.setText(DateUtils.formatDate(dateEntity.getEndDate(), "yyyy年MM"));
        calendarBinding.weekLabel7.setText(DateUtils.getWeekday(dateEntity.getEndDate()));
        calendarBinding.weekLabel4.setText(DateUtils.formatTimeSpan(dateEntity.getBeginDate(), dateEntity.getEndDate(), 1));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_edit) {
            if (dateEntity == null) {
                dateEntity = new HotelEntity();
            }
            // Posts even if no date was tapped, in which case subscribers get the incoming or
            // default dates.
            EventBus.getDefault().post(dateEntity);
            finish();
        }
    }
}
