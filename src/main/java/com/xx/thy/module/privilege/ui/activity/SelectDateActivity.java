/*
 * Sets up the date screen in onCreate: it binds the views, labels the bar, shows any range passed
 * in, then configures the calendar. Both the passed range and every range chosen on the calendar
 * go through showRange. showRange stores start and end, and onViewClicked later posts those
 * values.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.TimeUtils;
import com.maning.calendarlibrary.MNCalendarVertical;
import com.maning.calendarlibrary.listeners.OnCalendarRangeChooseListener;
import com.maning.calendarlibrary.model.MNCalendarVerticalConfig;
import com.xx.thy.R;
import com.xx.thy.eventbus.UpdateSelectDateEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

/**
 * The stay's dates: a range calendar, shown from the stay the caller passes ("startDate",
 * "endDate" as Date, where it passes them). 确认 posts the range as an UpdateSelectDateEvent, which
 * the hotel screens subscribe to, and closes.
 */
public class SelectDateActivity extends BaseMVPActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_start_day)
    TextView tvStartDay;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_start_week)
    TextView tvStartWeek;
    @BindView(R.id.tv_end_day)
    TextView tvEndDay;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_end_week)
    TextView tvEndWeek;
    @BindView(R.id.tv_total_day)
    TextView tvTotalDay;
    @BindView(R.id.mncalendar)
    MNCalendarVertical mncalendar;

    /**
     * Null until a range has been shown. showRange sets start and end together, so once start is
     * non-null, end has been set as well.
     */
    Date start;
    Date end;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_date);
        ButterKnife.bind(this);
        tvTitle.setText("选择日期");
        tvRight.setText("确认");
        Date startDate = (Date) getIntent().getSerializableExtra("startDate");
        Date endDate = (Date) getIntent().getSerializableExtra("endDate");
        // Both extras must be present; with only one, nothing is shown and start stays null.
        if (startDate != null && endDate != null) {
            showRange(startDate, endDate);
        }
        // The passed range is only written to the header views; nothing here hands it to the
        // calendar itself.
        initMNCalendar();
    }

    private void initMNCalendar() {
        // Lunar dates are turned off, and 12 months are offered.
        MNCalendarVerticalConfig config = new MNCalendarVerticalConfig.Builder()
                .setMnCalendar_showLunar(false)
                .setMnCalendar_countMonth(12)
                .build();
        mncalendar.setConfig(config);

        mncalendar.setOnCalendarRangeChooseListener(new OnCalendarRangeChooseListener() {
            @Override
            public void onRangeDate(Date startDate, Date endDate) {
                showRange(startDate, endDate);
            }

            @Override
            public void onStartDate(Date date) {
                // The range is taken once its last day is tapped too.
            }
        });
    }

    /** Keeps the range for 确认 and shows its days and nights. */
    private void showRange(Date startDate, Date endDate) {
        start = startDate;
        end = endDate;
        // Year with month and day of month go to separate views, so each side shows its month line
        // and its day number apart.
        tvStartDate.setText(TimeUtils.date2String(startDate, "yyyy年MM月"));
        tvEndDate.setText(TimeUtils.date2String(endDate, "yyyy年MM月"));
        tvStartDay.setText(TimeUtils.date2String(startDate, "dd"));
        tvEndDay.setText(TimeUtils.date2String(endDate, "dd"));
        tvStartWeek.setText(TimeUtils.getWeek(startDate));
        tvEndWeek.setText(TimeUtils.getWeek(endDate));
        // The total is TimeUtils' span between the two dates at precision 1, prefixed with 共; the
        // wording of the span comes from that library.
        tvTotalDay.setText("共" + TimeUtils.getFitTimeSpan(startDate, endDate, 1));
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes without posting, so the caller keeps whatever range it had.
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Confirming before any range is shown closes the page without posting.
                if (start != null) {
                    EventBus.getDefault().post(new UpdateSelectDateEvent(start, end));
                }
                finish();
                break;
        }
    }

    /**
     * Left empty: nothing is injected into this screen.
     */
    @Override
    public void injectComponent() {
    }
}
