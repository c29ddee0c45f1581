/*
 * Lets the user pick a city from two tabs, domestic (index 0) and overseas (index 1), with a
 * search box and side bars that jump to a letter or section. onCreate registers on EventBus and
 * asks the presenter for both lists, type "0" and type "1". cityResult stores the domestic list
 * and builds its adapter at once, while cityResult2 flattens the overseas map into header and city
 * rows in heads, which become an adapter only when options runs for tab 1. index is the tab state
 * read by the search watcher, options and onEvent. A FilterResultEvent reporting no match can
 * switch to the other tab if that tab holds a matching city.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.eventbus.FilterResultEvent;
import com.xx.thy.module.privilege.bean.City;
import com.xx.thy.module.privilege.bean.CityHead;
import com.xx.thy.module.privilege.injection.component.DaggerHotelComponent;
import com.xx.thy.module.privilege.injection.module.HotelModule;
import com.xx.thy.module.privilege.presenter.CityPrestener;
import com.xx.thy.module.privilege.presenter.view.CityView;
import com.xx.thy.module.privilege.ui.adapter.AbroadCityAdapter;
import com.xx.thy.module.privilege.ui.adapter.CityAdapter;
import com.xx.thy.util.CharacterParser;
import com.xx.thy.util.PinyinComparator;
import com.xx.common.widget.CitySideBar;
import com.xx.thy.interf.ITextWatcher;
import com.xx.common.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectCityActivity extends BaseMVPActivity<CityPrestener> implements CityView {
    @BindView(R.id.tv_domestic)
    TextView tvDomestic;
    @BindView(R.id.tv_overseas)
    TextView tvOverseas;
    @BindView(R.id.recycler_city)
    RecyclerView recyclerCity;
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.fl_1)
    FrameLayout fl1;
    @BindView(R.id.recycler_city2)
    RecyclerView recyclerCity2;
    @BindView(R.id.fl_2)
    FrameLayout fl2;
    @BindView(R.id.sidebar)
    SideBar sidebar;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.sidebar_class)
    CitySideBar sidebar_class;
    @BindView(R.id.dialog_class)
    TextView dialog_class;
    /**
     * Static, so its contents outlive this activity; abroadCity clears it and refills it with the
     * header texts of heads in their row order.
     */
    public static List<String> CITYS = new ArrayList<>();
    /**
     * Replaced wholesale by cityResult; filledData sets sort letters on these same City objects.
     */
    List<City> cities = new ArrayList<>();
    private PinyinComparator pinyinComparator;
    private CharacterParser characterParser;
    CityAdapter adapter;
    AbroadCityAdapter abroadAdapter;
    /**
     * 0 means domestic and 1 means overseas; it decides which tab options builds and which adapter
     * the search text filters.
     */
    private int index = 0;
    /**
     * Rows in the order cityResult2 visits the map, with each section header followed by its
     * cities; rows are appended and never cleared.
     */
    List<CityHead> heads = new ArrayList<>();

    @Override
    public void injectComponent() {
        DaggerHotelComponent.builder().activityComponent(activityComponent).hotelModule(new HotelModule()).build().inject(this);
        // Setting the presenter's view after injection is what routes the results back to
        // cityResult and cityResult2.
        mPresenter.mView = SelectCityActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        ButterKnife.bind(this);
        // Registered before the requests go out so filter events can arrive; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        initView();
        // Both requests run in turn, each showing the loading dialog, and each result callback
        // hides it.
        getCityData();
        getCityData2();
    }

    private void initView() {
        // Raises the letter bar above the list so its touches are not taken by the RecyclerView.
        sidebar.bringToFront();
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        recyclerCity.setLayoutManager(new LinearLayoutManager(this));
        recyclerCity2.setLayoutManager(new LinearLayoutManager(this));
        sidebar.setTextView(dialog);
        // The first character of the touched letter is mapped to an adapter position; -1 means no
        // city has that letter, so no scroll happens, and a null adapter means domestic data has
        // not arrived yet.
        sidebar.setOnTouchingLetterChangedListener(s -> {
            if (adapter == null) {
                return;
            }
            int position = adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                recyclerCity.getLayoutManager().scrollToPosition(position);
            }
        });
        edit_search.addTextChangedListener(new ITextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters whichever tab index selects. adapter is built in initData and
                // abroadAdapter in abroadCity.
                if (index == 0) {
                    // adapter is null until cityResult has run, so text typed before then filters
                    // nothing.
                    if (adapter != null)
                        adapter.getFilter().filter(s.toString());
                } else
                    abroadAdapter.getFilter().filter(s.toString());
            }

        });
    }

    /**
     * Signs "type=0&timestamp=" plus the timestamp with EncryptUtils.getSign; if getSign throws
     * IllegalAccessException, sign stays null and the request is still sent with it.
     */
    private void getCityData() {
        String timeStamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("type=0" + "&timestamp=" + timeStamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        // Type "0" asks for domestic cities, which come back through cityResult.
        mPresenter.cityList(getVersion(), getPhoneType(), "0", timeStamp, sign);
    }
    private void getCityData2() {
        String timeStamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("type=1" + "&timestamp=" + timeStamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("请稍后...");
        // Type "1" asks for overseas cities, which come back through cityResult2.
        mPresenter.cityList2(getVersion(), getPhoneType(), "1", timeStamp, sign);
    }

    @Subscribe
    public void onEvent(FilterResultEvent event) {
        // isNull reports a filter with no rows, so the empty-result view is shown.
        if (event.isNull()) {
            ll_null.setVisibility(View.VISIBLE);
            // For event type 0, the overseas rows are searched. A city row whose name or country
            // contains the query switches to tab 1 and reruns the query there, and the switch
            // repeats once for each matching row.
            if (event.getType() == 0) {
                for (int i = 0; i < heads.size(); i++) {
                    if (heads.get(i).t != null && (heads.get(i).t.getCtiyName().indexOf(edit_search.getText().toString()) != -1 || heads.get(i).t.getCountry().indexOf(edit_search.getText().toString()) != -1)) {
                        index = 1;
                        options();
                        fl1.setVisibility(View.GONE);
                        fl2.setVisibility(View.VISIBLE);
                        abroadAdapter.getFilter().filter(edit_search.getText().toString());
                    }
                }
            } else {
                // Any other type searches domestic city names only and switches to tab 0 for each
                // match.
                for (int i = 0; i < cities.size(); i++) {
                    if (cities.get(i).getCtiyName().indexOf(edit_search.getText().toString()) != -1) {
                        index = 0;
                        options();
                        fl1.setVisibility(View.VISIBLE);
                        fl2.setVisibility(View.GONE);
                        adapter.getFilter().filter(edit_search.getText().toString());
                    }
                }
            }

        } else {
            // A filter that found rows hides the empty-result view.
            ll_null.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new domestic adapter on every call, from cityResult and from each selection of tab
     * 0, so any earlier filter on the old adapter is dropped.
     */
    private void initData() {
        List<City> stringList = filledData(cities);
        // 根据a-z进行排序
        Collections.sort(stringList, pinyinComparator);
        adapter = new CityAdapter(this, this, stringList);
        recyclerCity.setAdapter(adapter);
    }

    @Override
    public void cityResult(boolean b, String msg,
                           Map<String, List<City>> data) {
        if (b) {
            // cities ends up holding the list of the last entry iterated; with a one-entry map,
            // that is its only list.
            for (Map.Entry<String, List<City>> entry : data.entrySet()) {
                cities = entry.getValue();
            }
            initData();
        } else {
            IToast.error(msg);
        }
        hideLoading();
    }

    @Override
    public void cityResult2(boolean b, String msg, Map<String, List<City>> data) {
        if (b) {
          // Each key becomes a header row made with CityHead(true, key), followed by one row per
          // city wrapping a new City built from the returned one; rows keep the map's iteration
          // order.
          Set<String>set=data.keySet();
          if (set!=null){
              Iterator<String> iterable=set.iterator();
              while (iterable.hasNext()){
                  Object key=iterable.next();
                  List<City> citys=data.get(key);
                  heads.add(new CityHead(true,key+""));
                  for (int i=0;i<citys.size();i++){
                      heads.add(new CityHead(new City(citys.get(i))));
                  }
              }
          }
        } else {
            IToast.error(msg);
        }
        hideLoading();
    }

    /**
     * Builds the overseas tab. It refreshes CITYS from the header rows, wires the class side bar,
     * and sets a new abroadAdapter over the city rows only.
     */
    private void abroadCity() {
        // Only rows with a non-empty header add an entry, so CITYS lists the section titles in the
        // same order as heads.
        CITYS.clear();
        for (int i = 0; i < heads.size(); i++) {
            if (!StringUtils.isEmpty(heads.get(i).header)) {
                CITYS.add(heads.get(i).header);
            }
        }
        sidebar_class.setVisibility(View.VISIBLE);
        sidebar_class.bringToFront();
        sidebar_class.setTextView(dialog_class);
        sidebar_class.setOnTouchingLetterChangedListener(s -> {

            // The overseas bar passes the whole section string, not one character; -1 means no
            // section matched and the list stays where it is.
            int position = abroadAdapter.getPositionForSection(s);
            if (position != -1) {
                recyclerCity2.getLayoutManager().scrollToPosition(position);
            }
        });
        // Header rows are dropped here, so the adapter receives city rows only.
        List<City> stringList2 = filledData2(heads);
        abroadAdapter = new AbroadCityAdapter(this, SelectCityActivity.this, stringList2);
        recyclerCity2.setAdapter(abroadAdapter);
    }

    /**
     * Sets each city's sort letter to the upper-cased first letter of the pinyin of its name, or
     * "#" when that letter is not A to Z; a name whose pinyin begins "bei" gets "B". It changes
     * the objects in place, returns them in a new list, and needs getSelling to return at least
     * one character, or substring throws.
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
     * Takes t from each row; header rows carry a null t and are skipped.
     */
    private List<City> filledData2(List<CityHead> date) {
        List<City> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            City sortModel = date.get(i).t;
            if (sortModel!=null)
            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * A tab tap sets index first because options reads it to choose which adapter to rebuild.
     */
    @OnClick({R.id.iv_back, R.id.tv_domestic, R.id.tv_overseas})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_domestic:
                index = 0;
                options();
                fl1.setVisibility(View.VISIBLE);
                fl2.setVisibility(View.GONE);

                break;
            case R.id.tv_overseas:
                index = 1;
                options();
                fl1.setVisibility(View.GONE);
                fl2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Rebuilds the content of the current tab, then styles the labels: the active tab gets 16 sp
     * text in appMsgOption1, and the other gets 13 sp in appMsgOption2.
     */
    private void options() {
        if (index == 0)
            initData();
        else
            abroadCity();

        tvDomestic.setTextSize(index == 0 ? 16 : 13);
        tvOverseas.setTextSize(index == 0 ? 13 : 16);
        tvDomestic.setTextColor(index == 0 ? getResources().getColor(R.color.appMsgOption1) : getResources().getColor(R.color.appMsgOption2));
        tvOverseas.setTextColor(index == 0 ? getResources().getColor(R.color.appMsgOption2) : getResources().getColor(R.color.appMsgOption1));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
