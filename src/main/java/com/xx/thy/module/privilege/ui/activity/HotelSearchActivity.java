/*
 * Collects hotel search criteria (keyword, city, check-in and check-out dates, room and guest
 * counts) and launches the hotel list with them packed into one HotelSearchParameter. ButterKnife
 * injects the views in onCreate, and then initData fills in today and tomorrow as the default
 * dates. City and dates arrive as EventBus events and are kept in cityId, startDate, endDate and
 * day, so the screen registers in onCreate and unregisters in onDestroy. Room and guest counts
 * come from a bottom sheet of two scroll pickers, which write into labels that the search button
 * reads.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.forward.androids.views.StringScrollPicker;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.TimeUtils;
import com.mingle.sweetpick.BlurEffect;
import com.mingle.sweetpick.CustomDelegate;
import com.mingle.sweetpick.SweetSheet;
import com.xx.thy.R;
import com.xx.thy.eventbus.SelectCityEvent;
import com.xx.thy.eventbus.UpdateSelectDateEvent;
import com.xx.thy.module.privilege.bean.HotelSearchParameter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HotelSearchActivity extends BaseMVPActivity {

    EditText editKeyword;
    TextView tvSelectCity;
    TextView tvStartDate;
    TextView tvEndDate;
    TextView tvRoomNum;
    TextView tvPeopleNum;
    RelativeLayout rl_search;


    TextView tvDay;
    /**
     * Replaced whole by the date event, then passed both to the date screen and to the search
     * parameter.
     */
    Date startDate;
    Date endDate;
    List<String> roomNums = new ArrayList<>();
    List<String> peopleNums = new ArrayList<>();

    private SweetSheet sweetSheet;
    private CustomDelegate customDelegate;

    /**
     * Stays empty until a SelectCityEvent arrives, so a search before a city is picked sends an
     * empty city id.
     */
    private String cityId = "";
    /**
     * Default stay length that matches the initial one-night range; only the date event overwrites
     * it.
     */
    private String day = "1晚";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_search);
        // Binding must come before initData, which writes to the injected text views.
        ButterKnife.bind(this);
        // Without registration the two @Subscribe methods never receive city or date events.
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        startDate = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        // The default Calendar is lenient, so stepping past the year's end rolls over: day 365 of
        // a non-leap year becomes 366, which resolves to 1 January of the next year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
        endDate = calendar.getTime();

        tvStartDate.setText(TimeUtils.date2String(startDate, "MM月dd日"));
        tvEndDate.setText(TimeUtils.date2String(endDate, "MM月dd日"));

        // Picker options run from "1" to "19" rooms; the guest loop below gives "1" to "5".
        for (int i = 1; i < 20; i++) {
            roomNums.add("" + i);
        }

        for (int i = 1; i < 6; i++) {
            peopleNums.add("" + i);
        }


    }

    @Override
    public void injectComponent() {


    }

    @Subscribe
    public void onEvent(UpdateSelectDateEvent event) {
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        tvStartDate.setText(TimeUtils.date2String(event.getStartDate(), "MM月dd日"));
        tvEndDate.setText(TimeUtils.date2String(event.getEndDate(), "MM月dd日"));

        // tvDay is refreshed only here, so before the first date event it shows the layout's text
        // while day holds its default.
        tvDay.setText("共" + TimeUtils.getFitTimeSpan(event.getStartDate(), event.getEndDate(), 1));
        day = TimeUtils.getFitTimeSpan(event.getStartDate(), event.getEndDate(), 1);
    }

    @Subscribe
    public void onEvent(SelectCityEvent event) {
        tvSelectCity.setText(event.getCity().getCtiyName());
        cityId = event.getCity().getCityId() + "";
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                HotelSearchParameter parameter = new HotelSearchParameter();
                parameter.setCity(tvSelectCity.getText().toString());
                parameter.setCityId(cityId);
                parameter.setKey(editKeyword.getText().toString());
                parameter.setStartTime(startDate);
                parameter.setEndTime(endDate);
                // Counts are sent as the text the labels show now, from the last picker choice or
                // from the layout's initial value.
                parameter.setRoomNum(tvRoomNum.getText().toString() + "");
                parameter.setPeopleNum(tvPeopleNum.getText().toString() + "");
                parameter.setDay(day);
                startActivity(new Intent(this, HotelListActivity.class)
                .putExtra("parameter",parameter));

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_select_num:
                showDialog();
                break;

            case R.id.rl_select_date:
                startActivity(new Intent(this, SelectDateActivity.class)
                        .putExtra("startDate", startDate)
                        .putExtra("endDate", endDate));
                break;

            case R.id.tv_select_city:
                startActivity(new Intent(this, SelectCityActivity.class));
                break;
        }
    }

    private void showDialog() {
        // Each call inflates new pickers and builds a new sheet, so the pickers restart at the
        // first entry even when the labels show an earlier choice.
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_select_num, null, false);
        StringScrollPicker scrollViewRoom = (StringScrollPicker) contentView.findViewById(R.id.scroll_room);
        StringScrollPicker scrollViewPeople = (StringScrollPicker) contentView.findViewById(R.id.scroll_people);


        scrollViewRoom.setData(roomNums);
        scrollViewPeople.setData(peopleNums);
        scrollViewRoom.setSelectedPosition(0);
        scrollViewPeople.setSelectedPosition(0);
        // Positions index the same lists given to setData, so each selection writes its string
        // straight into the label.
        scrollViewRoom.setOnSelectedListener((picker, position) -> tvRoomNum.setText(roomNums.get(position)));
        scrollViewPeople.setOnSelectedListener((picker, position) -> tvPeopleNum.setText(peopleNums.get(position)));
        initSweetSheet(contentView);
    }

    private void initSweetSheet(View contentView) {
        sweetSheet = new SweetSheet(rl_search);
        customDelegate = new CustomDelegate(false,
                CustomDelegate.AnimationType.DuangLayoutAnimation);
        customDelegate.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sweetSheet.setBackgroundEffect(new BlurEffect(1f));
        customDelegate.setCustomView(contentView);
        sweetSheet.setDelegate(customDelegate);
        sweetSheet.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
