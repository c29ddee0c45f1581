/*
 * Shows a club's food list with pull-to-refresh, tracks how many of each dish are in the cart, and
 * hands the chosen dishes to the booking page. Creation inflates the view, injects route extras,
 * registers for bus events and then auto-refreshes, which runs loadData through onRefresh. A cart
 * change starts in onCountChanged and goes to the presenter's model. It comes back as a per-row
 * count plus a count-and-amount summary, through either the result callback or a ClubFoodEvent.
 * The price string from the latest summary is what the submit page receives.
 */
package com.xx.module.community.g9.food.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.event.ClubFoodEvent;
import com.xx.common.event.FoodEvent;

import app.base.BaseMvpActivity;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import app.core.module.community.R;
import community.foodlist.FoodListAdapter;
import community.foodlist.FoodListAdapter.FoodListListener;
import community.foodlist.FoodListApi.FoodListResultCallback;
import community.foodlist.FoodListApi.FoodListView;
import community.foodlist.FoodListPresenter;
import app.ui.binding3.CommunityListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 美食列表界面
 */
@Route(path = "/community/g9/food/list/FoodListActivity")
public class FoodListActivity extends BaseMvpActivity<FoodListPresenter, FoodListResultCallback> implements OnRefreshListener, FoodListListener, View.OnClickListener {

    /**
     * Filled by ARouter injection in onCreate; when it is null or empty the toolbar shows a
     * default title instead.
     */
    @Autowired(name = "title")
    public String title;

    /**
     * Injected route id used by every food load; it stays 0 if the intent has no "id" extra.
     */
    @Autowired(name = "id")
    public int foodId;

    private CommunityListBinding binding;
    /**
     * Backing list shared with the adapter. It is created once and then cleared and refilled in
     * place, so the adapter always sees the same instance.
     */
    private List<ClubFoodAppDto> foods;
    private FoodListAdapter adapter;

    /**
     * Amount text from the latest summary, forwarded as the "price" extra when the submit page
     * opens; it becomes "0" once a summary arrives with no amount.
     */
    private String price = "";
    private int selectedCount = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CommunityListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.tvFilter.setOnClickListener(this);
        // Injection must come before initView, which reads title, and before the auto-refresh that
        // loads with foodId.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no bus event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 预订提交后重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FoodEvent event) {
        // Posted by the submit page after a booking result, so returning here shows refreshed cart
        // counts.
        loadData();
    }

    /**
     * 菜品数量变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFoodEvent(ClubFoodEvent event) {
        if (event == null || adapter == null) {
            return;
        }

        // 更新菜品数量
        int position = event.getPosition();
        int count = event.getCount();
        // Only positions inside the current list are updated; an event for a row past the end
        // still refreshes the summary below.
        if (foods != null && position < foods.size()) {
            foods.get(position).setCarCount(count);
            adapter.notifyItemChanged(position);
        }

        // 更新已选菜品数量
        if (event.getData() != null) {
            showSummary(event.getData());
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Does nothing until the presenter exists. Each load queries the injected id, with the
        // cart summary first.
        if (presenter != null) {
            presenter.getModel().loadCategories();
            presenter.getModel().loadFoods(foodId);
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // 标题
        if (!TextUtils.isEmpty(title)) {
            binding.toolbar.setTitle(title);
        } else {
            binding.toolbar.setTitle("美食");
        }

        // 刷新组件
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(this);

        // 列表
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) binding.rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvList.addItemDecoration(new SpaceItemDecoration(18, 15, 0, 15, 15));
        foods = new ArrayList<>();
        adapter = new FoodListAdapter(this, foods);
        adapter.setListener(this);
        binding.rvList.setAdapter(adapter);

        // Triggers onRefresh, which performs the first load, so no explicit loadData call is
        // needed here.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 更新已选数量和金额
     *
     * @param info 数量和金额
     */
    private void showSummary(KeyValueAppDto<Integer, String> info) {
        if (info != null) {
            Integer count = info.getKey();
            // A null count shows 0 but leaves selectedCount at its previous value.
            if (count != null) {
                selectedCount = count;
                binding.tvTitle.setText("已选菜品（" + count + "）");
            } else {
                binding.tvTitle.setText("已选菜品（0）");
            }

            String price2 = info.getValue();
            // After any summary the stored price is non-empty, because an empty amount is saved as
            // "0".
            if (TextUtils.isEmpty(price2)) {
                price = "0";
                binding.tvHint.setText("需支付：¥0");
            } else {
                binding.tvHint.setText("需支付：¥" + price2);
                price = price2;
            }
        }
    }

    @Override
    public void onItemClicked(int position) {

    }

    @Override
    public void onCountChanged(int position, boolean isAdd) {
        if (foods == null || position >= foods.size() || presenter == null) {
            return;
        }

        ClubFoodAppDto food = foods.get(position);
        int count = food.getCarCount();
        FoodListView view = presenter.getModel();
        // Sends the requested new count rather than changing the row: with 2 in the cart, a minus
        // tap asks for 1. The shown count only moves when onSubCategoriesLoaded or a ClubFoodEvent
        // reports it back.
        view.updateCart(position, food.getId(), isAdd, isAdd ? count + 1 : count - 1);
    }

    @Override
    public FoodListResultCallback createContract() {
        return new FoodListResultCallback() {
            @Override
            public void onCategoriesLoaded(KeyValueAppDto<Integer, String> info) {
                showSummary(info);
            }

            @Override
            public void onSubCategoriesLoaded(int position, int count, KeyValueAppDto<Integer, String> info) {
                // Same bounds rule as onFoodEvent: the row is updated only when the position is
                // inside the list, while the summary is always refreshed.
                if (foods != null && position < foods.size()) {
                    foods.get(position).setCarCount(count);
                    adapter.notifyItemChanged(position);
                }
                showSummary(info);
            }

            @Override
            public void onFoodsLoaded(List<ClubFoodAppDto> foods) {
                // Ends the refresh spinner on every result, including an empty one.
                binding.refreshLayout.finishRefresh();
                // A null or empty result keeps the previous rows. If 3 dishes were shown and a
                // refresh returns nothing, those 3 stay and the empty view stays hidden.
                if (foods != null && foods.size() > 0) {
                    FoodListActivity.this.foods.clear();
                    FoodListActivity.this.foods.addAll(foods);
                }

                if (FoodListActivity.this.foods.size() > 0) {
                    binding.tvEmpty.setVisibility(View.GONE);
                } else {
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        };
    }

    @Override
    public FoodListPresenter createPresenter() {
        return new FoodListPresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_subtitle) {
            // 获取订购菜品列表
            ArrayList<ClubFoodAppDto> list = new ArrayList<>();
            // Collects only dishes with a positive cart count; counts of 0, 2 and 1 yield two
            // entries.
            for (int i = 0; i < foods.size(); i++) {
                ClubFoodAppDto entry = foods.get(i);
                if (entry.getCarCount() > 0) {
                    list.add(entry);
                }
            }
            // An empty cart shows a toast and skips navigation to the submit page.
            if (list.size() <= 0) {
                ToastUtils.show("请先加购美食");
                return;
            }

            // 进入提交页面
            ARouter.getInstance().build("/community/g9/food/submit/FoodSubmitActivity")
                    .withParcelableArrayList("list", list)
                    .withString("price", price)
                    .navigation();
        }
    }
}
