/*
 * Runs the room booking screen: it asks RoomPresenter for room data on resume and whenever the
 * fragment is shown again, fills the room list, and on the first load builds the party-size and
 * day tabs, rebuilding the time tabs whenever a day is chosen. Tab choices are kept in fields and
 * also written to SpUtils, row count changes go to the presenter and come back through
 * onCountChanged, and the reserve button passes the choices to the reservation screen through
 * ARouter. The callbacks use the adapter and listeners that initData creates, so initData has to
 * run before the first reply.
 */
package app.room.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.xx.common.bean.KeyValueDto;
import com.xx.common.bean.KeyValueLongDto;
import com.xx.common.bean.RoomAppDto;
import com.xx.common.bean.RoomDto;

import org.greenrobot.eventbus.EventBus;

import com.xx.common.adapter.BaseRecyclerViewAdapter;
import app.base.BaseFragment;
import app.community.R2;
import app.ui.binding3.TabButtonBinding;
import app.util.SpUtils;
import app.util.ToastUtils;
import food.adapter.RoomAdapter;

import java.util.List;

/**
 * Room selection screen: party size, day and time tabs plus the room list.
 */
public class RoomFragment extends BaseFragment<RoomPresenter, RoomContract.RoomView> {

    /**
     * Holds the layout inflated in createBinding; the tab layouts, list, buttons and title are all
     * reached through it.
     */
    private TabButtonBinding binding;
    private RoomAdapter adapter;
    /**
     * rooms is the list the adapter shows, replaced on every load, so row positions index it.
     */
    private List<RoomDto> rooms;
    private RoomAppDto roomInfo;
    /**
     * people, time, value and day hold the current tab choices that the reserve button sends on;
     * they stay null, or zero for value, until a tab of that kind is selected.
     */
    private KeyValueDto people;
    private List<KeyValueLongDto> times;
    private String time;
    private long value;
    private String day;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = TabButtonBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public RoomPresenter createPresenter() {
        return new RoomPresenter();
    }

