/*
 * Lets the user pick a city from two tabs: a hot-city list and a full list with a letter sidebar.
 * The choice is posted as a hotel or restaurant location event, depending on the injected type.
 * onCreate wraps two backing ArrayLists in adapters, wires the search box and both sidebars, then
 * asks the presenter to load cities. The callback from createContract fills those lists from the
 * first two entries of the response, sorting each by group. isHotTab picks which adapter the
 * search filter runs on, and switchTab flips it.
 */
package com.xx.module.base_server.hotel_location;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.CityAppDto;
import com.xx.common.event.HotelLocationEvent;
import com.xx.common.event.RestaurantLocationEvent;

import app.base.BaseMvpActivity;
import base.server.R;
import app.databinding2.SearchBinding;
import app.hotel.location.CityListAdapter;
import app.hotel.location.HotelLocationContract;
import app.hotel.location.HotelLocationPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Callers open this screen through this path with an int "type" extra.
 */
@Route(path = "/base/hotel/restaurant/location/select/HotelLocationActivity")
public class HotelLocationActivity extends BaseMvpActivity<HotelLocationPresenter, HotelLocationContract.CitiesCallback> implements CityListAdapter.OnCityClickListener, View.OnClickListener {

    /**
     * 0 means hotel mode: the full list shows the country and HotelLocationEvent is posted. 1
     * posts RestaurantLocationEvent. Any other value posts nothing but still closes the screen.
     * loadCities also passes it to the presenter as the tab to load.
     */
    @Autowired(name = "type")
    public int locationType;

    private SearchBinding binding;
    private List<CityAppDto> hotCities;
    private CityListAdapter hotCityAdapter;
    private List<CityAppDto> cities;
    private CityListAdapter cityAdapter;
    /**
     * Starts true, so typing before any tab switch filters the hot-city adapter.
     */
    private boolean isHotTab = true;

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public HotelLocationPresenter createPresenter() {
        return new HotelLocationPresenter();
    }

