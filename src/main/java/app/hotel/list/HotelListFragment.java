/*
 * Hosts the hotel search form and a list of hotels. initData wires click handlers, creates an
 * empty HotelEntity and a list shared with the adapter, and shows the default stay dates; initView
 * asks the presenter to load hotels, and showHotels refills the shared list. Clicks log analytics
 * and navigate with the entity to the list, date and city screens, whose results come back as
 * EventBus events on the main thread that update the entity, the adapter's copy and the labels.
 * The fragment is registered on the bus from onCreate until onDestroy.
 */
package app.hotel.list;

import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.HotelAppDto;
import com.xx.common.entity.HotelEntity;
import com.xx.common.event.HotelLocationEvent;
import com.xx.common.event.PrivilegeEvent;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseFragment;
import app.binding.vip.EditFormBinding;
import app.binding.AppResources;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class HotelListFragment extends BaseFragment<HotelListPresenter, HotelListContract.View2> implements View.OnClickListener {
    private HotelListAdapter adapter;
    private EditFormBinding binding;
    private List<HotelAppDto> hotels;

    private HotelEntity entity;
    /**
     * Default city label; replaced by each city selection event and written into the entity on
     * search.
     */
    private String cityName = "北京";

    /**
     * Requires both binding and entity to be set; renders the check-in and check-out dates, the
     * span between them and each weekday.
     */
    private void updateDates() {
        binding.labelText1.setText(DateUtils.formatDate(entity.getBeginDate(), "MM月dd日"));
        binding.labelText6.setText(DateUtils.formatDate(entity.getEndDate(), "MM月dd日"));
        binding.labelText5.setText(DateUtils.formatTimeSpan(entity.getBeginDate(),
            entity.getEndDate(), 1));

        binding.labelText2.setText(DateUtils.getWeekday(entity.getBeginDate()));
        binding.labelText7.setText(DateUtils.getWeekday(entity.getEndDate()));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field because click handling, events and updateDates all read
        // its views.
        return binding = EditFormBinding.inflate(inflater, container, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.Id.search_button/*搜索*/) {
            Map<String, Object> map = new HashMap<>();
            // An empty search box is logged as "全部", otherwise the typed text is logged.
            if (TextUtils.isEmpty(binding.editText.getText())) {
                map.put("text", "全部");
            } else {
                map.put("text", binding.editText.getText().toString());
            }
            MobclickAgent.onEventObject(getContext(), "hotel_search_btn", map);
            //跳转到列表页
            entity.setKeyWord(binding.editText.getText().toString());
            entity.setCityName(cityName);
            ARouter.getInstance()
                .build("/privilege/hotel/list/HotelListActivity")
                .withSerializable("hotelEntity", entity)
                .navigation();
        } else if (v.getId() == AppResources.Id.hotel_list_entry/*跳转到列表页*/) {
            ARouter.getInstance()
                .build("/privilege/hotel/list/HotelListActivity")
                .withSerializable("hotelEntity", entity)
                .navigation();
        } else if (v.getId() == AppResources.Id.check_in_date || v.getId() == AppResources.Id.check_out_date) {
            // Money values are cleared before opening date selection.
            entity.setMoneys(null);
            ARouter.getInstance()
                .build("/base/hotel/date/select/HotelDateSelectActivity")
                .withSerializable("date", entity)
                .navigation();
        } else if (v.getId() == AppResources.Id.city_name || v.getId() == AppResources.Id.city_select) {
            //跳转到城市选择
            ARouter.getInstance()
                .build("/base/hotel/restaurant/location/select/HotelLocationActivity")
                .withInt("type", 0)
                .navigation();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistering in onDestroy, so events are received for
        // the whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 选择时间
     *
     * @param hotelEntity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HotelEntity hotelEntity) {
        if (hotelEntity == null) {
            return;
        }
        // Only type 0 entities are applied; events with any other type are ignored.
        if (hotelEntity.getType() == 0) {
            // The returned entity replaces the local one and the adapter's, so later searches and
            // row taps carry the new dates.
            this.entity = hotelEntity;
            if (adapter != null) {
                adapter.setEntity(hotelEntity);
            }
            updateDates();
        }
    }

    /**
     * 选择城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(HotelLocationEvent event) {
        if (event != null) {
            cityName = event.getName();
            binding.labelText3.setText(cityName);
        }
    }

    @Override
    public void initView() {
        // Without a presenter no load is attempted and the list stays as it is.
        if (presenter != null) {
            presenter.getContract().loadHotels();
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // Registers this fragment as the click handler for the form views; onClick tells them
        // apart by view id.
        setClickListeners(this,
            binding.labelText10,/*搜索*/
            binding.titleText,/*跳转到列表页*/
            binding.labelText1,
            binding.labelText6,
            binding.labelText3,
            binding.labelText4);
        // This list instance is shared with the adapter, so it is filled in place by showHotels
        // and must not be reassigned.
        hotels = new ArrayList<>();
        entity = new HotelEntity();
        adapter = new HotelListAdapter(getContext(), hotels);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
            DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), AppResources.DrawableIds.list_divider));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
        // The adapter starts with the same entity object as the form, so dates chosen later stay
        // in step.
        adapter.setEntity(entity);
        adapter.setPresenter(presenter);
        // Shows the dates held by the newly created entity.
        updateDates();
    }

    @Override
    public HotelListContract.View2 createContract() {
        return new HotelListContract.View2() {
            @Override
            public void showHotels(List<HotelAppDto> hotels) {
                // A null list leaves the rows as they are; otherwise the shared list is fully
                // replaced and the adapter redrawn.
                if (hotels != null) {
                    HotelListFragment.this.hotels.clear();
                    HotelListFragment.this.hotels.addAll(hotels);
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public HotelListPresenter createPresenter() {
        return new HotelListPresenter();
    }


    /**
     * 页面可见时刷新酒店列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PrivilegeEvent event) {
        // Reloads only while the fragment is marked visible to the user; a null event does
        // nothing.
        if (event != null && getUserVisibleHint()) {
            initView();
        }
    }
}
