/*
 * Shows the hotel-filter screen. It loads a banner and a short hotel list from the presenter, and
 * lets the user pick city, dates, room and guest counts and a hotel category. The counts and
 * category are kept in fields and views, then packed into a HotelSearchParameter when opening list
 * or detail screens. Requests are signed over a query string with a timestamp. Results come back
 * through the VipHotelView callbacks. Date and city choices made in other screens arrive as
 * EventBus events rather than activity results, so the activity stays registered from onCreate
 * until onDestroy.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.forward.androids.views.StringScrollPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.utils.TimeUtils;
import com.lc.lib.widget.IToast;
import com.mingle.sweetpick.BlurEffect;
import com.mingle.sweetpick.CustomDelegate;
import com.mingle.sweetpick.SweetSheet;
import com.xx.thy.R;
import com.xx.thy.eventbus.SelectCityEvent;
import com.xx.thy.eventbus.UpdateSelectDateEvent;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.module.privilege.bean.Hotel;
import com.xx.thy.module.privilege.bean.HotelSearchParameter;
import com.xx.thy.module.privilege.injection.component.DaggerHotelComponent;
import com.xx.thy.module.privilege.injection.module.HotelModule;
import com.xx.thy.module.privilege.presenter.VipHotelPrestener;
import com.xx.thy.module.privilege.presenter.view.VipHotelView;
import com.xx.thy.module.privilege.ui.adapter.HotelListAdapter;
import com.xx.thy.module.start.bean.IndexSetList;
import com.xx.thy.module.start.bean.User;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
* @描述 特色住宿 酒店筛选
*/
public class VipHotelActivity extends BaseMVPActivity<VipHotelPrestener> implements VipHotelView {

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_peopleNum)
    TextView tvPeopleNum;
    @BindView(R.id.editKeyword)
    EditText editKeyword;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_room_num)
    TextView tvRoomNum;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ll_select_num)
    LinearLayout llSelectNum;

    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.recycler_hotel)
    RecyclerView recyclerHotel;
    @BindView(R.id.tv_hotel_more)
    TextView tvHotelMore;
    @BindView(R.id.rlMember)
    RelativeLayout rlMember;
    @BindView(R.id.rl_select_date)
    RelativeLayout rlSelectDate;
    @BindView(R.id.tv_vip_tj)
    TextView tvVipTj;
    @BindView(R.id.iv_vip_tq)
    ImageView ivVipTq;
    @BindView(R.id.tv_vip_tq)
    TextView tvVipTq;
    @BindView(R.id.iv_vip_tj)
    ImageView ivVipTj;
    @BindView(R.id.iv_vip_ts)
    ImageView ivVipTs;
    @BindView(R.id.tv_vip_ts)
    TextView tvVipTs;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_hotel_search)
    LinearLayout llHotelSearch;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tv_hotel_type)
    TextView tv_hotel_type;
    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;
    @BindView(R.id.view_home1)
    View viewHome1;
    @BindView(R.id.rl_hotel_title)
    RelativeLayout rlHotelTitle;
    @BindView(R.id.tv_hotel_search1)
    TextView tvHotelSearch1;
    @BindView(R.id.tv_hotel_search2)
    TextView tvHotelSearch2;
    @BindView(R.id.tv_hotel_search3)
    TextView tvHotelSearch3;
    @BindView(R.id.tv_hotel_search4)
    TextView tvHotelSearch4;
    /**
     * Bottom sheet hosting the room/guest pickers; a new instance is created on every showDialog
     * call, anchored to rlMember.
     */
    private SweetSheet sweetSheet;
    private CustomDelegate customDelegate;

    HotelListAdapter adapter;

    User user;

    String cityName = "";
    /**
     * Picker choices "1".."19" for rooms and "1".."5" for guests, filled once in initData;
     * onCreate must call initData before any picker opens or the pickers show empty lists.
     */
    List<String> roomNums = new ArrayList<>();
    List<String> peopleNums = new ArrayList<>();
    /**
     * Empty string means no city chosen from SelectCityActivity; only SelectCityEvent sets it, and
     * the tv_select_city click clears it again.
     */
    private String cityId = "";
    /**
     * Stay-length label passed along with every search; it keeps this initial value until an
     * UpdateSelectDateEvent replaces it with TimeUtils.getFitTimeSpan's result.
     */
    private String day = "1晚";
    List<String> banners = new ArrayList<>();

    String startTime = "";
    String endTime = "";

    /**
     * Check-in and check-out dates, set in initData and replaced by UpdateSelectDateEvent; they
     * are sent to SelectDateActivity and copied into every HotelSearchParameter.
     */
    Date startDate;
    Date endDate;
    /**
     * Category of the short list: 0, 1 or 2, matching the three category buttons; it is part of
     * the signed list request.
     */
    private int hotelType = 0;

    ACache aCache;

    /**
     * Derived once in onCreate from the cached user; both become "0" when no user is cached.
     */
    String userId, token;
    /**
     * Kept in step with the banners list so a banner click position indexes the matching entry.
     */
    List<IndexSetList> indexSetLists = new ArrayList<>();

    @Override
    public void injectComponent() {
        // The component fills mPresenter, so the following mView assignment must come after inject
        // or mPresenter would still be null; setting mView lets presenter results reach this
        // activity's callbacks.
        DaggerHotelComponent.builder().hotelModule(new HotelModule()).activityComponent(activityComponent).build().
                inject(this);
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_hotel);
        // Views must be bound before any of them is touched below.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);


        recyclerHotel.setLayoutManager(new LinearLayoutManager(this));
        aCache = ACache.get(this);

        user = (User) aCache.getAsObject("user");
        cityName = aCache.getAsString("cityName");
        tvLocation.setText(cityName);
        // With no cached user the requests still go out, with userId "0" and token "0".
        userId = "" + (user == null ? 0 : user.getUserId());
        token = user == null ? "0" : "" + user.getToken();
        initData();

        // Pull-to-refresh repeats the same first-page request; hotelList(boolean, ...) stops the
        // spinner.
        refresh.setOnRefreshListener(this::hotelList);
        // Banner request uses type "15" and the list request uses the current hotelType (0 at
        // start); the two responses may arrive in either order.
        banner("15");
        hotelList();
    }


    private void initData() {
        // Default stay is today to tomorrow. Calendar is lenient by default, so day-of-year 365
        // plus one in a non-leap year rolls to January 1 of the next year.
        startDate = new Date(System.currentTimeMillis());
        Calendar calendar1 = Calendar.getInstance();
        int day = calendar1.get(Calendar.DAY_OF_YEAR);

        calendar1.set(Calendar.DAY_OF_YEAR, day + 1);

        endDate = calendar1.getTime();

        tvStartDate.setText(TimeUtils.date2String(startDate, "MM月dd日"));
        tvEndDate.setText(TimeUtils.date2String(endDate, "MM月dd日"));

        for (int i = 1; i < 20; i++)
            roomNums.add("" + i);
        for (int i = 1; i < 6; i++)
            peopleNums.add("" + i);

    }

    private void hotelList() {
        String timeStamp = getTimeStamp();
        String sig = null;
        try {
            // The signed string fixes page 1 and size 10, the same values passed to cityHotelList
            // below. If getSign throws, the trace is printed and the request is sent with a null
            // sig.
            sig = EncryptUtils.getSign("userId=" + userId + "&hotelType=" + hotelType + "&pageIndex=1&pageSize=10&timestamp=" + timeStamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        showLoading("请稍后...");

        mPresenter.cityHotelList(getVersion(), getPhoneType(), userId, "" + hotelType, 1, 10, timeStamp, sig);
    }

    private void banner(String type) {
        String timeStamp = getTimeStamp();
        String sig = null;
        try {
            // Only type and timestamp are signed here, although userId and token are also sent.
            sig = EncryptUtils.getSign("type=" + type + "&timestamp=" + timeStamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        mPresenter.banner(getVersion(), getPhoneType(), userId, token, type, timeStamp, sig);
    }

    @Override
    public void hotelList(boolean b, String msg, List<Hotel> list) {
        // Each success builds a fresh adapter, so the list is replaced, not appended; the click
        // lambda captures this call's list for indexing.
        if (b) {
            adapter = new HotelListAdapter(VipHotelActivity.this, list);
            adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
            recyclerHotel.setAdapter(adapter);
            adapter.setEmptyView(getView());
            adapter.setOnItemClickListener((adapter, view, position) -> {
                HotelSearchParameter hotelSearchParameter = new HotelSearchParameter();
                // Copies the screen's current inputs so the detail screen receives the same search
                // context as the search button would build.
                hotelSearchParameter.setCity(tvLocation.getText().toString());
                hotelSearchParameter.setCityId(cityId);
                hotelSearchParameter.setKey(editKeyword.getText().toString());
                hotelSearchParameter.setStartTime(startDate);
                hotelSearchParameter.setEndTime(endDate);
                hotelSearchParameter.setRoomNum(tvRoomNum.getText().toString() + "");
                hotelSearchParameter.setPeopleNum(tvPeopleNum.getText().toString() + "");
                hotelSearchParameter.setDay(day);
                startActivity(new Intent(VipHotelActivity.this, HotelInfoActivity.class).putExtra("hotelId", list.get(position).getHotelId()).putExtra("parameter", hotelSearchParameter));
            });
        } else {
            IToast.error(msg);
        }
        // Runs on success and failure alike so neither the refresh spinner nor the loading dialog
        // is left showing.
        refresh.setRefreshing(false);
        hideLoading();
    }

    @Override
    public void banner(boolean b, String msg, List<IndexSetList> list) {
        // Stored before the success check, so the click listener always reads the latest
        // response's list, while banners is rebuilt only for a successful non-empty list.
        this.indexSetLists = list;
        if (b) {
            if (list.size() > 0) {
                banners.clear();
                for (int i = 0; i < list.size(); i++) {
                    banners.add(list.get(i).getImage());
                }
                initBinner();
            }
        }
    }

    /**
     * Starts the carousel and routes clicks by jumpType. With a non-empty jumpId, types 0 and 1
     * open ChoiceInfoActivity and 6 opens hotel detail, each parsing jumpId with Integer.parseInt,
     * so jumpId must be numeric for them. Type 7 passes jumpId as a string, and 5 opens
     * PrivilegeMoreActivity. With an empty jumpId, types 4, 3 and 2 open restaurant list, hotel
     * list and content detail. Any other type does nothing.
     */
    private void initBinner() {
        banner.isAutoLoop(true);
        banner.setLoopTime(3000);
        banner.setIndicatorGravity(7);
        //设置图片加载器
        //设置图片集合
        banner.setAdapter(new PicassoImageLoader().adapter(banners));
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // The position indexes indexSetLists, which holds one entry per image in banners.
        banner.setOnBannerListener((data, position) -> {
            if (!StringUtils.isEmpty(indexSetLists.get(position).getJumpId())) {
                if (indexSetLists.get(position).getJumpType() == 0) {
                    startActivity(new Intent(this, ChoiceInfoActivity.class).putExtra("courseId", Integer.parseInt(indexSetLists.get(position).getJumpId())));

                } else if (indexSetLists.get(position).getJumpType() == 1) {
                    startActivity(new Intent(this, ChoiceInfoActivity.class).putExtra("courseId", Integer.parseInt(indexSetLists.get(position).getJumpId())));

                } else if (indexSetLists.get(position).getJumpType() == 6) {
                    //酒店详情
                    startActivity(new Intent(this, HotelInfoActivity.class).putExtra("hotelId", Integer.parseInt(indexSetLists.get(position).getJumpId())));

                } else if (indexSetLists.get(position).getJumpType() == 7) {
                    //餐厅详情
                    startActivity(new Intent(this, RetaurantInfoActivity.class).putExtra("id", indexSetLists.get(position).getJumpId()));

                } else if (indexSetLists.get(position).getJumpType() == 5) {
                    startActivity(new Intent(this, PrivilegeMoreActivity.class));
                }
            } else {
                if (indexSetLists.get(position).getJumpType() == 4) {
                    //餐厅列表
                    startActivity(new Intent(this, VipRetaurantActivity.class));

                } else if (indexSetLists.get(position).getJumpType() == 3) {
                    //酒店列表
                    startActivity(new Intent(this, VipHotelActivity.class));

                } else if (indexSetLists.get(position).getJumpType() == 2) {
                    //详情
                    startActivity(new Intent(this, PrivilegeInfoActivity.class).putExtra("content", indexSetLists.get(position).getContent()).putExtra("type", 1).putExtra("title", indexSetLists.get(position).getTitle()));

                }
            }
        });
    }


    @Subscribe
    public void onEvent(UpdateSelectDateEvent event) {
        // Posted by the date screen; the stored dates, the two date labels, the night-count label
        // and day are all updated together so later searches match what is shown.
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        tvStartDate.setText(TimeUtils.date2String(event.getStartDate(), "MM月dd日"));
        tvEndDate.setText(TimeUtils.date2String(event.getEndDate(), "MM月dd日"));
        tvDay.setText("共" + TimeUtils.getFitTimeSpan(event.getStartDate(), event.getEndDate(), 1));
        day = TimeUtils.getFitTimeSpan(event.getStartDate(), event.getEndDate(), 1);
    }

    @Subscribe
    public void onEvent(SelectCityEvent event) {
        // Only the label and cityId change; cityName keeps the cached value, which the
        // tv_select_city click restores.
        tvLocation.setText(event.getCity().getCtiyName());
        cityId = event.getCity().getCityId() + "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard keeps unregister from failing if registration did not happen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_location, R.id.ll_select_num, R.id.btn_search, R.id.tv_hotel_more, R.id.rl_select_date,
            R.id.ll_vip_tq, R.id.ll_vip_tj, R.id.ll_vip_ts, R.id.tv_select_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_vip_tq:
                // Each category button sets hotelType and the heading text, then selectHotelType
                // refreshes the icons and reloads the list for that type.
                hotelType = 0;
                tv_hotel_type.setText("热门特权酒店");
                selectHotelType();
                break;
            case R.id.ll_vip_tj:
                hotelType = 1;
                tv_hotel_type.setText("热门特价酒店");
                selectHotelType();
                break;
            case R.id.ll_vip_ts:
                hotelType = 2;
                tv_hotel_type.setText("热门特色酒店");
                selectHotelType();
                break;
            case R.id.tv_select_city:
                // Returns to the cached city by clearing the chosen cityId and restoring the
                // cached name in the label.
                cityId = "";
                tvLocation.setText(cityName);
                break;
            case R.id.tv_location:
                startActivity(new Intent(this, SelectCityActivity.class));
                break;
            case R.id.ll_select_num:
                showDialog();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_select_date:
                // Dates travel as Serializable extras; the chosen range comes back through
                // UpdateSelectDateEvent, not an activity result.
                startActivity(new Intent(VipHotelActivity.this, SelectDateActivity.class).
                        putExtra("startDate", startDate).putExtra("endDate", endDate));
                break;

            case R.id.btn_search:
                HotelSearchParameter hotelSearchParameter = new HotelSearchParameter();
                // City comes from the label, which may hold a name chosen in SelectCityActivity,
                // whereas the tv_hotel_more branch uses the cached cityName.
                hotelSearchParameter.setCity(tvLocation.getText().toString());
                hotelSearchParameter.setCityId(cityId);
                hotelSearchParameter.setKey(editKeyword.getText().toString());
                hotelSearchParameter.setStartTime(startDate);
                hotelSearchParameter.setEndTime(endDate);
                hotelSearchParameter.setRoomNum(tvRoomNum.getText().toString() + "");
                hotelSearchParameter.setPeopleNum(tvPeopleNum.getText().toString() + "");
                hotelSearchParameter.setDay(day);
                hotelSearchParameter.setHotelType(hotelType);
                startActivity(new Intent(this, HotelListActivity.class).putExtra("parameter", hotelSearchParameter));
                break;
            case R.id.tv_hotel_more:
                HotelSearchParameter hotelSearch = new HotelSearchParameter();
                hotelSearch.setCity(cityName);
                hotelSearch.setCityId(cityId);
                hotelSearch.setKey(editKeyword.getText().toString());
                hotelSearch.setStartTime(startDate);
                hotelSearch.setEndTime(endDate);
                hotelSearch.setRoomNum(tvRoomNum.getText().toString() + "");
                hotelSearch.setPeopleNum(tvPeopleNum.getText().toString() + "");
                hotelSearch.setDay(day);
                hotelSearch.setHotelType(hotelType);
                startActivity(new Intent(this, HotelLocationListActivity.class).putExtra("parameter", hotelSearch));

                break;
        }
    }

    private void selectHotelType() {
        // Exactly one of the three icons and labels shows the selected style; for example
        // hotelType 1 highlights only the second icon and label, then the list is requested again
        // for type 1.
        ivVipTq.setImageResource(hotelType == 0 ? R.mipmap.icon_vip_selected : R.mipmap.icon_vip_not);
        ivVipTj.setImageResource(hotelType == 1 ? R.mipmap.icon_hotel_selected : R.mipmap.icon_hotel);
        ivVipTs.setImageResource(hotelType == 2 ? R.mipmap.icon_ts_hotel_selected : R.mipmap.icon_ts_hotel);
        tvVipTq.setTextColor(hotelType == 0 ? getResources().getColor(R.color.black) : getResources().getColor(R.color.grey));
        tvVipTj.setTextColor(hotelType == 1 ? getResources().getColor(R.color.black) : getResources().getColor(R.color.grey));
        tvVipTs.setTextColor(hotelType == 2 ? getResources().getColor(R.color.black) : getResources().getColor(R.color.grey));
        hotelList();
    }

    private void showDialog() {
        // A new picker view is inflated each time, so both pickers start at their first entry. The
        // text labels are only changed when the user scrolls a picker, so an unchanged label keeps
        // its earlier value.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_num, null, false);

        StringScrollPicker scrollRoom = (StringScrollPicker) view.findViewById(R.id.scroll_room);
        StringScrollPicker scrollPeople = (StringScrollPicker) view.findViewById(R.id.scroll_people);

        scrollRoom.setData(roomNums);
        scrollPeople.setData(peopleNums);

        scrollRoom.setSelectedPosition(0);
        scrollPeople.setSelectedPosition(0);

        scrollRoom.setOnSelectedListener((pickerView, position) -> {
            // The position indexes the same list given to setData, so it always falls within
            // range.
            tvRoomNum.setText(roomNums.get(position));
        });

        scrollPeople.setOnSelectedListener((pickerView, position1) -> {
            tvPeopleNum.setText(peopleNums.get(position1));
        });

        initSweetSheet(view);
    }


    private void initSweetSheet(View view) {
        sweetSheet = new SweetSheet(rlMember);
        customDelegate = new CustomDelegate(false,
                CustomDelegate.AnimationType.DuangLayoutAnimation);
        // Content view and height are set on the delegate before it is attached to the sheet and
        // shown.
        customDelegate.setContentHeight(-2);

        sweetSheet.setBackgroundEffect(new BlurEffect(1));


        customDelegate.setCustomView(view);
        sweetSheet.setDelegate(customDelegate);
        sweetSheet.show();

    }
}