    @Override
    public HotelLocationContract.CitiesCallback createContract() {
        return new HotelLocationContract.CitiesCallback() {
            @Override
            public void onCitiesLoaded(List<CityAppDto> data) {
                // Requires at least two entries: index 0 holds the hot cities and index 1 the full
                // list. A null or shorter response leaves both lists untouched.
                if (data != null && data.size() >= 2) {
                    if (data.get(0) != null && data.get(0).getChilds() != null) {// 热门城市
                        List<CityAppDto> datas = data.get(0).getChilds();
                        // Each group's name becomes the text of its tab view.
                        binding.hintView.setText(data.get(0).getName());
                        sortByGroup(datas);
                        // The adapters wrap these same list objects, so the contents are replaced
                        // in place and the adapter is notified; reassigning the field would detach
                        // it from its adapter.
                        hotCities.clear();
                        hotCities.addAll(datas);
                        hotCityAdapter.notifyDataSetChanged();
                    }

                    if (data.get(1) != null && data.get(1).getChilds() != null) {// 城市列表
                        List<CityAppDto> datas = data.get(1).getChilds();
                        binding.countView.setText(data.get(1).getName());
                        sortByGroup(datas);
                        // Sorting first makes the index letters follow the sorted order; for
                        // example, groups B, A, B sort to A, B, B and index as [A, B].
                        buildCityIndex(datas);
                        cities.clear();
                        cities.addAll(datas);
                        cityAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.clearIcon.setOnClickListener(this);
        binding.hintView.setOnClickListener(this);
        binding.countView.setOnClickListener(this);
        ARouter.getInstance().inject(this);
        // The lists must exist before the adapters that wrap them and before loadCities triggers
        // the callback that fills them.
        hotCities = new ArrayList<>();
        cities = new ArrayList<>();
        hotCityAdapter = new CityListAdapter(this, hotCities);
        cityAdapter = new CityListAdapter(this, cities);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        // A single divider decoration instance is added to both RecyclerViews.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.city_list_divider));
        binding.listView.setAdapter(hotCityAdapter);
        binding.listView.addItemDecoration(dividerItemDecoration);
        binding.resultListView.setLayoutManager(new LinearLayoutManager(this));
        binding.resultListView.setAdapter(cityAdapter);
        binding.resultListView.addItemDecoration(dividerItemDecoration);
        // Each sidebar shows the touched letter in its paired text view, and its listener scrolls
        // its own list to that group.
        binding.sideBar.setTextView(binding.cancelView);
        binding.citySideBar.setTextView(binding.confirmView);
        binding.sideBar.setOnTouchingLetterChangedListener(s -> scrollHotListTo(s));
        binding.citySideBar.setOnTouchingLetterChangedListener(s -> scrollListTo(s));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 在输入框的文本发生改变之前调用
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在输入框的文本发生改变时调用
                if (isHotTab) {
                    hotCityAdapter.getFilter().filter(s);
                } else {
                    cityAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 在输入框的文本发生改变之后调用
            }
        });
        hotCityAdapter.setListener(this);
        cityAdapter.setListener(this);
        // Only hotel mode turns on the country display in the full-list adapter.
        if (locationType == 0) {
            cityAdapter.setShowCountry(true);
        }
        // Runs after injection so the presenter receives the real locationType.
        loadCities();
    }

    /**
     * Collects distinct group values in first-seen order and hands them to the full-list sidebar;
     * for example, [A, A, B] becomes [A, B].
     */
    private void buildCityIndex(List<CityAppDto> datas) {
        List<String> citys = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            if (!citys.contains(datas.get(i).getGroup())) {
                citys.add(datas.get(i).getGroup());
            }
        }
        binding.citySideBar.setCITYS(citys);
    }


    private void loadCities() {
        // Without a presenter nothing loads and both lists stay empty.
        if (presenter != null) {
            ((HotelLocationPresenter) presenter).getContract().onTabSelected(locationType);
        }
    }

    @Override
    public void onClick(View v) {
        // R.id.P6 closes the screen, R.id.ih switches to the hot tab, and R.id.ni switches to the
        // full list.
        if (v.getId() == R.id.P6) {
            finish();
        } else if (v.getId() == R.id.ih) {
            switchTab(true);
        } else if (v.getId() == R.id.ni) {
            switchTab(false);
        }
    }

    @Override
    public void onItemClick(int position, CityAppDto city) {
        // A null city is ignored and the screen stays open.
        if (city == null) {
            return;
        }
        // 根据类型发送event
        if (locationType == 0) {// 酒店
            EventBus.getDefault().post(new HotelLocationEvent(city.getId(), city.getName()));
        } else if (locationType == 1) {// 餐馆
            EventBus.getDefault().post(new RestaurantLocationEvent(city.getId(), city.getName()));
        }
        finish();
    }

    private void scrollHotListTo(String title) {
        // Scrolls only for a non-negative index and puts that row at the top with zero offset.
        int position = hotCityAdapter.indexOfGroup(title);
        if (position >= 0) {
            LinearLayoutManager manager = (LinearLayoutManager) binding.listView.getLayoutManager();
            manager.scrollToPositionWithOffset(position, 0);
        }
    }

    private void scrollListTo(String title) {
        int position = cityAdapter.indexOfGroup(title);
        if (position >= 0) {
            LinearLayoutManager manager = (LinearLayoutManager) binding.resultListView.getLayoutManager();
            manager.scrollToPositionWithOffset(position, 0);
        }
    }

    private void switchTab(boolean hotTab) {
        // Clearing the text before flipping isHotTab makes the watcher run the empty filter on the
        // tab being left, so that list is unfiltered when the user returns to it.
        binding.searchInput.setText("");
        isHotTab = hotTab;
        binding.hintView.setSelected(hotTab);
        // The selected tab gets 16sp text and the other 15sp; contentFrame is shown for the hot
        // tab and emptyFrame for the full list.
        binding.hintView.setTextSize(hotTab ? 16 : 15);
        binding.countView.setSelected(!hotTab);
        binding.countView.setTextSize(hotTab ? 15 : 16);
        binding.contentFrame.setVisibility(hotTab ? View.VISIBLE : View.GONE);
        binding.emptyFrame.setVisibility(!hotTab ? View.VISIBLE : View.GONE);
    }

    private void sortByGroup(List<CityAppDto> datas) {
        // Compares only the first character of each group, so each group must be a non-empty
        // string. Cities sharing an initial keep their relative order because Collections.sort is
        // stable.
        Collections.sort(datas, new Comparator<CityAppDto>() {
            @Override
            public int compare(CityAppDto o1, CityAppDto o2) {
                String s1 = o1.getGroup();
                String s2 = o2.getGroup();
                // 比较首字母
                if (s1.charAt(0) < s2.charAt(0)) {
                    return -1;
                } else if (s1.charAt(0) > s2.charAt(0)) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
    }
}
