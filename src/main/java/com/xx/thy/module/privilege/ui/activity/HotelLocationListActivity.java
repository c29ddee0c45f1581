/*
 * Lists the hotels for the cached user and hotel type, and narrows the shown list through the
 * adapter's filter as the search text changes. initView reads the HotelSearchParameter extra and
 * the cached user, then hotelList signs a request that the presenter answers through the hotelList
 * callback. Each answer builds a new adapter and reapplies the current search text. The banner,
 * city and restaurant callbacks are empty. Dates picked in SelectDateActivity update parameter and
 * the label, and onRestart requests again.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.TimeUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.eventbus.UpdateSelectDateEvent;
import com.xx.thy.module.privilege.bean.City;
import com.xx.thy.module.privilege.bean.Hotel;
import com.xx.thy.module.privilege.bean.HotelSearchParameter;
import com.xx.thy.module.privilege.bean.Retaurant;
import com.xx.thy.module.privilege.injection.component.DaggerHotelComponent;
import com.xx.thy.module.privilege.injection.module.HotelModule;
import com.xx.thy.module.privilege.presenter.MemberPrivilegePrestener;
import com.xx.thy.module.privilege.presenter.view.MemberPrivilegeView;
import com.xx.thy.module.privilege.ui.adapter.HotelListAdapter;
import com.xx.thy.module.start.bean.IndexSetList;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.interf.ITextWatcher;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HotelLocationListActivity extends BaseMVPActivity<MemberPrivilegePrestener> implements
        MemberPrivilegeView {
    TextView tvHotelDate;
    EditText edit_search;
    RecyclerView recyclerHotel;
    ACache aCache;
    User user;
    HotelListAdapter adapter;
    HotelSearchParameter parameter;
    String startTime = "", endTime = "", cityId = "";
    int hotelType = 0;

    @Override
    public void injectComponent() {
        DaggerHotelComponent.builder().activityComponent(activityComponent).
                hotelModule(new HotelModule()).
                build().inject(this);
        // This must follow inject, which fills mPresenter; it lets the presenter call back into
        // this activity.
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the layout of HotelListActivity, but the empty state here comes from the
        // adapter's empty view.
        setContentView(R.layout.activity_hotel_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // The caller must put a HotelSearchParameter under "parameter"; if it is missing,
        // parameter is null and the next line throws.
        parameter = (HotelSearchParameter) getIntent().getSerializableExtra("parameter");
        cityId = parameter.getCityId();
        hotelType = parameter.getHotelType();
        // As in HotelListActivity, the request times are taken from parameter right away.
        startTime = TimeUtils.date2String(parameter.getStartTime(), "yyyy-MM-dd") + " 00:00:00";
        endTime = TimeUtils.date2String(parameter.getEndTime(), "yyyy-MM-dd") + " 00:00:00";
        tvHotelDate.setText(TimeUtils.date2String(parameter.getStartTime(), "MM月dd日") + " - " +
                TimeUtils.date2String(parameter.getEndTime(), "MM月dd日"));
        edit_search.setText(parameter.getKey());
        recyclerHotel.setLayoutManager(new LinearLayoutManager(this));
        aCache = ACache.get(this);
        // The user is read from the ACache entry "user", and its id goes into both the signed text
        // and the request.
        user = (User) aCache.getAsObject("user");
        hotelList();
        // The adapter exists only after the first successful response. Text typed before then
        // throws inside the try and is caught; each response's list is filtered by the text.
        edit_search.addTextChangedListener(new ITextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    adapter.getFilter().filter(s.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void hotelList() {
        String timeStamp = getTimeStamp();
        String sign = null;
        try {
            // The signed text holds only userId, hotelType, page 1, size 50 and the timestamp, the
            // same values the request below sends. If getSign throws, sign stays null and the call
            // still goes out.
            sign = EncryptUtils.getSign("userId=" + user.getUserId() + "&hotelType=" + hotelType + "&pageIndex=1&pageSize=50&timestamp=" + timeStamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        // Concatenating with "" turns the id into text just as the signed string does, so both
        // carry the same value.
        mPresenter.cityHotelList(getVersion(), getPhoneType(), user.getUserId() + "",hotelType + "", 1, 50, timeStamp, sign);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_hotel_date:
                startActivity(new Intent(this, SelectDateActivity.class));
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Requests the list again whenever the activity returns after being stopped, which
        // replaces the adapter and reapplies the search text.
        hotelList();
    }

    @Subscribe
    public void onEvent(UpdateSelectDateEvent updateSelectDateEvent) {
        startTime = TimeUtils.date2String(updateSelectDateEvent.getStartDate(), "yyyy-MM-dd") + " 00:00:00";
        endTime = TimeUtils.date2String(updateSelectDateEvent.getEndDate(), "yyyy-MM-dd") + " 00:00:00";
        // parameter carries the new dates on to any hotel opened from this list afterwards.
        parameter.setStartTime(updateSelectDateEvent.getStartDate());
        parameter.setEndTime(updateSelectDateEvent.getEndDate());
        tvHotelDate.setText(TimeUtils.date2String(updateSelectDateEvent.getStartDate(), "MM月dd日") + " - " +
                TimeUtils.date2String(updateSelectDateEvent.getEndDate(), "MM月dd日"));
        tvHotelDate.setText(TimeUtils.date2String(updateSelectDateEvent.getStartDate(), "MM月dd日") + " - " +
                TimeUtils.date2String(updateSelectDateEvent.getEndDate(), "MM月dd日"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This and the other empty callbacks are no-ops; this screen fills its list only from the
     * hotel callback.
     */
    @Override
    public void banner(boolean success, String msg, List<IndexSetList> indexSetLists) {

    }

    @Override
    public void cityList(boolean success, String msg, List<City> list) {

    }

    @Override
    public void hotelList(boolean success, String msg, List<Hotel> list) {
        // On failure, any earlier adapter stays in place and only an error toast appears.
        if (success) {
            adapter=new HotelListAdapter(this, list);
            adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
            recyclerHotel.setAdapter(adapter);
            // Applies the text already in the search box to the new data, so a refetch keeps what
            // the user typed.
            adapter.getFilter().filter(edit_search.getText().toString());
            adapter.setEmptyView(getView());
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // The hotel is read from the adapter at position rather than from list, so
                // whatever the adapter currently holds decides which hotel opens.
                startActivity(new Intent(this, HotelInfoActivity.class).putExtra("hotelId", ((Hotel) adapter.getItem(position)).getHotelId()).
                        putExtra("parameter", parameter));
            });
        } else {
            IToast.error(msg);
        }
        hideLoading();
    }

    @Override
    public void restaurantList(boolean success, String msg, List<Retaurant> list) {

    }
}