    @Override
    public RoomContract.RoomView createContract() {
        return new RoomContract.RoomView() {
            @Override
            public void onRoomLoaded(RoomAppDto dto) {
                rooms = dto.getItems();
                // roomInfo has to be set before the party-size tabs are added, since adding the
                // first one selects it and that listener reads roomInfo.
                roomInfo = dto;
                adapter.setData(rooms);

                // party size and day tabs are built only on the first load
                if (binding.thirdTabLayout.getTabCount() == 0) {
                    // Each party-size tab shows one ucounts key, and tab position i later indexes
                    // ucounts again in the tab listener, so the two have to keep the same order
                    // across reloads.
                    for (int i = 0; i < dto.getUcounts().size(); i++) {
                        View itemView = View.inflate(getActivity(), R2.layout.item_tab, null);
                        TextView tvName = itemView.findViewById(R2.id.tv_tab_title);
                        tvName.setText(dto.getUcounts().get(i).getKey());
                        binding.thirdTabLayout.addTab(
                                binding.thirdTabLayout.newTab().setCustomView(itemView));
                    }
                    setupDayTabs(dto);
                }
            }

            @Override
            public void onCountChanged(int position, int count) {
                // Stores the count the server returned, not the one requested, and redraws the
                // whole list.
                rooms.get(position).setCount(count);
                adapter.notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again triggers the same reload that onResume does.
        if (!hidden) {
            initView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // Repeated reloads do not duplicate tabs, because onRoomLoaded builds them only while
            // the party-size tab layout is empty.
            presenter.getContract().loadRoomInfo();
        }
    }

    @Override
    public void initView() {
        if (presenter != null) {
            presenter.getContract().loadRoomInfo();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter has to exist before the first reply, because onRoomLoaded calls setData on
        // it without a check.
        adapter = new RoomAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);

        // The left button posts the plain string "SeatFragment" on the default EventBus instead of
        // navigating itself; any handling is up to subscribers of String events.
        binding.leftButton.setOnClickListener(v->EventBus.getDefault().post("SeatFragment"));
        binding.rightButton.setOnClickListener(v->onReserveClick(v));

        // The adapter's item, position and count are handed to the presenter unchanged.
        adapter.setOnItemCountListener(new BaseRecyclerViewAdapter.OnItemClickListener<RoomDto>() {
            @Override
            public void onItemClick(RoomDto item, int position, int count) {
                // The row shows the new count only after the server replies through
                // onCountChanged, which gets this row's position back.
                presenter.getContract().updateRoomCount(position, item.getId(), count);
            }
        });

        binding.thirdTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R2.id.tv_tab_title);
                tv.setTextColor(getResources().getColor(R2.color.tab_selected));
                int pos = tab.getPosition();
                // The tab position indexes the ucounts of the latest roomInfo; the choice is kept
                // in people and saved under "people" and "peopleId", the id as a string.
                people = roomInfo.getUcounts().get(pos);
                SpUtils.putDataBeanString("people", people.getKey());
                SpUtils.putDataBeanString("peopleId", String.valueOf(people.getValue()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R2.id.tv_tab_title);
                tv.setTextColor(getResources().getColor(R2.color.tab_normal));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // no-op
            }
        });
    }

    private void onReserveClick(View view) {
        boolean hasSelection = false;
        // Any row with a count above zero counts as a selection, e.g. counts 0, 2, 0 pass, while a
        // null or empty rooms list never does.
        for (int i = 0; rooms != null && i < rooms.size(); i++) {
            if (rooms.get(i).getCount() > 0) {
                hasSelection = true;
            }
        }
        if (hasSelection) {
            // Every extra goes as a string, so the long value is converted with String.valueOf
            // before it is sent.
            ARouter.getInstance().build("/community/xsw/restaurant/RestaurantReservationActicity")
                    .withString("day", day)
                    .withString("time", time)
                    .withString("people", people.getKey())
                    .withString("peopleId", String.valueOf(people.getValue()))
                    .withString("value", String.valueOf(value))
                    .navigation();
        } else {
            ToastUtils.show("请选择包间!");
        }
    }

    // ---- Helper methods for viewing tab initialization ----

    private void setupDayTabs(RoomAppDto dto) {
        // Clearing first keeps a repeated call from stacking a second set of day tabs.
        binding.firstTabLayout.removeAllTabs();
        // The listener is set before the tabs are added so that TabLayout's own selection of the
        // first added tab already fills times and day and builds the time tabs.
        binding.firstTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                TextView tvDay = tab.getCustomView().findViewById(R2.id.tv_tab_title);
                tvDay.setTextColor(getResources().getColor(R2.color.tab_selected));
                TextView tvValue = tab.getCustomView().findViewById(R2.id.tv_tab_tag);
                tvValue.setTextColor(getResources().getColor(R2.color.tab_selected));
                // rebuild the time tabs for the chosen day
                times = dto.getTimes().get(pos);
                // days and times are parallel lists read from the dto captured when the tabs were
                // built, not from later reloads: day tab 1 takes getTimes().get(1) and
                // getDays().get(1).getKey(), so times needs at least as many entries as days.
                day = dto.getDays().get(tab.getPosition()).getKey();
                setupTimeTabs(times, pos, day);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvDay = tab.getCustomView().findViewById(R2.id.tv_tab_title);
                tvDay.setTextColor(getResources().getColor(R2.color.tab_normal));
                TextView tvValue = tab.getCustomView().findViewById(R2.id.tv_tab_tag);
                tvValue.setTextColor(getResources().getColor(R2.color.tab_normal));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // no-op
            }
        });
        for (int i = 0; i < dto.getDays().size(); i++) {
            View itemView = View.inflate(getActivity(), R2.layout.item_tab, null);
            TextView tvDay = itemView.findViewById(R2.id.tv_tab_title);
            TextView tvValue = itemView.findViewById(R2.id.tv_tab_tag);
            // The tag line is made visible only for days whose value is non-empty; otherwise it
            // keeps the visibility set in the layout.
            if (!dto.getDays().get(i).getValue().isEmpty()) {
                tvValue.setVisibility(View.VISIBLE);
                tvValue.setText(dto.getDays().get(i).getValue());
            }
            tvDay.setText(dto.getDays().get(i).getKey());
            binding.firstTabLayout.addTab(binding.firstTabLayout.newTab().setCustomView(itemView));
        }
    }

    private void setupTimeTabs(List<KeyValueLongDto> times, int position, String day) {
        // Each day change clears the previous day's time tabs and replaces the listener, whose
        // closure captures this day's times and day.
        binding.secondTabLayout.removeAllTabs();
        binding.secondTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A time tab sets time from the entry's key and value from its long value, saves
                // day, time and value under "day", "key" and "value", and shows day and time in
                // the title, e.g. "Mon" and "12:00" give "Mon 12:00".
                time = times.get(tab.getPosition()).getKey();
                value = times.get(tab.getPosition()).getValue();
                SpUtils.putDataBeanString("day", day);
                SpUtils.putDataBeanString("key", time);
                SpUtils.putDataBeanString("value", String.valueOf(value));
                binding.titleText.setText(day + " " + time);
                TextView tvTime = tab.getCustomView().findViewById(R2.id.tv_tab_title);
                tvTime.setTextColor(getResources().getColor(R2.color.tab_selected));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvTime = tab.getCustomView().findViewById(R2.id.tv_tab_title);
                tvTime.setTextColor(getResources().getColor(R2.color.tab_normal));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // no-op
            }
        });
        for (int i = 0; i < times.size(); i++) {
            View itemView = View.inflate(getActivity(), R2.layout.item_tab, null);
            TextView tvTime = itemView.findViewById(R2.id.tv_tab_title);
            tvTime.setText(times.get(i).getKey());
            binding.secondTabLayout.addTab(binding.secondTabLayout.newTab().setCustomView(itemView));
        }
        // Selecting the first time makes time, value and the title match the new day; a day with
        // no times adds no tabs, so those fields keep the earlier day's choice.
        if (binding.secondTabLayout.getTabCount() > 0) {
            binding.secondTabLayout.getTabAt(0).select();
        }
    }
}
