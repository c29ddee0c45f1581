/*
 * Hotel search screen inside a fragment: a form of city, stay dates, room and guest counts and
 * keyword, above a list of hotels of one of three types. onCreateView binds the views, registers
 * on the default EventBus and runs init, which sets default dates, fills the picker options, wires
 * the list adapter and loads the first page through getData. City and date choices come back as
 * bus events that update the fields and labels, and the type tabs reload the list. Clicks copy the
 * current fields and label text into a HotelSearchParameter passed to the next activity.
 * onDestroyView unbinds the views and unregisters from the bus.
 */
package com.xx.thy.module.college.ui.fragment.vip;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.forward.androids.views.StringScrollPicker;

import com.lc.lib.data.net.RetrofitFactory;
import com.lc.lib.data.protocol.BaseResp;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.TimeUtils;
import com.mingle.sweetpick.BlurEffect;
import com.mingle.sweetpick.CustomDelegate;
import com.mingle.sweetpick.SweetSheet;
import com.xx.thy.R;
import com.xx.thy.data.api.HotelApi;
import com.xx.thy.eventbus.SelectCityEvent;
import com.xx.thy.eventbus.UpdateSelectDateEvent;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.db.UserUtil;
import com.xx.thy.module.newmall.dialog.CommonEditDialog;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.privilege.bean.Hotel;
import com.xx.thy.module.privilege.bean.HotelSearchParameter;
import com.xx.thy.module.privilege.ui.activity.HotelInfoActivity;
import com.xx.thy.module.privilege.ui.activity.HotelListActivity;
import com.xx.thy.module.privilege.ui.activity.HotelLocationListActivity;
import com.xx.thy.module.privilege.ui.activity.SelectCityActivity;
import com.xx.thy.module.privilege.ui.activity.SelectDateActivity;
import com.xx.thy.module.privilege.ui.adapter.HotelListAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewHotelFragment extends BaseNewFragment {

    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.rl_select_date)
    RelativeLayout mRlSelectDate;
    @BindView(R.id.tv_room_num)
    TextView mTvRoomNum;
    @BindView(R.id.tv_people_num)
    TextView mTvPeopleNum;
    @BindView(R.id.ll_select_num)
    LinearLayout mLlSelectNum;
    @BindView(R.id.edit_keyword)
    TextView mEditKeyword;
    @BindView(R.id.tv_select_city)
    TextView mTvSelectCity;
    @BindView(R.id.ll_hotel_search)
    LinearLayout mLlHotelSearch;
    @BindView(R.id.btn_search)
    Button mBtnSearch;
    @BindView(R.id.view_home_1)
    View mViewHome1;
    @BindView(R.id.iv_vip_tq)
    ImageView mIvVipTq;
    @BindView(R.id.tv_vip_tq)
    TextView mTvVipTq;
    @BindView(R.id.ll_vip_tq)
    LinearLayout mLlVipTq;
    @BindView(R.id.iv_vip_tj)
    ImageView mIvVipTj;
    @BindView(R.id.tv_vip_tj)
    TextView mTvVipTj;
    @BindView(R.id.ll_vip_tj)
    LinearLayout mLlVipTj;
    @BindView(R.id.iv_vip_ts)
    ImageView mIvVipTs;
    @BindView(R.id.tv_vip_ts)
    TextView mTvVipTs;
    @BindView(R.id.ll_vip_ts)
    LinearLayout mLlVipTs;
    @BindView(R.id.tv_hotel_type)
    TextView mTvHotelType;
    @BindView(R.id.tv_hotel_more)
    TextView mTvHotelMore;
    @BindView(R.id.rl_hotel_title)
    RelativeLayout mRlHotelTitle;
    @BindView(R.id.tv_hotel_search_1)
    TextView mTvHotelSearch1;
    @BindView(R.id.tv_hotel_search_2)
    TextView mTvHotelSearch2;
    @BindView(R.id.tv_hotel_search_3)
    TextView mTvHotelSearch3;
    @BindView(R.id.tv_hotel_search_4)
    TextView mTvHotelSearch4;
    @BindView(R.id.recycler_hotel)
    RecyclerView mRecyclerHotel;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound views
     * are only usable between those two calls.
     */
    Unbinder unbinder;
    /**
     * Both this field and customDelegate are replaced with new objects on every call to
     * initSweetSheet.
     */
    private SweetSheet sweetSheet;
    private CustomDelegate customDelegate;

    /**
     * Empty means no city has been picked. A SelectCityEvent fills it, and the tv_select_city
     * click clears it again.
     */
    private String cityId = "";
    /**
     * Stay length text copied into every HotelSearchParameter. It starts as one night, matching
     * the default dates one day apart, and is replaced by the date event.
     */
    private String day = "1晚";
    String startTime = "";
    String endTime = "";
    /**
     * Both dates are passed as Intent extras (java.util.Date is Serializable) and into search
     * parameters, so they must be non-null once init has run.
     */
    Date startDate;
    Date endDate;
    /**
     * Cached city name read in init. It is restored to the location label by tv_select_city and
     * used by tv_hotel_more instead of the label text.
     */
    String cityName = "";

    /**
     * 0, 1 or 2, chosen by the three type tabs. It is sent to the list request, included in its
     * signature, and passed on by search and "more".
     */
    private int hotelType = 0;
    /**
     * The same list instance is handed to the adapter, so getData refills it in place and then
     * notifies the adapter instead of replacing it.
     */
    List<Hotel> mHotels = new ArrayList<>();
    HotelListAdapter adapter;

    /**
     * Picker options as strings: rooms "1" to "19" and guests "1" to "5", filled in init.
     */
    List<String> roomNums = new ArrayList<>();
    List<String> peopleNums = new ArrayList<>();

    public static NewHotelFragment newInstance() {
        Bundle args = new Bundle();
        NewHotelFragment fragment = new NewHotelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_hotel, container, false);
        // Views must be bound before init reads them, and registration comes before any event can
        // update them.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        init();
        return view;
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
        // ButterKnife leaves this field null before binding and clears it on unbind, so a call
        // outside the view's lifetime returns here.
        if (mEditKeyword == null) return;
        Log.e(TAG, "clearFocus: " + mEditKeyword.hasFocus());
        mEditKeyword.setVisibility(View.GONE);
        Log.e(TAG, "clearFocus: 1111" + mEditKeyword.hasFocus());
    }

    @Override
    public void init() {
        super.init();

        // The same cached value is kept in cityName for the reset and "more" paths.
        cityName = ACache.get(mActivity).getAsString("cityName");
        mTvLocation.setText(cityName);

        mEditKeyword.clearFocus();

        // Start is now, and the end is the same moment one day later. Calendar is lenient by
        // default, so setting day 366 in a 365-day year rolls over to January 1 of the next year.
        startDate = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.set(Calendar.DAY_OF_YEAR, dayOfYear + 1);
        endDate = calendar.getTime();

        mTvStartDate.setText(TimeUtils.date2String(startDate, "MM月dd日"));
        mTvEndDate.setText(TimeUtils.date2String(endDate, "MM月dd日"));

        // init runs every time the view is created while these field lists survive, so clearing
        // them prevents a second run from doubling the entries.
        roomNums.clear();
        peopleNums.clear();
        // The upper bound is exclusive, giving 19 room options.
        for (int i = 1; i < 20; i++) {
            roomNums.add("" + i);
        }
        for (int i = 1; i < 6; i++) {
            peopleNums.add("" + i);
        }

        adapter = new HotelListAdapter(mActivity, mHotels);
        mRecyclerHotel.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerHotel.setAdapter(adapter);
        // i is the clicked row, which indexes mHotels directly because the adapter shares that
        // list. Unlike the search button, this parameter does not carry hotelType.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            HotelSearchParameter parameter = new HotelSearchParameter();
            parameter.setCity(mTvLocation.getText().toString());
            parameter.setCityId(cityId);
            parameter.setKey(mEditKeyword.getText().toString());
            parameter.setStartTime(startDate);
            parameter.setEndTime(endDate);
            parameter.setRoomNum("" + mTvRoomNum.getText().toString());
            parameter.setPeopleNum("" + mTvPeopleNum.getText().toString());
            parameter.setDay(day);
            startActivity(new Intent(mActivity, HotelInfoActivity.class)
                    .putExtra("hotelId", mHotels.get(i).getHotelId())
                    .putExtra("parameter", parameter));
        });

        // Loads the first page for the default type 0.
        getData();
    }

    /**
     * Stores the chosen dates and redraws both labels. The span text from TimeUtils.getFitTimeSpan
     * is shown after the prefix and also kept in day for later parameters.
     */
    @Subscribe
    public void onEvent(UpdateSelectDateEvent event) {
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        mTvStartDate.setText(TimeUtils.date2String(event.getStartDate(), "MM月dd日"));
        mTvEndDate.setText(TimeUtils.date2String(event.getEndDate(), "MM月dd日"));
        mTvDay.setText("共" + TimeUtils.getFitTimeSpan(event.getStartDate(), event.getEndDate(), 1));
        day = TimeUtils.getFitTimeSpan(event.getStartDate(), event.getEndDate(), 1);
    }

    /**
     * Only the label and cityId change here. cityName keeps the cached value, so tv_select_city
     * later restores that cached name rather than this choice.
     */
    @Subscribe
    public void onEvent(SelectCityEvent event) {
        mTvLocation.setText(event.getCity().getCtiyName());
        cityId = "" + event.getCity().getCityId();
    }


    /**
     * Requests page 1 with 10 items for the current hotelType. The signed query string repeats the
     * same userId, hotelType, page, size and timestamp sent as arguments, so any change to the
     * request must be made in both places. If getSign throws, sig stays null and the request is
     * still sent.
     */
    void getData() {
        String timestamp = getTimeStamp();
        String sig = null;
        try {
            sig = EncryptUtils.getSign("userId=" + UserUtil.getUserId() + "&hotelType=" + hotelType +
                            "&pageIndex=1&pageSize=10&timestamp=" + timestamp,
                    "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Every outcome of the request below dismisses this dialog: onError and onNext each call
        // dismiss.
        showLoadingDialog();
        RetrofitFactory.getInstence().create(HotelApi.class)
                .cityHotelList(getVersion(), getPhoneType(),
                        UserUtil.getUserId() + "", hotelType + "", 1, 10,
                        timestamp, sig)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResp<List<Hotel>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        NewHotelFragment.this.dismiss();
                        NewHotelFragment.this.doFailed();
                    }

                    @Override
                    public void onNext(BaseResp<List<Hotel>> resp) {
                        super.onNext(resp);
                        NewHotelFragment.this.dismiss();
                        // On success the list contents are replaced wholesale. On failure the
                        // previous hotels stay visible and the server message is toasted.
                        if (resp.isSuccess()) {
                            mHotels.clear();
                            mHotels.addAll(resp.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            NewHotelFragment.this.showToast(resp.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds the room and guest pickers in a new view each time. Both start at the first entry,
     * and the labels change only when a listener fires on a new selection.
     */
    private void showDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_select_num, null);
        StringScrollPicker pickerRoom = (StringScrollPicker) view.findViewById(R.id.scroll_room);
        StringScrollPicker pickerPeople = (StringScrollPicker) view.findViewById(R.id.scroll_people);
        pickerRoom.setData(roomNums);
        pickerPeople.setData(peopleNums);
        pickerRoom.setSelectedPosition(0);
        pickerPeople.setSelectedPosition(0);
        // i is the picker position, mapped back through the same list that was given to setData.
        pickerRoom.setOnSelectedListener((picker, i) -> {
            mTvRoomNum.setText(roomNums.get(i));
        });
        pickerPeople.setOnSelectedListener((picker, i) -> {
            mTvPeopleNum.setText(peopleNums.get(i));
        });

        initSweetSheet(view);
    }

    private void initSweetSheet(View view) {
        // The sheet is attached to the activity's decor view so it overlays the whole window,
        // including areas outside this fragment.
        sweetSheet = new SweetSheet((ViewGroup) mActivity.getWindow().getDecorView());
        customDelegate = new CustomDelegate(false, CustomDelegate.AnimationType.DuangLayoutAnimation);

        customDelegate.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        sweetSheet.setBackgroundEffect(new BlurEffect(1f));
        customDelegate.setCustomView(view);
        sweetSheet.setDelegate(customDelegate);
        sweetSheet.show();
    }

    /**
     * One handler for every clickable control. Each case either navigates, edits a single field,
     * or changes the hotel type and reloads.
     */
    @OnClick({R.id.tv_location,
            R.id.tv_select_city,
            R.id.rl_select_date,
            R.id.ll_select_num,
            R.id.btn_search,
            R.id.edit_keyword,
            R.id.ll_vip_tq,
            R.id.ll_vip_tj,
            R.id.ll_vip_ts,
            R.id.tv_hotel_more})
    public void onViewClicked(View view) {
        HotelSearchParameter parameter;
        switch (view.getId()) {
            case R.id.tv_location:
                startActivity(new Intent(getActivity(), SelectCityActivity.class));
                break;
            // Clears the chosen city id and puts the cached city name back on the label.
            case R.id.tv_select_city:
                cityId = "";
                mTvLocation.setText(cityName);
                break;
            case R.id.rl_select_date:
                // Current dates go out as extras. New dates return only through
                // UpdateSelectDateEvent, not as an activity result.
                startActivity(new Intent(mActivity, SelectDateActivity.class)
                        .putExtra("startDate", startDate)
                        .putExtra("endDate", endDate));
                break;
            // Each type tab sets hotelType and the section title before selectHotelType, which
            // reads hotelType to redraw the tabs and reload.
            case R.id.ll_vip_tq:
                hotelType = 0;
                mTvHotelType.setText("热门特权酒店");
                selectHotelType();
                break;
            case R.id.ll_vip_tj:
                hotelType = 1;
                mTvHotelType.setText("热门特价酒店");
                selectHotelType();
                break;
            case R.id.ll_vip_ts:
                hotelType = 2;
                mTvHotelType.setText("热门特色酒店");
                selectHotelType();
                break;
            case R.id.edit_keyword:
                // Opens an edit dialog prefilled with the current text and hint. The label is
                // updated only when the dialog reports a confirmed value through onSure.
                CommonEditDialog.showDialog(getActivity(), new CommonEditDialog.OnSureListener() {
                    @Override
                    public void onSure(String content) {
                        mEditKeyword.setText(content);
                    }
                }, mEditKeyword.getText().toString(), mEditKeyword.getHint().toString(), 1);
                break;
            case R.id.ll_select_num:
                showDialog();
                break;
            case R.id.btn_search:
                // The city comes from the location label, which may show either an event-chosen
                // city or the cached one.
                parameter = new HotelSearchParameter();
                parameter.setCity(mTvLocation.getText().toString());
                parameter.setCityId(cityId);
                parameter.setKey(mEditKeyword.getText().toString());
                parameter.setStartTime(startDate);
                parameter.setEndTime(endDate);
                parameter.setRoomNum("" + mTvRoomNum.getText().toString());
                parameter.setPeopleNum("" + mTvPeopleNum.getText().toString());
                parameter.setDay(day);
                parameter.setHotelType(hotelType);

                startActivity(new Intent(mActivity, HotelListActivity.class)
                        .putExtra("parameter", parameter));
                break;
            case R.id.tv_hotel_more:
                // Same fields as the search case, except the city is the cached cityName and the
                // target is the location list screen.
                parameter = new HotelSearchParameter();
                parameter.setCity(cityName);
                parameter.setCityId(cityId);
                parameter.setKey(mEditKeyword.getText().toString());
                parameter.setStartTime(startDate);
                parameter.setEndTime(endDate);
                parameter.setRoomNum("" + mTvRoomNum.getText().toString());
                parameter.setPeopleNum("" + mTvPeopleNum.getText().toString());
                parameter.setDay(day);
                parameter.setHotelType(hotelType);
                startActivity(new Intent(mActivity, HotelLocationListActivity.class)
                        .putExtra("parameter", parameter));
                break;
        }
    }

    /**
     * Exactly one tab gets its selected icon and black text, matched by hotelType 0, 1 or 2. The
     * other two go grey, and then the list is requested again for the new type.
     */
    private void selectHotelType() {
        mIvVipTq.setImageResource(hotelType == 0 ? R.mipmap.icon_vip_selected : R.mipmap.icon_vip_not);
        mIvVipTj.setImageResource(hotelType == 1 ? R.mipmap.icon_hotel_selected : R.mipmap.icon_hotel);
        mIvVipTs.setImageResource(hotelType == 2 ? R.mipmap.icon_ts_hotel_selected : R.mipmap.icon_ts_hotel);
        mTvVipTq.setTextColor(hotelType == 0 ? getResources().getColor(R.color.black) : getResources().getColor(R.color.grey));
        mTvVipTj.setTextColor(hotelType == 1 ? getResources().getColor(R.color.black) : getResources().getColor(R.color.grey));
        mTvVipTs.setTextColor(hotelType == 2 ? getResources().getColor(R.color.black) : getResources().getColor(R.color.grey));

        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
