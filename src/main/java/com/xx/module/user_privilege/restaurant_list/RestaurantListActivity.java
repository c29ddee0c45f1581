/*
 * Shows restaurants as a scrolling list that grows one page at a time. onCreate fills the routed
 * fields, builds the list and asks for the first page. Each page comes back through the view
 * object made in createContract, which adds the rows to the shared restaurants list and refreshes
 * the adapter. Reaching the bottom asks for the next page until that view is told there is nothing
 * more.
 */
package com.xx.module.user_privilege.restaurant_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.RestaurantAppDto;

import app.base.BaseMvpActivity;
import app.binding.vip.LinearToolbarListBinding;
import app.restaurant.list.RestaurantAdapter;
import app.restaurant.list2.RestaurantListContract;
import app.restaurant.list2.RestaurantListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Restaurants of a city and price level, or the recommended ones, one page at a time; reaching the
 * end of the list asks for the next page.
 */
@Route(path = "/privilege/restaurant/list/RestaurantListActivity")
public class RestaurantListActivity extends BaseMvpActivity<RestaurantListPresenter, RestaurantListContract.RestaurantListView> {

    @Autowired
    public boolean isRecommend;

    @Autowired
    public String level;

    /** -1 asks for every city. */
    @Autowired
    public long cityId = -1;

    private final List<RestaurantAppDto> restaurants = new ArrayList<>();
    private RestaurantAdapter adapter;
    /**
     * Set once the last page has arrived. Nothing clears it, so no further scrolling loads
     * anything on this screen.
     */
    private boolean finished;

    /**
     * reset true starts again from the first page. false asks for the page after those already
     * shown, with the same filters each time.
     */
    private void load(boolean reset) {
        presenter.getModel().loadRestaurants(reset, isRecommend, cityId, level);
    }

    @Override
    public RestaurantListPresenter createPresenter() {
        return new RestaurantListPresenter();
    }

    @Override
    public RestaurantListContract.RestaurantListView createContract() {
        return new RestaurantListContract.RestaurantListView() {
            @Override
            public void showRestaurants(boolean reset, List<RestaurantAppDto> rows) {
                // A reset page replaces the rows. Any other page is appended, so pages must arrive
                // in order. A null rows list still refreshes the adapter.
                if (reset) {
                    restaurants.clear();
                }
                if (rows != null) {
                    restaurants.addAll(rows);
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
        // Must run before the title and the first load, because both read isRecommend, cityId and
        // level. Without it the screen would use the field defaults.
        ARouter.getInstance().inject(this);
        binding.toolbar.getBackView().setOnClickListener(v -> finish());
        binding.toolbar.setTitle(isRecommend ? "推荐餐厅" : "餐厅");
        // The adapter shares the restaurants list, so changes made in showRestaurants appear after
        // notifyDataSetChanged. It is made before the first load because showRestaurants needs it.
        adapter = new RestaurantAdapter(this, restaurants);
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemList.setAdapter(adapter);
        binding.itemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Loads more only when scrolling has stopped and the list cannot move further
                // down. In other words, the user has reached the last row and more pages may
                // remain.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !finished && !recyclerView.canScrollVertically(1)) {
                    load(false);
                }
            }
        });
        load(true);
    }
}
