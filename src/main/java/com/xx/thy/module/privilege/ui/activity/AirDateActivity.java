/*
 * Lets the user pick either one date or a date range on a vertical calendar and posts the choice
 * as an AirDateEvent on RxBus before closing. The launch flag read in onCreate chooses the mode:
 * single mode hides the confirm button and top summary and finishes as soon as a first date is
 * tapped, while range mode keeps the picked range in start and end and posts it on confirm. The
 * calendar listener is the only writer of start and end, and the click handler reads them.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.bean.event.AirDateEvent;

import java.util.Date;

public class AirDateActivity extends BaseMVPActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_title)
    View mTitleView;
    @BindView(R.id.rela_top)
    RelativeLayout mRelaTop;

    /**
     * Filled from the launching intent's extras in initView; toActivity puts neither extra, so
     * both are null when launched through it.
     */
    String startDate;
    String endDate;
    boolean    mIsSingle;
    /**
     * The last completed range; both are null from the first tap of a new selection until its
     * range is complete.
     */
    Date       start;
    Date       end;


    /**
     * Starts the picker; issingle true means one date is picked with no range and no confirm step.
     */
    public static void toActivity(Context context , boolean issingle){
        Intent intent = new Intent(context , AirDateActivity.class);
        intent.putExtra("is_single" , issingle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_date);
        ButterKnife.bind(this);
        // Must be read before initView, which hides the top summary from this flag, and after
        // bind, since tvRight is used next.
        mIsSingle = getIntent().getBooleanExtra("is_single" , false);
        tvRight.setVisibility(mIsSingle ? View.GONE : View.VISIBLE);
        tvRight.setText("确认");
        initView();
        initMNCalendar();
    }

    private void initMNCalendar() {
        // Shows twelve months and turns off lunar dates.
        MNCalendarVerticalConfig config = new MNCalendarVerticalConfig.Builder()
                .setMnCalendar_showLunar(false)
                .setMnCalendar_countMonth(12)
                .build();
        mncalendar.setConfig(config);

        mncalendar.setOnCalendarRangeChooseListener(new OnCalendarRangeChooseListener() {
            @Override
            public void onRangeDate(Date startDate, Date endDate) {
                // Kept so the confirm click can post the range later.
                start = startDate;
                end = endDate;
                tvStartDate.setText(TimeUtils.date2String(startDate,"yyyy年MM月"));
                tvEndDate.setText(TimeUtils.date2String(endDate,"yyyy年MM月"));
                tvStartDay.setText(TimeUtils.date2String(startDate,"dd"));
                tvEndDay.setText(TimeUtils.date2String(endDate,"dd"));
                tvStartWeek.setText(TimeUtils.getWeek(startDate));
                tvEndWeek.setText(TimeUtils.getWeek(endDate));
                // The span text from TimeUtils with every "晚" replaced by "天" becomes the total
                // shown under the dates.
                String timeSpanStr = "共" + TimeUtils.getFitTimeSpan( startDate , endDate ,1);
                tvTotalDay.setText(timeSpanStr.replace("晚" , "天"));
            }

            @Override
            public void onStartDate(Date date) {
                // A first tap starts a new selection, so the old range is dropped; confirming now
                // posts nothing.
                start = null;
                end = null;
                if (mIsSingle){
                    // Single mode posts at once with a null end, so receivers must handle a
                    // missing end date.
                    RxBus.getDefault().post(new AirDateEvent(date , null));
                    finish();
                }
            }
        });

    }

    private void initView() {
        tvTitle.setText("选择时间");
        mTitleView.setBackgroundColor(0xfff7f7f9);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        mRelaTop.setVisibility(mIsSingle ? View.GONE : View.VISIBLE);

    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // With no completed range, confirm just closes without posting.
                if (start != null){
                    RxBus.getDefault().post(new AirDateEvent(start , end));
                }
                finish();
                break;
        }
    }


    @Override
    public void injectComponent() {
    }
}
