/*
 * Shows the hotels that match a search passed in by the caller, and searches again as the user
 * edits the keyword. initView reads the HotelSearchParameter extra, fills the date label and
 * search box, and makes the first request. getHotelData signs the query and hands it to the
 * presenter, which reports back through hoteListResult. A date picked in SelectDateActivity
 * arrives as an UpdateSelectDateEvent, which only updates the stored dates and the label. The next
 * request, such as the one onRestart makes, carries the new dates.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.TimeUtils;
import com.xx.thy.R;
import com.xx.thy.eventbus.UpdateSelectDateEvent;
import com.xx.thy.module.privilege.bean.Hotel;
import com.xx.thy.module.privilege.bean.HotelSearchParameter;
import com.xx.thy.module.privilege.injection.component.DaggerHotelComponent;
import com.xx.thy.module.privilege.injection.module.HotelModule;
import com.xx.thy.module.privilege.presenter.HotelListPrestener;
import com.xx.thy.module.privilege.presenter.view.HoteListView;
import com.xx.thy.module.privilege.ui.adapter.HotelListAdapter;
import com.xx.thy.interf.ITextWatcher;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HotelListActivity extends BaseMVPActivity<HotelListPrestener> implements
        HoteListView {
    TextView tvHotelDate;
    EditText edit_search;
    RecyclerView recyclerHotel;
    LinearLayout ll_em;
    HotelListAdapter adapter;
    private String cityId;
    HotelSearchParameter parameter;
    String startTime = "", endTime = "";
    int hotelType = 0;

    @Override
    public void injectComponent() {
        DaggerHotelComponent.builder().activityComponent(activityComponent).
                hotelModule(new HotelModule()).
                build().inject(this);
        // This must follow inject, which fills mPresenter; it lets the presenter call
        // hoteListResult on this activity.
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_list);
        // Binding must come before initView, which uses the bound views at once; the register here
        // pairs with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }


    @Override
    public void hoteListResult(boolean success, String msg, List<Hotel> result) {
        // Only a successful, non-empty result shows the list, while a failure or zero hotels shows
        // ll_em instead. Each result builds a new adapter rather than updating the old one.
        if (success && result.size() > 0) {
            ll_em.setVisibility(View.GONE);
            recyclerHotel.setVisibility(View.VISIBLE);
            adapter = new HotelListAdapter(this, result);
            adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
            recyclerHotel.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // position indexes result directly, the same list the adapter was built from.
                // parameter is passed on so the detail screen gets the same city, dates and key.
                startActivity(new Intent(this, HotelInfoActivity.class).putExtra("hotelId", result.get(position).getHotelId()).
                        putExtra("parameter", parameter));
            });
        } else {
            ll_em.setVisibility(View.VISIBLE);
            recyclerHotel.setVisibility(View.GONE);
        }
        hideLoading();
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

    private void initView() {
        // The caller must put a HotelSearchParameter under "parameter"; if it is missing,
        // parameter is null and the next line throws.
        parameter = (HotelSearchParameter) getIntent().getSerializableExtra("parameter");
        hotelType = parameter.getHotelType();
        tvHotelDate.setText(TimeUtils.date2String(parameter.getStartTime(), "MM月dd日") + " - " +
                TimeUtils.date2String(parameter.getEndTime(), "MM月dd日"));
        edit_search.setText(parameter.getKey());
        recyclerHotel.setLayoutManager(new LinearLayoutManager(this));
        cityId = parameter.getCityId();
        startTime = TimeUtils.date2String(parameter.getStartTime(), "yyyy-MM-dd") + " 00:00:00";
        endTime = TimeUtils.date2String(parameter.getEndTime(), "yyyy-MM-dd") + " 00:00:00";
        getHotelData();
        // The listener is added after setText, so filling the box from parameter fires no extra
        // request. From here on, each change to the text stores the key and sends a new request.
        edit_search.addTextChangedListener(new ITextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    parameter.setKey(s.toString());
                    getHotelData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * startTime and endTime start from the dates in parameter and are replaced when a date event
     * arrives.
     */
    private void getHotelData() {
        String timeStamp = getTimeStamp();
        String sign = null;
        try {
            // The signed text must hold the same values the request sends: cityId, key, both
            // times, hotelType, page 1, size 50 and this timestamp. If getSign throws, sign stays
            // null and the request still goes out.
            sign = EncryptUtils.getSign("cityId=" + cityId + "&key=" + parameter.getKey() + "&starTime=" + startTime + "&endTime=" + endTime + "&hotelType=" + hotelType + "&pageIndex=1&pageSize=50&timestamp=" + timeStamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        // Concatenating with "" turns a null cityId into the text null, which is the same text the
        // signed string carries, so both sides agree.
        mPresenter.hotelList(getVersion(), getPhoneType(), cityId + "", parameter.getKey(), startTime, endTime, hotelType + "", 1, 50, timeStamp, sign);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches again with the current key and dates whenever the activity comes back after
        // being stopped.
        getHotelData();
    }

    @Subscribe
    public void onEvent(UpdateSelectDateEvent updateSelectDateEvent) {
        // The event's dates replace both the request times and parameter, so a hotel opened
        // afterwards also receives the new dates.
        startTime = TimeUtils.date2String(updateSelectDateEvent.getStartDate(), "yyyy-MM-dd") + " 00:00:00";
        endTime = TimeUtils.date2String(updateSelectDateEvent.getEndDate(), "yyyy-MM-dd") + " 00:00:00";
        parameter.setStartTime(updateSelectDateEvent.getStartDate());
        parameter.setEndTime(updateSelectDateEvent.getEndDate());
        tvHotelDate.setText(TimeUtils.date2String(updateSelectDateEvent.getStartDate(), "MM月dd日") + " - " +
                TimeUtils.date2String(updateSelectDateEvent.getEndDate(), "MM月dd日"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
