/*
 * Shows a two-tab screen for hotel and restaurant privileges, each with its own image banner that
 * loads through the presenter. The hotel tab collects a search form (city, stay dates, rooms,
 * guests, keyword) and opens hotel screens with a HotelSearchParameter built from it. The
 * restaurant tab lists restaurants filtered by city, star level, cuisine and spend per person,
 * chosen in bottom popups that can switch to one another. Each request is signed over its
 * parameters and a timestamp, and results return through the MemberPrivilegeView callbacks.
 * Choices made on other screens return as EventBus events, which are received only between
 * onCreateView and onDestroyView. The index and position fields route banner and city-list
 * responses to the right views.
 */
package com.xx.thy.module.privilege.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.forward.androids.views.StringScrollPicker;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.lc.lib.ui.fragment.BaseMVPFragment;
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
import com.xx.thy.eventbus.SelectedChinaCityEvent;
import com.xx.thy.eventbus.SelectedForeignCityEvent;
import com.xx.thy.eventbus.UpdateSelectDateEvent;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.module.privilege.bean.City;
import com.xx.thy.module.privilege.bean.Hotel;
import com.xx.thy.module.privilege.bean.HotelSearchParameter;
import com.xx.thy.module.privilege.bean.Retaurant;
import com.xx.thy.module.privilege.injection.component.DaggerHotelComponent;
import com.xx.thy.module.privilege.injection.module.HotelModule;
import com.xx.thy.module.privilege.presenter.MemberPrivilegePrestener;
import com.xx.thy.module.privilege.presenter.view.MemberPrivilegeView;
import com.xx.thy.module.privilege.ui.activity.HotelInfoActivity;
import com.xx.thy.module.privilege.ui.activity.HotelLocationListActivity;
import com.xx.thy.module.privilege.ui.activity.PrivilegeInfoActivity;
import com.xx.thy.module.privilege.ui.activity.PrivilegeMoreActivity;
import com.xx.thy.module.privilege.ui.activity.RetaurantInfoActivity;
import com.xx.thy.module.privilege.ui.activity.SelectCityActivity;
import com.xx.thy.module.privilege.ui.activity.SelectDateActivity;
import com.xx.thy.module.privilege.ui.adapter.ForeignCityAdapter;
import com.xx.thy.module.privilege.ui.adapter.HotelListAdapter;
import com.xx.thy.module.privilege.ui.adapter.RetaurantChinaCityNameAdapter;
import com.xx.thy.module.privilege.ui.adapter.RetaurantListAdapter;
import com.xx.thy.module.start.bean.IndexSetList;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.util.CharacterParser;
import com.xx.thy.util.PinyinComparator;
import com.xx.thy.weight.ITabLayout;
import com.xx.thy.interf.ITextWatcher;
import com.xx.common.widget.SideBar;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MemberPrivilegeFragment extends BaseMVPFragment<MemberPrivilegePrestener> implements MemberPrivilegeView {
    @BindView(R.id.edit_keyword)
    EditText editKeyword;
    @BindView(R.id.tab_member)
    TabLayout tabMember;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rl_select_date)
    RelativeLayout rlSelectDate;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.recycler_hotel)
    RecyclerView recyclerHotel;
    @BindView(R.id.tv_hotel_search1)
    TextView tvHotelSearch1;
    @BindView(R.id.tv_hotel_search2)
    TextView tvHotelSearch2;
    @BindView(R.id.tv_hotel_search3)
    TextView tvHotelSearch3;
    @BindView(R.id.tv_hotel_search4)
    TextView tvHotelSearch4;
    @BindView(R.id.tv_hotel_more)
    TextView tvHotelMore;
    @BindView(R.id.recycler_city)
    RecyclerView recycler_city;
    @BindView(R.id.recycler_foreign)
    RecyclerView recycler_foreign;
    @BindView(R.id.recycler_goods)
    RecyclerView recycler_goods;
    @BindView(R.id.rl_member)
    RelativeLayout rl_member;
    @BindView(R.id.ll_select_num)
    LinearLayout llSelectNum;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_room_num)
    TextView tvRoomNum;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;

    @BindView(R.id.ll_hotel_search)
    LinearLayout llHotelSearch;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.goods_banner)
    Banner goods_banner;
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    HotelListAdapter adapter;
    private PinyinComparator pinyinComparator;
    User user;
    String cityName="";
    Unbinder unbinder;
    private CustomDelegate customDelegate;
    private SweetSheet sweetSheet;
    /**
     * Choices for the room and guest pickers, filled by initData with "1" to "19" rooms and "1" to
     * "5" guests. The picked string is copied into tvRoomNum or tvPeopleNum, and every hotel
     * search parameter reads those labels.
     */
    List<String> roomNums = new ArrayList<>();
    List<String> peopleNums = new ArrayList<>();
    /**
     * Sent with every banner request. Both fall back to "0" when init finds no cached user.
     */
    String userId, token;
    /**
     * cityId is the hotel city id from SelectCityEvent and stays empty until a city is picked. day
     * is the stay-length text passed to hotel screens; its initial one-night value matches the
     * today-to-tomorrow range set by initData.
     */
    private String cityId = "", day = "1晚";
    /**
     * Image lists given to the two banners' adapters. Entry n holds the image of entry n in
     * indexSetLists or indexSetListsGoods, so a click position indexes both lists.
     */
    List<String> banners = new ArrayList<>();
    List<String> goods_banners = new ArrayList<>();
    /**
     * Selected main tab: 0 for hotels, 1 for restaurants. The banner callback reads it when a
     * response arrives to pick which banner receives the list.
     */
    private int index = 0;
    String startTime = "";
    String endTime = "";
    /**
     * Click data for the hotel and restaurant banners. Each is replaced by reference on a
     * successful, non-empty response and read at click time.
     */
    List<IndexSetList> indexSetLists = new ArrayList<>();
    List<IndexSetList> indexSetListsGoods = new ArrayList<>();
    List<City> cities = new ArrayList<>();
    List<City> gw_cities = new ArrayList<>();
    ForeignCityAdapter cityAdapter;
    RetaurantChinaCityNameAdapter cityNameAdapter;
    RetaurantListAdapter retaurantListAdapter;
    /**
     * Hotel stay range. initData sets it to now and one day later, and UpdateSelectDateEvent
     * replaces it. It is passed to the date picker and into every HotelSearchParameter.
     */
    Date startDate, endDate;
    /**
     * Restaurant filters. An empty string is sent as is, and the all and reset actions set them
     * back to empty. getRetaurantDatat reads them into both the signed string and the request, so
     * a change takes effect on its next call.
     */
    private String cityRId = "", level = "", cuisine = "", sAvg = "", eAvg = "";
    /**
     * Holds the most recently created filter popup. Each show*Dialog replaces it, and the popup
     * buttons and city-selection events dismiss whichever popup it holds at that moment.
     */
    PopupWindow popupWindow;
    ACache aCache;
    @Override
    public void injectComponent() {
        // The generated component fills mPresenter, so the view link below must come after inject.
        // Without that link, presenter callbacks such as banner and restaurantList have no view to
        // reach.
        DaggerHotelComponent.builder()
                .activityComponent(activityComponent)
                .hotelModule(new HotelModule())
                .build()
                .inject(this);
        mPresenter.mView = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_member_privilege, container, false);
        // Binding happens before the view is returned, so init, which runs from onViewCreated,
        // finds every @BindView field set.
        unbinder = ButterKnife.bind(this, view);
        // The guard avoids a second registration, which EventBus rejects with an exception.
        // onDestroyView unregisters, so the event handlers, which write to bound views, run only
        // while the view exists.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void init() {
        // The first tab added becomes selected before the listener below is attached, so the
        // listener never fires for it. This is why the end of init loads the hotel banner and list
        // itself.
        tabMember.addTab(tabMember.newTab().setText("酒店特权"));
        tabMember.addTab(tabMember.newTab().setText("餐厅特权"));
        tabMember.addOnTabSelectedListener(new ITabLayout() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                // index is set before the banner request, so the response goes to the banner of
                // the tab now shown.
                index = tab.getPosition();
                if (tab.getPosition() == 0) {
                    llHotelSearch.setVisibility(View.VISIBLE);
                    ll_goods.setVisibility(View.GONE);
                    cityHotelList();
                    banner("15");
                    banner.setVisibility(View.VISIBLE);
                    goods_banner.setVisibility(View.GONE);
                } else {
                    llHotelSearch.setVisibility(View.GONE);
                    ll_goods.setVisibility(View.VISIBLE);
                    // Each switch to the restaurant tab reloads the list with the current filter
                    // fields.
                    getRetaurantDatat();
                    banner("18");
                    banner.setVisibility(View.GONE);
                    goods_banner.setVisibility(View.VISIBLE);
                }
            }
        });
        recyclerHotel.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_goods.setLayoutManager(new LinearLayoutManager(getActivity()));
        aCache = ACache.get(getActivity());
        // With no cached user, userId and token both become "0". With a user, concatenating an
        // empty string turns each value into text.
        user = (User) aCache.getAsObject("user");
        // The cached city name is shown as the hotel location until a city is picked.
        cityName = aCache.getAsString("cityName");
        tvLocation.setText(cityName);
        userId = user != null ? user.getUserId() + "" : "0";
        token = user != null ? user.getToken() + "" : "0";
        initData();
        banner("15");
        cityHotelList();
    }

    private void cityHotelList() {
    }

    @Override
    public void hotelList(boolean success, String message, List<Hotel> hotels) {
    }

    private void initData() {
        // The end date is one day after the current date. Calendar is lenient by default, so a
        // DAY_OF_YEAR past the last day rolls into the next year. For example, day 365 of a
        // 365-day year plus one gives January 1.
        startDate = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.set(Calendar.DAY_OF_YEAR, day + 1);
        endDate = calendar.getTime();
        tvStartDate.setText(TimeUtils.date2String(startDate, "MM月dd日"));
        tvEndDate.setText(TimeUtils.date2String(endDate, "MM月dd日"));
        // Clearing first keeps the lists at 19 and 5 entries when init runs again on a recreated
        // view, since these fields outlive the view.
        roomNums.clear();
        peopleNums.clear();
        // a runs from 1 to 19, giving "1" to "19". The next loop gives "1" to "5".
        for (int a = 1; a < 20; a++) {
            roomNums.add("" + a);
        }
        for (int a = 1; a < 6; a++) {
            peopleNums.add("" + a);
        }
    }

    /***
     * type 15 酒店特权
     * 18 餐厅特权
     */
    private void banner(String type) {
        // The same timestamp goes into the signed string and the request, and the signed string
        // lists type and then timestamp. If getSign throws, sign stays null and the request is
        // still sent.
        String timeStamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.
                    getSign("type=" + type + "&timestamp=" + timeStamp,
                            "SIGN_SECRET_PLACEHOLDER");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // The result returns through banner(boolean, String, List).
        mPresenter.banner(getVersion(), getPhoneType(), userId, token, type, timeStamp, sign);
    }

    @Override
    public void banner(boolean success, String message, List<IndexSetList> indexSetList) {
        // The banner that receives the list depends on index when the response arrives, not on the
        // type that was requested.
        if (index == 0) {
            // Images and click data are rebuilt only on a successful, non-empty result. Otherwise
            // the banner keeps its previous images and click data.
            if (success && indexSetList.size() > 0) {
                indexSetLists = indexSetList;
                banners.clear();
                for (int a = 0; a < indexSetList.size(); a++) {
                    banners.add(indexSetList.get(a).getImage());
                }
                // initBinner runs on each successful response and sets a new adapter and click
                // listener each time.
                initBinner();
            }
        } else {
            if (success && indexSetList.size() > 0) {
                indexSetListsGoods = indexSetList;
                goods_banners.clear();
                for (int a = 0; a < indexSetList.size(); a++) {
                    goods_banners.add(indexSetList.get(a).getImage());
                }
                initGoodsBinner();
            }
        }
    }

    /**
     * Loops the hotel banner every 3000 ms with the indicator on the right. On click, jumpType
     * picks the screen. Type 2 opens the privilege detail with the entry's set id, content, image
     * and title. Types 0 and 1 both open the course screen. Type 4 opens the restaurant detail,
     * type 3 opens the hotel detail with the current search form, and type 5 opens the privilege
     * list. With an empty jumpId only type 5 acts; any other type is ignored.
     */
    private void initBinner() {
        banner.isAutoLoop(true);
        banner.setLoopTime(3000);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setAdapter(new PicassoImageLoader().adapter(banners));
        banner.start();
        banner.setOnBannerListener((data, position) -> {
            // The entry is looked up in indexSetLists at click time, so a later successful
            // response changes which data a position maps to.
            if (!StringUtils.isEmpty(indexSetLists.get(position).getJumpId())) {
                if (indexSetLists.get(position).getJumpType() == 2) {
                    startActivity(new Intent(getActivity(), PrivilegeInfoActivity.class)
                            .putExtra("id", indexSetLists.get(position).getSetId())
                            .putExtra("content", indexSetLists.get(position).getContent())
                            .putExtra("type", 1)
                            .putExtra("img", indexSetLists.get(position).getImage())
                            .putExtra("title", indexSetLists.get(position).getTitle()));
                } else if (indexSetLists.get(position).getJumpType() == 0) {
                    // Integer.parseInt throws NumberFormatException when jumpId is not a whole
                    // number, so types 0, 1 and 3 need a numeric jump id.
                    startActivity(new Intent(getActivity(), ChoiceInfoActivity.class)
                            .putExtra("courseId", Integer.parseInt(indexSetLists.get(position).getJumpId())));
                } else if (indexSetLists.get(position).getJumpType() == 1) {
                    startActivity(new Intent(getActivity(), ChoiceInfoActivity.class)
                            .putExtra("courseId", Integer.parseInt(indexSetLists.get(position).getJumpId())));
                } else if (indexSetLists.get(position).getJumpType() == 4) {
                    startActivity(new Intent(getActivity(), RetaurantInfoActivity.class)
                            .putExtra("id", indexSetLists.get(position).getJumpId() + ""));
                } else if (indexSetLists.get(position).getJumpType() == 3) {
                    // The room and guest counts come from their labels, and the dates and stay
                    // length come from the fields set by initData or the date event.
                    HotelSearchParameter hotelSearchParameter = new HotelSearchParameter();
                    hotelSearchParameter.setCity(cityName);
                    hotelSearchParameter.setCityId(cityId);
                    hotelSearchParameter.setKey(editKeyword.getText().toString());
                    hotelSearchParameter.setStartTime(startDate);
                    hotelSearchParameter.setEndTime(endDate);
                    hotelSearchParameter.setRoomNum("" + tvRoomNum.getText().toString());
                    hotelSearchParameter.setPeopleNum("" + tvPeopleNum.getText().toString());
                    hotelSearchParameter.setDay(day);

                    startActivity(new Intent(getActivity(), HotelInfoActivity.class)
                            .putExtra("hotelId", Integer.parseInt(indexSetLists.get(position).getJumpId()))
                            .putExtra("parameter", hotelSearchParameter));
                } else if (indexSetLists.get(position).getJumpType() == 5) {
                    startActivity(new Intent(getActivity(), PrivilegeMoreActivity.class));
                }
            } else {
                if (indexSetLists.get(position).getJumpType() == 5) {
                    startActivity(new Intent(getActivity(), PrivilegeMoreActivity.class));
                }
            }
        });
    }

    /**
     * Same loop settings and jumpType dispatch as initBinner, applied to the restaurant-tab
     * banner. It reads indexSetListsGoods and goods_banners, which only the non-hotel branch of
     * the banner callback refills.
     */
    private void initGoodsBinner() {
        goods_banner.isAutoLoop(true);
        goods_banner.setLoopTime(3000);
        goods_banner.setIndicatorGravity(BannerConfig.RIGHT);
        goods_banner.setAdapter(new PicassoImageLoader().adapter(goods_banners));
        goods_banner.start();
        goods_banner.setOnBannerListener((data, position) -> {
            if (!StringUtils.isEmpty(indexSetListsGoods.get(position).getJumpId())) {
                if (indexSetListsGoods.get(position).getJumpType() == 2) {
                    startActivity(new Intent(getActivity(), PrivilegeInfoActivity.class)
                            .putExtra("id", indexSetListsGoods.get(position).getSetId())
                            .putExtra("content", indexSetListsGoods.get(position).getContent())
                            .putExtra("type", 1)
                            .putExtra("img", indexSetListsGoods.get(position).getImage())
                            .putExtra("title", indexSetListsGoods.get(position).getTitle()));
                } else if (indexSetListsGoods.get(position).getJumpType() == 0) {
                    startActivity(new Intent(getActivity(), ChoiceInfoActivity.class)
                            .putExtra("courseId", Integer.parseInt(indexSetListsGoods.get(position).getJumpId())));
                } else if (indexSetListsGoods.get(position).getJumpType() == 1) {
                    startActivity(new Intent(getActivity(), ChoiceInfoActivity.class)
                            .putExtra("courseId", Integer.parseInt(indexSetListsGoods.get(position).getJumpId())));
                } else if (indexSetListsGoods.get(position).getJumpType() == 4) {
                    startActivity(new Intent(getActivity(), RetaurantInfoActivity.class)
                            .putExtra("id", indexSetListsGoods.get(position).getJumpId() + ""));
                } else if (indexSetListsGoods.get(position).getJumpType() == 3) {
                    // Even from the restaurant tab, type 3 uses the hotel form. Those fields keep
                    // their values while the hotel form is hidden.
                    HotelSearchParameter hotelSearchParameter = new HotelSearchParameter();
                    hotelSearchParameter.setCity(cityName);
                    hotelSearchParameter.setCityId(cityId);
                    hotelSearchParameter.setKey(editKeyword.getText().toString());
                    hotelSearchParameter.setStartTime(startDate);
                    hotelSearchParameter.setEndTime(endDate);
                    hotelSearchParameter.setRoomNum("" + tvRoomNum.getText().toString());
                    hotelSearchParameter.setPeopleNum("" + tvPeopleNum.getText().toString());
                    hotelSearchParameter.setDay(day);

                    startActivity(new Intent(getActivity(), HotelInfoActivity.class)
                            .putExtra("hotelId", Integer.parseInt(indexSetListsGoods.get(position).getJumpId()))
                            .putExtra("parameter", hotelSearchParameter));
                } else if (indexSetListsGoods.get(position).getJumpType() == 5) {
                    startActivity(new Intent(getActivity(), PrivilegeMoreActivity.class));
                }
            } else {
                if (indexSetListsGoods.get(position).getJumpType() == 5) {
                    startActivity(new Intent(getActivity(), PrivilegeMoreActivity.class));
                }
            }
        });
    }


    @Subscribe
    public void onEvent(UpdateSelectDateEvent event) {
        // Storing the new range means later hotel searches and the next date picker launch start
        // from it.
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        tvStartDate.setText(TimeUtils.date2String(event.getStartDate(), "MM月dd日"));
        tvEndDate.setText(TimeUtils.date2String(event.getEndDate(), "MM月dd日"));
        // getFitTimeSpan with precision 1 gives the span as one unit of text. The label adds the 共
        // prefix, and day keeps the bare text for the hotel parameters.
        tvDay.setText("共" + TimeUtils.getFitTimeSpan(event.getStartDate(), event.getEndDate(), 1));
        day = TimeUtils.getFitTimeSpan(event.getStartDate(), event.getEndDate(), 1);
    }

    /**
     * Updates only the hotel label and cityId. cityName keeps the cached value used by the banner
     * paths.
     */
    @Subscribe
    public void onEvent(SelectCityEvent event) {
        tvLocation.setText(event.getCity().getCtiyName());
        cityId = event.getCity().getCityId() + "";
    }

    /**
     * tv_star, tv_type and tv_people here are the fragment's own restaurant filter labels. Each
     * popup wires its own views with the same ids separately.
     */
    @OnClick({R.id.tv_city, R.id.tv_select_city, R.id.rl_select_date, R.id.tv_location, R.id.tv_hotel_more, R.id.btn_search, R.id.ll_select_num
            , R.id.tv_star, R.id.tv_type, R.id.tv_people})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                //餐厅城市选择
                showCityDialog();
                break;
            case R.id.tv_select_city:
                //酒店城市选择
                startActivity(new Intent(getActivity(), SelectCityActivity.class));
                break;
            case R.id.rl_select_date:
                //酒店 日期选择
                startActivity(new Intent(getActivity(), SelectDateActivity.class).putExtra("startDate", startDate).putExtra("endDate", endDate));
                break;
            case R.id.tv_hotel_more:
                // The more and search buttons build the same parameter, taking the city name from
                // the location label, so both open the hotel list with the form as it is shown.
                HotelSearchParameter hotelSearchParameter = new HotelSearchParameter();
                hotelSearchParameter.setCity(tvLocation.getText().toString());
                hotelSearchParameter.setCityId(cityId);
                hotelSearchParameter.setKey(editKeyword.getText().toString());
                hotelSearchParameter.setStartTime(startDate);
                hotelSearchParameter.setEndTime(endDate);
                hotelSearchParameter.setRoomNum("" + tvRoomNum.getText().toString());
                hotelSearchParameter.setPeopleNum("" + tvPeopleNum.getText().toString());
                hotelSearchParameter.setDay(day);
                //酒店更多
                startActivity(new Intent(getActivity(), HotelLocationListActivity.class).putExtra("parameter", hotelSearchParameter));
                break;
            case R.id.btn_search:
                //搜索按钮
                HotelSearchParameter hotelSearchParameter2 = new HotelSearchParameter();
                hotelSearchParameter2.setCity(tvLocation.getText().toString());
                hotelSearchParameter2.setCityId(cityId);
                hotelSearchParameter2.setKey(editKeyword.getText().toString());
                hotelSearchParameter2.setStartTime(startDate);
                hotelSearchParameter2.setEndTime(endDate);
                hotelSearchParameter2.setRoomNum("" + tvRoomNum.getText().toString());
                hotelSearchParameter2.setPeopleNum("" + tvPeopleNum.getText().toString());
                hotelSearchParameter2.setDay(day);
                startActivity(new Intent(getActivity(), HotelLocationListActivity.class).putExtra("parameter", hotelSearchParameter2));
                break;
            case R.id.ll_select_num:
                showDialog();
                break;
            case R.id.tv_star:
                showStarDialog();
                break;
            case R.id.tv_type:
                showCuisineDialog();
                break;
            case R.id.tv_people:
                showPerCapitaDialog();
                break;
        }
    }

    /**
     * Builds the room and guest picker sheet. Each scroll selection writes the chosen string
     * straight into its label, which later hotel parameters read. There is no confirm step.
     */
    private void showDialog() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_num, null, false);
        StringScrollPicker scrollRoom = inflate.findViewById(R.id.scroll_room);
        StringScrollPicker scrollPeople = inflate.findViewById(R.id.scroll_people);
        scrollRoom.setData(roomNums);
        scrollPeople.setData(peopleNums);
        scrollRoom.setSelectedPosition(0);
        scrollPeople.setSelectedPosition(0);
        scrollRoom.setOnSelectedListener((view, position1) -> tvRoomNum.setText(roomNums.get(position1)));
        scrollPeople.setOnSelectedListener((view, position12) -> tvPeopleNum.setText(peopleNums.get(position12)));
        initSweetSheet(inflate);
    }

    private void initSweetSheet(View inflate) {
        // A new sheet and delegate are built on rl_member on every call, replacing the ones held
        // in the fields.
        sweetSheet = new SweetSheet(rl_member);
        customDelegate = new CustomDelegate(false,
                CustomDelegate.AnimationType.DuangLayoutAnimation);
        customDelegate.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sweetSheet.setBackgroundEffect(new BlurEffect(1f));
        customDelegate.setCustomView(inflate);
        sweetSheet.setDelegate(customDelegate);
        sweetSheet.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind releases the bound views. Unregistering here matches the registration in
        // onCreateView, so no event handler writes to a released view.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /*****
     *餐厅数据
     */
    private void getRetaurantDatat() {
        // Signs cityId, level, cuisine, sAvg and eAvg, in that order, with the timestamp, using
        // the current filter fields. The request passes the same values plus an empty argument
        // between cuisine and sAvg, which is not in the signed string. A failed signature leaves
        // sign null.
        String timeStamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.
                    getSign("cityId=" + cityRId + "&level=" + level + "&cuisine=" + cuisine + "&sAvg=" + sAvg + "&eAvg=" + eAvg + "&timestamp=" + timeStamp,
                            "SIGN_SECRET_PLACEHOLDER");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // The loading indicator is hidden in restaurantList, so each call here relies on that
        // callback arriving.
        showLoading("请稍后...");
        mPresenter.restaurantList(getVersion(), getPhoneType(), cityRId, level, cuisine, "", sAvg, eAvg, timeStamp, sign);
    }

    @Override
    public void restaurantList(boolean success, String message, List<Retaurant> restaurant) {
        // A new adapter is built on every response from the list as received. The click lambda
        // captures that same list, so a clicked position always matches the rows shown, and each
        // new adapter gets its own empty view.
        retaurantListAdapter = new RetaurantListAdapter(getActivity(), restaurant);
        recycler_goods.setAdapter(retaurantListAdapter);
        retaurantListAdapter.setEmptyView(emptyView());
        retaurantListAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getActivity(), RetaurantInfoActivity.class).putExtra("id", restaurant.get(position).getRestauId() + ""));
        });
        hideLoading();
    }

    private CharacterParser characterParser;

    /****
     * 餐厅城市数据
     */
    private void getCityData(int position) {
        // The parser and comparator are created before the request because filledData and initCity
        // use them when the foreign list arrives.
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        String timeStamp = getTimeStamp();
        String sign = null;
        try {
            // position is the city popup tab, 0 for domestic and 1 for foreign. It is sent as type
            // in both the signed string and the request.
            sign = EncryptUtils.getSign("type=" + position + "&timestamp=" + timeStamp, "SIGN_SECRET_PLACEHOLDER");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        mPresenter.cityListRestaurant(getVersion(), getPhoneType(), position + "", timeStamp, sign);
    }

    @Override
    public void cityList(boolean success, String message, List<City> cityList) {
        if (success) {
            // Read when the response arrives, so switching tabs mid-request files the list under
            // the newer tab. Only the foreign list is sorted.
            if (position == 0) {
                // The domestic list is shown in the order received, without sort letters.
                // recycler_city is the popup's list here, because showCityDialog rebinds the
                // field.
                cities = cityList;
                cityNameAdapter = new RetaurantChinaCityNameAdapter(getActivity(), cities);
                recycler_city.setAdapter(cityNameAdapter);
            } else {
                gw_cities = cityList;
                initCity();
            }
        } else {
            IToast.error(message);
        }
        // Hidden on success and failure alike, pairing with showLoading in getCityData.
        hideLoading();
    }

    /**
     * Sets sort letters, sorts with pinyinComparator, then shows the foreign list.
     * pinyinComparator must already be set by getCityData.
     */
    private void initCity() {
        List<City> filledData = filledData(gw_cities);
        Collections.sort(filledData, pinyinComparator);
        cityAdapter = new ForeignCityAdapter(getActivity(), filledData);
        recycler_foreign.setAdapter(cityAdapter);
    }

    /***
     * 为城市列表填充排序首字母
     */
    private List<City> filledData(List<City> date) {
        // The returned list holds the same City objects as the input, so the sort letters set here
        // also appear on the gw_cities entries. Sorting changes only the order of the new list.
        List<City> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            City sortModel = date.get(i);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i).getCtiyName());
            // Takes the first pinyin character in upper case. A pinyin starting with "b" gives
            // "B"; one starting with "1" fails the [A-Z] check and gives "#". An empty pinyin
            // string makes substring throw StringIndexOutOfBoundsException.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * Restaurant city popup with domestic and foreign tabs. Its star, cuisine and spend labels
     * close this popup before opening the next one. That order lets the dismiss listener restore
     * the window alpha before the next popup dims it again.
     */
    private void showCityDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_retaurant_city, null);
        initPopuipWindow(view);
        view.findViewById(R.id.tv_star).setOnClickListener(v -> {
            popupWindow.dismiss();
            showStarDialog();
        });
        view.findViewById(R.id.tv_type).setOnClickListener(v -> {
            popupWindow.dismiss();
            showCuisineDialog();
        });
        view.findViewById(R.id.tv_people).setOnClickListener(v -> {
            popupWindow.dismiss();
            showPerCapitaDialog();
        });
        TabLayout tabCity = view.findViewById(R.id.tab_city);

        tabCity.addTab(tabCity.newTab().setText("国内"));
        tabCity.addTab(tabCity.newTab().setText("国际"));

        LinearLayout ll_china = view.findViewById(R.id.ll_china);
        // These assignments replace the bound lists with the popup's lists, so cityList and the
        // sidebar work on the views now shown.
        recycler_city = view.findViewById(R.id.recycler_city);
        recycler_city.setLayoutManager(new LinearLayoutManager(getActivity()));

        FrameLayout fl_foreign = view.findViewById(R.id.fl_foreign);
        recycler_foreign = view.findViewById(R.id.recycler_foreign);
        recycler_foreign.setLayoutManager(new LinearLayoutManager(getActivity()));

        SideBar sideBar = view.findViewById(R.id.sidebar);

        // Each opening starts on the domestic tab, which TabLayout selects when its first tab is
        // added. The domestic list is loaded here explicitly because the tab listener is not
        // attached yet.
        position = 0;
        getCityData(position);
        //设置右侧SideBar触摸监听
        sideBar.setOnTouchingLetterChangedListener(s -> {
            //该字母首次出现的位置
            if (cityAdapter == null) return;
            // This local position is an index into the foreign list and hides the tab field of the
            // same name. -1 means no city starts with that letter. Touches before the first
            // foreign list arrives do nothing, because cityAdapter is still null.
            int position = cityAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                recycler_foreign.getLayoutManager().scrollToPosition(position);
            }

        });

        tabCity.addOnTabSelectedListener(new ITabLayout() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                // Every tab switch refetches that tab's list; nothing is cached between switches.
                position = tab.getPosition();
                ll_china.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                fl_foreign.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
                getCityData(position);
            }
        });
        EditText editText = view.findViewById(R.id.edit_search_city);
        editText.addTextChangedListener(new ITextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering applies only on the foreign tab and only once its adapter exists. On
                // the domestic tab, typing has no effect.
                if (position == 1 && cityAdapter != null) {
                    cityAdapter.getFilter().filter(s.toString());
                }
            }
        });
    }

    /**
     * City popup tab: 0 for domestic, 1 for foreign. showCityDialog and the popup's tab listener
     * set it; cityList and the search box read it.
     */
    int position = 0;

    @Subscribe
    public void onEvent(SelectedChinaCityEvent event) {
        // A domestic city is picked the same way as a foreign one.
        tvCity.setText(event.getCity().getCtiyName());
        // cityRId is set before the reload so the request uses the new city; the popup closes
        // afterwards.
        cityRId = event.getCity().getCityId() + "";
        getRetaurantDatat();
        popupWindow.dismiss();
    }

    @Subscribe
    public void onEvent(SelectedForeignCityEvent event) {
        tvCity.setText(event.getCity().getCtiyName());
        cityRId = event.getCity().getCityId() + "";
        getRetaurantDatat();
        popupWindow.dismiss();
    }

    /**
     * Star-level popup. Each level option stores its own label text as the level filter, except
     * the all option, which clears the filter and restores the placeholder label. Every option
     * reloads the list and closes the popup.
     */
    private void showStarDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_retaurant_star, null);
        initPopuipWindow(view);
        view.findViewById(R.id.tv_city).setOnClickListener(v -> {
            popupWindow.dismiss();
            showCityDialog();
        });
        view.findViewById(R.id.tv_type).setOnClickListener(v -> {
            popupWindow.dismiss();
            showCuisineDialog();
        });
        view.findViewById(R.id.tv_people).setOnClickListener(v -> {
            popupWindow.dismiss();
            showPerCapitaDialog();
        });
        view.findViewById(R.id.tv_star_all).setOnClickListener(v -> {
            tvStar.setText("星级");
            level = "";
            getRetaurantDatat();
            popupWindow.dismiss();
        });
        view.findViewById(R.id.tv_star_three).setOnClickListener(v -> {
            tvStar.setText("米其林三星");
            level = "米其林三星";
            getRetaurantDatat();
            popupWindow.dismiss();
        });
        view.findViewById(R.id.tv_star_two).setOnClickListener(v -> {
            tvStar.setText("米其林二星");
            level = "米其林二星";
            getRetaurantDatat();
            popupWindow.dismiss();
        });
        view.findViewById(R.id.tv_star_one).setOnClickListener(v -> {
            tvStar.setText("米其林一星");
            level = "米其林一星";
            getRetaurantDatat();
            popupWindow.dismiss();
        });
        view.findViewById(R.id.tv_star_other).setOnClickListener(v -> {
            tvStar.setText("其他餐厅");
            level = "其他餐厅";
            getRetaurantDatat();
            popupWindow.dismiss();
        });

    }

    /**
     * Cuisine popup. Only the all option is wired here; it clears the cuisine filter and reloads.
     */
    private void showCuisineDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_retaurant_cuisine, null);
        initPopuipWindow(view);
        view.findViewById(R.id.tv_city).setOnClickListener(v -> {
            popupWindow.dismiss();
            showCityDialog();
        });
        view.findViewById(R.id.tv_star).setOnClickListener(v -> {
            popupWindow.dismiss();
            showStarDialog();
        });
        view.findViewById(R.id.tv_people).setOnClickListener(v -> {
            popupWindow.dismiss();
            showPerCapitaDialog();
        });
        view.findViewById(R.id.tv_cuishine_all).setOnClickListener(v -> {
            tvType.setText("菜系");
            cuisine = "";
            getRetaurantDatat();
            popupWindow.dismiss();
        });
    }

    /**
     * Spend popup. Moving the range bar or tapping a preset only updates sAvg and eAvg; the list
     * reloads when save or reset is tapped.
     */
    private void showPerCapitaDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_retaurant_percapita, null);
        initPopuipWindow(view);
        view.findViewById(R.id.tv_city).setOnClickListener(v -> {
            popupWindow.dismiss();
            showCityDialog();
        });
        view.findViewById(R.id.tv_star).setOnClickListener(v -> {
            popupWindow.dismiss();
            showStarDialog();
        });
        view.findViewById(R.id.tv_type).setOnClickListener(v -> {
            popupWindow.dismiss();
            showCuisineDialog();
        });
        TextView tvNum = view.findViewById(R.id.tv_consumption_num);
        CrystalRangeSeekbar seekbar = view.findViewById(R.id.range);
        // Values are truncated to whole numbers. For example, a range of 120.7 to 800.2 gives sAvg
        // "120" and eAvg "800".
        seekbar.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
            tvNum.setText("￥" + minValue.intValue() + " - ￥" + maxValue.intValue());
            sAvg = minValue.intValue() + "";
            eAvg = maxValue.intValue() + "";
        });
        TextView btnMin = view.findViewById(R.id.btn_min);
        TextView btnMax = view.findViewById(R.id.btn_max);
        btnMin.setOnClickListener(v -> {
            btnMin.setTextColor(getResources().getColor(R.color.white));
            btnMin.setBackgroundResource(R.drawable.view_round_pressed);

            btnMax.setTextColor(getResources().getColor(R.color.viewNormal));
            btnMax.setBackgroundResource(R.drawable.view_round_normal);
            tvNum.setText(" < ￥500");
            // The low preset covers 0 to 500 and the high preset 2000 to 10000. Each marks its own
            // button pressed and the other one normal.
            sAvg = "0";
            eAvg = "500";
        });
        btnMax.setOnClickListener(v -> {
            btnMax.setTextColor(getResources().getColor(R.color.white));
            btnMax.setBackgroundResource(R.drawable.view_round_pressed);

            btnMin.setTextColor(getResources().getColor(R.color.viewNormal));
            btnMin.setBackgroundResource(R.drawable.view_round_normal);

            tvNum.setText("> ￥2000");
            sAvg = "2000";
            eAvg = "10000";
        });
        // Clears every restaurant filter, including the city, resets both preset buttons, then
        // reloads with all filters empty.
        view.findViewById(R.id.btn_restart).setOnClickListener(v -> {
            tvStar.setText("星级");
            level = "";
            tvType.setText("菜系");
            cuisine = "";
            sAvg = "";
            eAvg = "";
            tvCity.setText("城市");
            cityRId = "";

            btnMin.setTextColor(getResources().getColor(R.color.viewNormal));
            btnMin.setBackgroundResource(R.drawable.view_round_normal);
            btnMax.setTextColor(getResources().getColor(R.color.viewNormal));
            btnMax.setBackgroundResource(R.drawable.view_round_normal);
            getRetaurantDatat();
            popupWindow.dismiss();
        });
        view.findViewById(R.id.btn_save).setOnClickListener(v -> {
            getRetaurantDatat();
            popupWindow.dismiss();
        });
    }

    /**
     * Creates a focusable, full-width popup at the bottom of rl_member and dims the activity
     * window to alpha 0.7 while it shows. The dismiss listener sets alpha back to 1. Every popup
     * switch dismisses the old popup before opening the new one, so the restore runs first and the
     * dim stays on.
     */
    private void initPopuipWindow(View view) {
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        getActivity().getWindow().setAttributes(layoutParams);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams layoutParams1 = getActivity().getWindow().getAttributes();
            layoutParams1.alpha = 1f;
            getActivity().getWindow().setAttributes(layoutParams1);
        });
        popupWindow.setContentView(view);//设置显示的布局
        popupWindow.setFocusable(true);// 让popupwindow获取焦点
        popupWindow.setOutsideTouchable(true);//设置popupwindow外部可以点击
        popupWindow.setAnimationStyle(R.style.AnimBottom);//设置弹出动画
        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.rl_member), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog));
    }
}
