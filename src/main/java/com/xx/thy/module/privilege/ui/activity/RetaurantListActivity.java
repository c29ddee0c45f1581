/*
 * Shows a restaurant list screen with four filter labels (date, time, type and area); tapping a
 * label opens a drop-down popup beneath it, and the pick is written back into that label. onCreate
 * binds the views, then initData fills the in-memory lists behind the popups. onViewClicked maps
 * each label to a popup kind from 0 to 3, and showPopupWindow builds the content for that kind.
 * The popupWindow field holds the popup most recently shown, and the item listeners dismiss it
 * after a pick.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.TimeUtils;
import com.maning.calendarlibrary.MNCalendar;
import com.maning.calendarlibrary.listeners.OnCalendarItemClickListener;
import com.maning.calendarlibrary.model.MNCalendarConfig;
import com.xx.thy.R;
import com.xx.thy.module.privilege.bean.Retaurant;
import com.xx.thy.module.privilege.ui.adapter.DialogSelectedConditionAdapter;
import com.xx.thy.module.privilege.ui.adapter.RetaurantListAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 餐厅
 */
public class RetaurantListActivity extends BaseMVPActivity {
    /**
     * Filled by initData with ten entries whose names are "餐厅" followed by the index 0 to 9.
     */
    List<Retaurant> retaurantList = new ArrayList<>();
    /**
     * Reassigned each time a time, type or area popup opens, so it always belongs to the popup
     * built last.
     */
    DialogSelectedConditionAdapter dialogSelectedConditionAdapter;
    RetaurantListAdapter adapter;
    @BindView(R.id.recycler_restaurant)
    RecyclerView recyclerRestaurant;
    /**
     * Option lists for popup kinds 1, 2 and 3; a clicked adapter position indexes straight into
     * the matching list, so each list must be the one its adapter was built over.
     */
    List<String> times = new ArrayList<>();
    List<String> types = new ArrayList<>();
    List<String> address = new ArrayList<>();
    @BindView(R.id.tv_selected_date)
    TextView tvSelectedDate;
    @BindView(R.id.tv_selected_time)
    TextView tvSelectedTime;
    @BindView(R.id.tv_selected_type)
    TextView tvSelectedType;
    @BindView(R.id.tv_selected_address)
    TextView tvSelectedAddress;
    /**
     * Replaced by every showPopupWindow call before the popup is shown, so a listener that calls
     * dismiss closes the popup that is current at click time.
     */
    private PopupWindow popupWindow;

    @Override
    public void injectComponent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_list);
        // Binding must come before initData and any click, because the popup listeners write into
        // the bound TextViews.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    /**
     * Only fills lists and creates no views, so it can run before initView.
     */
    private void initData() {
        for (int i = 0; i < 10; i++) {
            Retaurant retaurant = new Retaurant();
            retaurant.setName("餐厅" + i);
            retaurantList.add(retaurant);
        }
        times.add("10：30上午");
        times.add("11：00上午");
        times.add("11：30上午");
        times.add("12：00上午");
        times.add("12：30下午");
        types.add("全部");
        types.add("中餐");
        types.add("西餐");
        types.add("亚洲美食（中国外）");
        types.add("酒吧");
        types.add("其他");
        address.add("全部");
        address.add("国贸");
        address.add("王府井");
        address.add("前门");
    }

    /**
     * Kind codes are 0 for the calendar, 1 for time, 2 for type and 3 for area; the tapped label
     * is passed on as the anchor for the drop-down.
     */
    @OnClick({R.id.tv_selected_date, R.id.tv_selected_time, R.id.tv_selected_type, R.id.tv_selected_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_selected_date:
                showPopupWindow(0,view);
                break;
            case R.id.tv_selected_time:
                showPopupWindow(1,view);
                break;
            case R.id.tv_selected_type:
                showPopupWindow(2,view);
                break;
            case R.id.tv_selected_address:
                showPopupWindow(3,view);
                break;
        }
    }

    /**
     * Kind 0 inflates a calendar popup; any other kind inflates a list popup over times, types or
     * address. Both branches end in the same PopupWindow setup.
     */
    private void showPopupWindow(int type,View layoutView) {
        View view;
        if (type == 0){
            view = getLayoutInflater().inflate(R.layout.dialog_selected_date, null, false);
            MNCalendar mnCalendar= view.findViewById(R.id.calendar);
            // Lunar dates are turned off, so the calendar shows only the standard calendar.
            MNCalendarConfig mnCalendarConfig =
                    new MNCalendarConfig.Builder()
                            .setMnCalendar_showLunar(false)
                            .build();
            mnCalendar.setConfig(mnCalendarConfig);
            mnCalendar.setOnCalendarItemClickListener(new OnCalendarItemClickListener() {
                @Override
                public void onClick(Date date) {
                    // The chosen day is formatted as a four-digit year, two-digit month and
                    // two-digit day joined by slashes; the popup then closes.
                    tvSelectedDate.setText(TimeUtils.date2String(date,"yyyy/MM/dd"));
                    popupWindow.dismiss();
                }
                @Override
                public void onLongClick(Date date) {

                }
            });

        }else {
            view = getLayoutInflater().inflate(R.layout.dialog_selected_condition, null, false);
            RecyclerView recyclerView=  view.findViewById(R.id.recycler_dialog);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Kinds 1, 2 and 3 pick the list; onViewClicked only passes 0 to 3, and 0 never
            // reaches this branch.
            if (type == 1){
                dialogSelectedConditionAdapter = new DialogSelectedConditionAdapter(R.layout.view_selected_condition_item,times);
            }else if (type == 2){
                dialogSelectedConditionAdapter = new DialogSelectedConditionAdapter(R.layout.view_selected_condition_item,types);
            }else if (type == 3){
                dialogSelectedConditionAdapter = new DialogSelectedConditionAdapter(R.layout.view_selected_condition_item,address);
            }
            recyclerView.setAdapter(dialogSelectedConditionAdapter);
            // The lambda captures type, so a tap at position 1 in a type-2 popup writes
            // types.get(1), which is "中餐", into the type label before closing.
            dialogSelectedConditionAdapter.setOnItemClickListener((adapter, view1, position) -> {
                if (type == 1){
                    tvSelectedTime.setText(times.get(position));
                }else if (type == 2){
                    tvSelectedType.setText(types.get(position));
                }else if (type == 3){
                    tvSelectedAddress.setText(address.get(position));
                }
                popupWindow.dismiss();
            });
        }

        // The width fills the parent, the height wraps the list or calendar, and the final true
        // makes the popup focusable.
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setTouchable(true);
        // Returning false intercepts nothing, so every touch goes on to the popup's normal
        // handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Drops down under the tapped label with no horizontal shift and a 5-pixel vertical
        // offset.
        popupWindow.showAsDropDown(layoutView,0,5);

    }
    /**
     * Called after initData in onCreate; it has no body.
     */
    private void initView() {
    }

}
