/*
 * Shows hotels page by page from HotelListPresenter. onCreate injects the routing extra, sets up
 * the list and asks for the first page. The view contract then adds each page to the hotels list
 * the adapter reads, and it stops paging once the presenter calls finished. Until then, each time
 * scrolling stops at the bottom, the next page is requested.
 */
package com.xx.module.user_privilege.hotel_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.HotelAppDto;
import com.xx.common.entity.HotelEntity;

import app.base.BaseMvpActivity;
import app.binding.vip.LinearToolbarListBinding;
import app.hotel.list.HotelListAdapter;
import app.hotel.list2.HotelListContract;
import app.hotel.list2.HotelListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Privilege hotels of the city, keyword and stay chosen on the hotel tab, one page at a time; a
 * row opens the hotel's info screen.
 */
@Route(path = "/privilege/hotel/list/HotelListActivity")
public class HotelListActivity extends BaseMvpActivity<HotelListPresenter, HotelListContract.ListView> {

    /**
     * Filled by ARouter injection in onCreate; it may stay null, which load covers.
     */
    @Autowired
    public HotelEntity hotelEntity;

    private final List<HotelAppDto> hotels = new ArrayList<>();
    private HotelListAdapter adapter;
    /**
     * Set once the presenter calls finished; from then on, scrolling no longer asks for pages, and
     * nothing here resets it.
     */
    private boolean finished;

    private void load(boolean refresh) {
        // A missing entity becomes an empty one so the city and keyword calls do not fail on null;
        // the last two arguments are always 0.
        HotelEntity entity = hotelEntity == null ? new HotelEntity() : hotelEntity;
        presenter.getModel().loadPage(refresh, entity.getCityName(), entity.getKeyWord(), 0, 0);
    }

    @Override
    public HotelListPresenter createPresenter() {
        return new HotelListPresenter();
    }

    @Override
    public HotelListContract.ListView createContract() {
        return new HotelListContract.ListView() {
            @Override
            public void showList(boolean refresh, List<HotelAppDto> list) {
                // refresh replaces the list, and otherwise the page is appended. A null page still
                // triggers a notify, so a refresh with null empties the list.
                if (refresh) {
                    hotels.clear();
                }
                if (list != null) {
                    hotels.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                finished = true;
            }
        };
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearToolbarListBinding binding = LinearToolbarListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must run before the adapter gets hotelEntity and before the first load reads
        // it.
        ARouter.getInstance().inject(this);
        binding.toolbar.getBackView().setOnClickListener(v -> finish());
        binding.toolbar.setTitle("酒店");
        adapter = new HotelListAdapter(this, hotels);
        adapter.setEntity(hotelEntity);
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemList.setAdapter(adapter);
        binding.itemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Loads only once scrolling stops with the list unable to move further down, and
                // only while finished is false.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !finished && !recyclerView.canScrollVertically(1)) {
                    load(false);
                }
            }
        });
        load(true);
    }
}
