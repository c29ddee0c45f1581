/*
 * Paged two-column list of goods that also drives a pick-and-exchange flow. Refresh and load-more
 * call loadData, and the GoodsListView contract resets or appends the shared goods list. Tapping
 * an item asks the model for that item's details, and showGoodsInfo then opens a SkuDialog. The
 * dialog's selection comes back through onGoodsSelected and is sent as an exchange request.
 * onExchangeResult shows a toast and, on success, posts a CarEvent with the returned count; the
 * launch extras time and id control a one-time countdown TimerView.
 */
package com.xx.module.club365.integral.goods;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.event.CarEvent;
import com.xx.common.widget.timer.TimerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.callback2.GoodsCallback;
import app.callback2.ViewItemCallback;
import app.base.BaseMvpActivity;
import app.util.DimenUtils;
import com.xx.common.widget.SkuDialog;
import app.util.ToastUtils;
import com.xx.feature.club.R;
import app.ui.binding2.ClubListBinding;
import app.integral.goods.GoodsAdapter;
import app.integral.goods.GoodsContract;
import app.integral.goods.GoodsPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/club/integral/goods/list/IntegralGoodsListActivity")
public class IntegralGoodsListActivity extends BaseMvpActivity<GoodsPresenter, GoodsContract.GoodsListView> implements OnRefreshLoadMoreListener, ViewItemCallback, GoodsCallback {
    private ClubListBinding binding;

    /**
     * Changed in place by showGoodsList. onItemClick reads it by position to find the tapped
     * item's id.
     */
    private List<GoodsAppDto> goods;

    private GoodsAdapter adapter;

    /**
     * Countdown value for TimerView. Zero, the default when the extra is missing, means no timer.
     */
    @Autowired(name = "time")
    public int time;
    @Autowired(name = "id")
    public int activityId;

    private TimerView timer;
    /**
     * Cleared by the first addTimerView call that passes its check, so at most one timer is
     * created per instance.
     */
    private boolean timerShown = true;

    @Override
    public GoodsContract.GoodsListView createContract() {
        return new GoodsContract.GoodsListView() {
            @Override
            public void showGoodsList(List<GoodsAppDto> data, boolean isRefresh) {
                // A refresh replaces the list and a load-more appends to it. The empty case still
                // runs, so the header or footer animation stops and the empty text shows.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    goods.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (null != data && data.size() > 0) {
                    goods.addAll(data);
                }
                binding.emptyText.setVisibility(goods.size() > 0 ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
                addTimerView();
            }

            @Override
            public void showGoodsInfo(GoodsInfoAppDto data) {
                // A single dialog is built on first use and reused afterwards with new data, so
                // its callback is set only once.
                if (skuDialog == null) {
                    skuDialog = new SkuDialog(IntegralGoodsListActivity.this, data);
                    skuDialog.setCallback(IntegralGoodsListActivity.this);
                } else {
                    skuDialog.setGoodsInfo(data);
                }
                skuDialog.show();
            }

            @Override
            public void onExchangeResult(boolean success, String message, int count) {
                // On success the model's count is posted in a CarEvent on the default EventBus. On
                // failure the model's message is shown as it is.
                if (success) {
                    ToastUtils.show(getString(R.string.add_cart_success));
                    EventBus.getDefault().post(new CarEvent(count));
                } else {
                    ToastUtils.show(message);
                }
            }

            @Override
            public void finished() {
                ToastUtils.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public GoodsPresenter createPresenter() {
        return new GoodsPresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * Created lazily by showGoodsInfo and kept for the life of the activity.
     */
    private SkuDialog skuDialog;

    @Override
    public void onItemClick(View view, int position) {
        // Ignores positions past the end of the list, for example position 5 when 5 goods are
        // loaded.
        if (position < goods.size()) {
            if (presenter != null) {
                presenter.getModel().loadGoodsInfo(goods.get(position).getId());
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.setEnableLoadMore(true);
        loadData(true);
    }

    @Override
    public void onGoodsSelected(int activityId, GoodsSKUAppDto selected) {
        if (presenter != null) {
            presenter.getModel().exchangeGoods(activityId, selected.getId(), selected.getCount());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    private void loadData(boolean isRefresh) {
        if (presenter != null) {
            presenter.getModel().loadGoodsList(isRefresh);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.club_activity_list);
        // Injection runs before autoRefresh, so time and activityId are set when the first page
        // reaches addTimerView.
        ARouter.getInstance().inject(this);
        binding.toolbar.setTitle("商品");
        binding.toolbar.getBackView().setOnClickListener(this::onBackClick);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Lays the goods out in a two-column grid.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        goods = new ArrayList<>();
        adapter = new GoodsAdapter(this, goods);
        binding.recyclerView.setAdapter(adapter);
        // Registers this activity, which implements ViewItemCallback, as the adapter's listener.
        adapter.setListener(this);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (timer != null) {
            // Removes the timer when the screen is hidden. timerShown is already false, so the
            // timer is not shown again.
            timer.dismiss();
            timer = null;
        }
    }

    // shows the countdown timer only once, pinned to the root layout
    private void addTimerView() {
        if (time > 0 && timerShown) {
            timerShown = false;
            timer = null;
            timer = new TimerView(this, null);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-2, -2);
            layoutParams.rightToRight = binding.rootLayout.getId();
            // -2 is WRAP_CONTENT. The timer sits at the root's bottom-right corner, 100dp above
            // the bottom edge.
            layoutParams.bottomToBottom = binding.rootLayout.getId();
            layoutParams.bottomMargin = DimenUtils.dpToPx(100);
            binding.rootLayout.addView(timer, layoutParams);
            timer.startCountdown(time, activityId);
        }
    }
}
