/*
 * Shows a filterable restaurant list. onCreate takes the city, level and price-range filters from
 * the launching intent, loads the cached user, and asks the presenter for the restaurant list and
 * a banner; the presenter answers through the overridden view callbacks. Four popups (city, star
 * level, cuisine, price per head) edit the shared filter fields, and each choice calls
 * getRetaurantDatat, which signs the current filters with a timestamp and requests a new list.
 * Most choices then open the next popup in the chain city, star, cuisine, price. City picks come
 * back as EventBus events, so the registration in onCreate must come before them and is removed in
 * onDestroy.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.content.Context;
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

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.eventbus.SelectedChinaCityEvent;
import com.xx.thy.eventbus.SelectedForeignCityEvent;
import com.xx.thy.module.privilege.bean.City;
import com.xx.thy.module.privilege.bean.Cuisine;
import com.xx.thy.module.privilege.bean.Retaurant;
import com.xx.thy.module.privilege.injection.component.DaggerHotelComponent;
import com.xx.thy.module.privilege.injection.module.HotelModule;
import com.xx.thy.module.privilege.presenter.VipRetaurantPrestener;
import com.xx.thy.module.privilege.presenter.view.VipRetaurantView;
import com.xx.thy.module.privilege.ui.adapter.CuisineAdapter;
import com.xx.thy.module.privilege.ui.adapter.ForeignCityAdapter;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VipRetaurantActivity extends BaseMVPActivity<VipRetaurantPrestener> implements VipRetaurantView {

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    @BindView(R.id.goods_banner)
    Banner goodsBanner;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.rl_member)
    RelativeLayout rlMember;
    /**
     * Image addresses taken from the last successful non-empty banner response; cleared and
     * refilled on each one.
     */
    List<String> goods_banners = new ArrayList<>();
    ACache aCache;
    RetaurantChinaCityNameAdapter cityNameAdapter;
    ForeignCityAdapter cityAdapter;
    RetaurantListAdapter retaurantListAdapter;
    /**
     * These point at views inside the most recently inflated city popup and are reassigned each
     * time showCityDialog runs.
     */
    RecyclerView recycler_city, recycler_foreign;
    List<City> cities = new ArrayList<>();
    List<City> gw_cities = new ArrayList<>();
    private PinyinComparator pinyinComparator;
    private CharacterParser characterParser;
    /**
     * Filter values sent with every list request, where an empty string means that filter is not
     * applied. onCreate overwrites cityRId, level, sAvg and eAvg from the intent, and
     * getStringExtra gives null for any extra that was not put.
     */
    private String cityRId = "", level = "", cuisine = "", cuisineId = "", sAvg = "", eAvg = "";
    PopupWindow popupWindow;
    RecyclerView recycler;
    CuisineAdapter cuisineAdapter;
    /**
     * With no cached "user" object, both userId and token become the string "0".
     */
    User user;
    String userId;
    String token;
    List<IndexSetList> indexSetListsGoods = new ArrayList<>();

    /**
     * Puts the four filters as string extras under the same keys that onCreate reads back.
     */
    public static void toActivity(Context context, String cityId, String level, String bestPrice, String heightPrice) {
        Intent intent = new Intent(context, VipRetaurantActivity.class);
        intent.putExtra("cityRId", cityId);
        intent.putExtra("level", level);
        intent.putExtra("sAvg", bestPrice);
        intent.putExtra("eAvg", heightPrice);
        context.startActivity(intent);
    }

    @Override
    public void injectComponent() {
        // Builds the component that fills mPresenter, then points the presenter back at this
        // activity so its results reach the view callbacks below.
        DaggerHotelComponent.builder().activityComponent(activityComponent).hotelModule(new HotelModule()).build().inject(this);
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_retaurant);
        ButterKnife.bind(this);
        // Registration is needed before any popup opens, because city selections reach onEvent
        // only through EventBus.
        EventBus.getDefault().register(this);
        recyclerGoods.setLayoutManager(new LinearLayoutManager(this));
        aCache = ACache.get(this);
        user = (User) aCache.getAsObject("user");
        userId = user != null ? user.getUserId() + "" : "0";
        token = user != null ? user.getToken() + "" : "0";
        cityRId = getIntent().getStringExtra("cityRId");
        level = getIntent().getStringExtra("level");
        sAvg = getIntent().getStringExtra("sAvg");
        eAvg = getIntent().getStringExtra("eAvg");
        // The first list request uses only the filters from the intent; cuisine and cuisineId are
        // still empty.
        getRetaurantDatat();
        banner("18");
    }

    /**
     * Signs "type=<type>&timestamp=<timestamp>" and sends the same type and timestamp, so the
     * signed text matches the request. If getSign throws IllegalAccessException, the stack trace
     * is printed and a null sign is sent.
     */
    private void banner(String type) {
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("type=" + type + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mPresenter.banner(getVersion(), getPhoneType(), userId, token, type, timestamp, sign);
    }

    @Override
    public void banner(boolean isSuccess, String msg, List<IndexSetList> indexSetLists) {
        // The list is stored even when the call failed. An empty successful response leaves
        // goods_banners unchanged.
        this.indexSetListsGoods = indexSetLists;
        if (isSuccess && indexSetLists.size() > 0) {
            goods_banners.clear();
            for (int i = 0; i < indexSetLists.size(); i++) {
                goods_banners.add(indexSetLists.get(i).getImage());
            }
            initGoodsBinner();
        }
    }

    private void initGoodsBinner() {
    }

    /**
     * Every filter change ends here. The loading indicator shown in this method is hidden in
     * restaurantList.
     */
    private void getRetaurantDatat() {
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            // The signed text lists every filter in the same order as the request arguments. Empty
            // filters still appear as "key=", e.g. "cityId=5&level=&cuisine=&...&timestamp=...".
            sign = EncryptUtils.getSign("cityId=" + cityRId + "&level=" + level + "&cuisine=" + cuisine + "&cuisineId=" + cuisineId + "&sAvg=" + sAvg + "&eAvg=" + eAvg + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        mPresenter.restaurantList(getVersion(), getPhoneType(), cityRId, level, cuisine, cuisineId, sAvg, eAvg, timestamp, sign);
    }

    @Override
    public void restaurantList(boolean isSuccess, String message, List<Retaurant> retaurants) {
        // A new adapter replaces the old one on each response. The click listener captures this
        // response's list, so a clicked position indexes that list.
        retaurantListAdapter = new RetaurantListAdapter(this, retaurants);
        recyclerGoods.setAdapter(retaurantListAdapter);
        // The inflated "no restaurants" layout is shown when the list is empty.
        retaurantListAdapter.setEmptyView(getView());
        retaurantListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(VipRetaurantActivity.this, RetaurantInfoActivity.class);
            // The restaurant id is passed to the detail screen as a string extra named "id".
            intent.putExtra("id", retaurants.get(position).getRestauId() + "");
            startActivity(intent);
        });
        // This runs whether or not isSuccess is true, which ends the loading state begun in
        // getRetaurantDatat.
        hideLoading();
    }

    @Override
    public View getView() {
        // Inflates a new layout with no parent on each call, so each adapter gets its own empty
        // view.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_list_null_restaurant, null);
        return view;
    }

    /**
     * The back arrow closes the screen. Each header filter opens its popup, but tv_type first
     * fetches cuisines and its popup appears only when the response arrives.
     */
    @OnClick({R.id.iv_back, R.id.tv_city, R.id.tv_star, R.id.tv_type, R.id.tv_people})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_city:
                showCityDialog();
                break;
            case R.id.tv_star:
                showStarDialog();
                break;
            case R.id.tv_type:
                cuisineList();
                break;
            case R.id.tv_people:
                showPerCapitaDialog();
                break;
        }
    }

    /**
     * type is the tab index from showCityDialog and is sent as a string. The parser and comparator
     * created here are used by filledData and initCity when foreign cities arrive.
     */
    private void getCityData(int type) {
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("type=" + type + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        mPresenter.cityListRestaurant(getVersion(), getPhoneType(), type + "", timestamp, sign);
    }

    @Override
    public void cityList(boolean isSuccess, String message, List<City> cities) {
        if (isSuccess) {
            if (position == 0) {
                this.cities = cities;
                cityNameAdapter = new RetaurantChinaCityNameAdapter(VipRetaurantActivity.this, cities);
                recycler_city.setAdapter(cityNameAdapter);
            } else {
                gw_cities = cities;
                initCity();
            }
        } else {
            IToast.error(message);
        }
        hideLoading();
    }

    /**
     * @descrip 国外城市按照字母表排序
     */
    private void initCity() {
        // Each city is tagged with its initial letter, then sorted with pinyinComparator before
        // binding, so the SideBar lookup through getPositionForSection matches the displayed
        // order.
        List<City> filledData = filledData(gw_cities);
        Collections.sort(filledData, pinyinComparator);
        cityAdapter = new ForeignCityAdapter(VipRetaurantActivity.this, filledData);
        recycler_foreign.setAdapter(cityAdapter);
    }

    /**
     * Changes the City objects in place by setting their sort letter, and returns a new list
     * holding the same objects. The first pinyin character is uppercased: a name whose pinyin
     * starts with "s" gets "S", and one whose first character is not a letter gets "#".
     */
    private List<City> filledData(List<City> date) {
        List<City> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            City sortModel = date.get(i);
            String pinyin = characterParser.getSelling(date.get(i).getCtiyName());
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
     * @descrip 显示选择城市对话框
     */
    private void showCityDialog() {
        // A new popup is built and shown by initPopuipWindow before the listeners below are
        // attached.
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_retaurant_city, null);
        initPopuipWindow(view1);
        // The header items inside the popup dismiss it first and then open the other filter popup.
        view1.findViewById(R.id.tv_star).setOnClickListener(v -> {
            popupWindow.dismiss();
            showStarDialog();
        });
        view1.findViewById(R.id.tv_type).setOnClickListener(v -> {
            popupWindow.dismiss();
            cuisineList();
        });
        view1.findViewById(R.id.tv_people).setOnClickListener(v -> {
            popupWindow.dismiss();
            showPerCapitaDialog();
        });
        TabLayout tab_city = view1.findViewById(R.id.tab_city);
        tab_city.addTab(tab_city.newTab().setText("国内"));
        tab_city.addTab(tab_city.newTab().setText("国际"));
        LinearLayout ll_china = view1.findViewById(R.id.ll_china);
        recycler_city = view1.findViewById(R.id.recycler_city);
        recycler_city.setLayoutManager(new LinearLayoutManager(this));
        FrameLayout fl_foreign = view1.findViewById(R.id.fl_foreign);
        recycler_foreign = view1.findViewById(R.id.recycler_foreign);
        recycler_foreign.setLayoutManager(new LinearLayoutManager(this));
        SideBar sidebar = view1.findViewById(R.id.sidebar);
        // Each time the popup opens it starts on the first tab and requests that tab's cities.
        position = 0;
        getCityData(position);
        // Sidebar touches do nothing until the foreign adapter exists, and a result of -1 (no city
        // under that letter) leaves the scroll unchanged.
        sidebar.setOnTouchingLetterChangedListener(s -> {
            if (cityAdapter == null) {
                return;
            }
            // This local variable shadows the position field, which keeps the selected tab.
            int position = cityAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                recycler_foreign.getLayoutManager().scrollToPosition(position);
            }
        });
        tab_city.addOnTabSelectedListener(new ITabLayout() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                // Each tab switch stores the new tab, shows only that tab's panel, and fetches
                // that tab's cities again.
                VipRetaurantActivity.this.position = tab.getPosition();
                ll_china.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                fl_foreign.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
                getCityData(VipRetaurantActivity.this.position);
            }
        });
        EditText edit_search_city = view1.findViewById(R.id.edit_search_city);
        edit_search_city.addTextChangedListener(new ITextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                // Search text filters the adapter of the current tab; while that adapter is still
                // null, typing has no effect.
                if (VipRetaurantActivity.this.position == 1) {
                    if (cityAdapter != null) {
                        cityAdapter.getFilter().filter(cs.toString());
                    }
                } else if (cityNameAdapter != null) {
                    cityNameAdapter.getFilter().filter(cs.toString());
                }
            }
        });
    }

    /**
     * Selected tab of the city popup (0 or 1). The tab listener and showCityDialog write it, and
     * cityList and the search watcher read it.
     */
    int position = 0;

    @Subscribe
    public void onEvent(SelectedChinaCityEvent event) {
        //设置国内城市
        tvCity.setText(event.getCity().getCtiyName());
        tvCity.setTextColor(getResources().getColor(R.color.appOrderNotConfig));
        cityRId = event.getCity().getCityId() + "";
        getRetaurantDatat();
        popupWindow.dismiss();
        showStarDialog();
    }

    @Subscribe
    public void onEvent(SelectedForeignCityEvent event) {
        //设置国外城市
        tvCity.setText(event.getCity().getCtiyName());
        tvCity.setTextColor(getResources().getColor(R.color.appOrderNotConfig));
        cityRId = event.getCity().getCityId() + "";
        getRetaurantDatat();
        popupWindow.dismiss();
        showStarDialog();
    }

    /**
     * @descrip 显示选择星级对话框
     */
    private void showStarDialog() {
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_retaurant_star, null);
        initPopuipWindow(view1);
        view1.findViewById(R.id.tv_city).setOnClickListener(v -> {
            popupWindow.dismiss();
            showCityDialog();
        });
        view1.findViewById(R.id.tv_type).setOnClickListener(v -> {
            popupWindow.dismiss();
            cuisineList();
        });
        view1.findViewById(R.id.tv_people).setOnClickListener(v -> {
            popupWindow.dismiss();
            showPerCapitaDialog();
        });
        // "All" clears level and reloads without going on to the cuisine popup. The other choices
        // send their displayed label text as level and then fetch cuisines for the next popup.
        view1.findViewById(R.id.tv_star_all).setOnClickListener(v -> {
            tvStar.setText("所有餐厅");
            tvStar.setTextColor(getResources().getColor(R.color.text_light_dark));
            level = "";
            getRetaurantDatat();
            popupWindow.dismiss();
        });
        view1.findViewById(R.id.tv_star_three).setOnClickListener(v -> {
            tvStar.setText("米其林三星");
            tvStar.setTextColor(getResources().getColor(R.color.appOrderNotConfig));
            level = "米其林三星";
            getRetaurantDatat();
            popupWindow.dismiss();
            cuisineList();
        });
        view1.findViewById(R.id.tv_star_two).setOnClickListener(v -> {
            tvStar.setText("米其林二星");
            tvStar.setTextColor(getResources().getColor(R.color.appOrderNotConfig));
            level = "米其林二星";
            getRetaurantDatat();
            popupWindow.dismiss();
            cuisineList();
        });
        view1.findViewById(R.id.tv_star_one).setOnClickListener(v -> {
            tvStar.setText("米其林一星");
            tvStar.setTextColor(getResources().getColor(R.color.appOrderNotConfig));
            level = "米其林一星";
            getRetaurantDatat();
            popupWindow.dismiss();
            cuisineList();
        });
        view1.findViewById(R.id.tv_star_other).setOnClickListener(v -> {
            tvStar.setText("其他餐厅");
            level = "其他餐厅";
            getRetaurantDatat();
            popupWindow.dismiss();
            cuisineList();
        });
    }

    /**
     * Signs only "timestamp=<timestamp>" and sends two empty strings in the presenter call.
     * Loading stays visible until the cuisineList callback.
     */
    private void cuisineList() {
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        mPresenter.cuisineList(getVersion(), getPhoneType(), "", "", timestamp, sign);
    }

    @Override
    public void cuisineList(boolean isSuccess, String message, List<Cuisine> cuisines) {
        if (isSuccess) {
            showCuisineDialog(cuisines);
        }
        hideLoading();
    }

    private void showCuisineDialog(List<Cuisine> cuisines) {
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_retaurant_cuisine, null);
        initPopuipWindow(view1);
        recycler = view1.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        view1.findViewById(R.id.tv_city).setOnClickListener(v -> {
            popupWindow.dismiss();
            showCityDialog();
        });
        view1.findViewById(R.id.tv_star).setOnClickListener(v -> {
            popupWindow.dismiss();
            showStarDialog();
        });
        view1.findViewById(R.id.tv_people).setOnClickListener(v -> {
            popupWindow.dismiss();
            showPerCapitaDialog();
        });
        // Clearing the cuisine empties both the name and the id, so neither filter is sent.
        view1.findViewById(R.id.tv_cuishine_all).setOnClickListener(v -> {
            tvType.setText("菜系");
            tvType.setTextColor(getResources().getColor(R.color.text_light_dark));
            cuisine = "";
            cuisineId = "";
            getRetaurantDatat();
            popupWindow.dismiss();
        });
        cuisineAdapter = new CuisineAdapter(cuisines);
        recycler.setAdapter(cuisineAdapter);
        // Stores the cuisine's name and id as strings, reloads the list, and goes on to the price
        // popup.
        cuisineAdapter.setOnItemClickListener((adapter, view, position) -> {
            tvType.setText(cuisines.get(position).getName());
            tvType.setTextColor(getResources().getColor(R.color.appOrderNotConfig));
            cuisine = cuisines.get(position).getName() + "";
            cuisineId = cuisines.get(position).getCuisineId() + "";
            getRetaurantDatat();
            popupWindow.dismiss();
            showPerCapitaDialog();
        });
    }

    /**
     * @descrip 显示人均对话框
     */
    private void showPerCapitaDialog() {
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_retaurant_percapita, null);
        initPopuipWindow(view1);
        view1.findViewById(R.id.tv_city).setOnClickListener(v -> {
            popupWindow.dismiss();
            showCityDialog();
        });
        view1.findViewById(R.id.tv_star).setOnClickListener(v -> {
            popupWindow.dismiss();
            showStarDialog();
        });
        view1.findViewById(R.id.tv_type).setOnClickListener(v -> {
            popupWindow.dismiss();
            cuisineList();
        });
        TextView tv_consumption_num = view1.findViewById(R.id.tv_consumption_num);
        CrystalRangeSeekbar rangeSeekbar = view1.findViewById(R.id.range);
        // Dragging only updates the label and the sAvg and eAvg fields, using the integer part
        // (for example 350.8 becomes "350"). The list reloads only when btn_save is pressed.
        rangeSeekbar.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
            tv_consumption_num.setText("￥" + minValue.intValue() + " - ￥" + maxValue.intValue());
            sAvg = minValue.intValue() + "";
            eAvg = maxValue.intValue() + "";
        });
        TextView btn_min = view1.findViewById(R.id.btn_min);
        TextView btn_max = view1.findViewById(R.id.btn_max);
        // Preset ranges: btn_min sets 0 to 500 and btn_max sets 2000 to 10000. Each one highlights
        // itself and resets the other button's style, and neither reloads the list.
        btn_min.setOnClickListener(v -> {
            btn_min.setTextColor(getResources().getColor(R.color.white));
            btn_min.setBackgroundResource(R.drawable.view_round_pressed);
            btn_max.setTextColor(getResources().getColor(R.color.viewNormal));
            btn_max.setBackgroundResource(R.drawable.view_round_normal);
            tv_consumption_num.setText(" < ￥500");
            sAvg = "0";
            eAvg = "500";
        });
        btn_max.setOnClickListener(v -> {
            btn_max.setTextColor(getResources().getColor(R.color.white));
            btn_max.setBackgroundResource(R.drawable.view_round_pressed);
            btn_min.setTextColor(getResources().getColor(R.color.viewNormal));
            btn_min.setBackgroundResource(R.drawable.view_round_normal);
            tv_consumption_num.setText("> ￥2000");
            sAvg = "2000";
            eAvg = "10000";
        });
        // Clears every filter, including city and price, restores the header labels and colours,
        // and reloads with all filters empty.
        view1.findViewById(R.id.btn_restart).setOnClickListener(v -> {
            //重置
            tvStar.setText("星级");
            level = "";
            tvType.setText("菜系");
            cuisine = "";
            cuisineId = "";
            sAvg = "";
            eAvg = "";
            tvCity.setText("城市");
            cityRId = "";
            tvStar.setTextColor(getResources().getColor(R.color.text_light_dark));
            tvType.setTextColor(getResources().getColor(R.color.text_light_dark));
            tvCity.setTextColor(getResources().getColor(R.color.text_light_dark));
            tvPeople.setTextColor(getResources().getColor(R.color.text_light_dark));
            btn_min.setTextColor(getResources().getColor(R.color.viewNormal));
            btn_min.setBackgroundResource(R.drawable.view_round_normal);
            btn_max.setTextColor(getResources().getColor(R.color.viewNormal));
            btn_max.setBackgroundResource(R.drawable.view_round_normal);
            getRetaurantDatat();
            popupWindow.dismiss();
        });
        // Sends whatever sAvg and eAvg hold at this point and marks the price header as active.
        view1.findViewById(R.id.btn_save).setOnClickListener(v -> {
            getRetaurantDatat();
            tvPeople.setTextColor(getResources().getColor(R.color.appOrderNotConfig));
            popupWindow.dismiss();
        });
    }

    /**
     * @descrip 初始化弹窗
     */
    private void initPopuipWindow(View view) {
        // The popupWindow field is replaced on every call, so dismiss calls and the onEvent
        // handlers act on the newest popup. The popup is full width, 1400 pixels tall and
        // focusable.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 1400, true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to alpha 0.7 while the popup is up; the dismiss listener puts
        // it back to 1.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1f;
            getWindow().setAttributes(lp1);
        });
        popupWindow.setContentView(view);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Shown at the bottom centre over rl_member, before the background and touch flags are
        // set.
        popupWindow.showAtLocation((View) findViewById(R.id.rl_member), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // update() applies the background, focus and outside-touch settings to the popup that is
        // already showing.
        popupWindow.update();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering city events to this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
