/*
 * Paged list of activities inside a pull-to-refresh layout. Refresh and load-more gestures call
 * loadData, which asks the presenter's model for a page. The model answers through the
 * ActiveListView contract, which resets or appends the shared activities list, toggles the empty
 * text and notifies the adapter. The launch extras time and id are injected by ARouter in
 * onCreate. They decide whether a countdown TimerView is added after the first delivered page, and
 * onStop removes that timer.
 */
package com.xx.module.club365.integral.active;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.common.widget.timer.TimerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.base.BaseMvpActivity;
import app.util.DimenUtils;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import com.xx.feature.club.R;
import app.ui.binding2.ClubListBinding;
import app.club.servicelist.ActivityListAdapter;
import com.xx.feature.club.integral.active.ActiveListContract;
import com.xx.feature.club.integral.active.ActiveListPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/club/integral/active/list/IntegralActiveListActivity")
public class IntegralActiveListActivity extends BaseMvpActivity<ActiveListPresenter, ActiveListContract.ActiveListView> implements OnRefreshLoadMoreListener {
    private ClubListBinding binding;

    /**
     * Changed in place by showActivities, with the adapter notified after each change rather than
     * given a new list.
     */
    private List<V1ActivityAppDto> activities;

    private ActivityListAdapter adapter;

    /**
     * Countdown value handed to TimerView together with activityId. Zero, the default when the
     * extra is absent, means no timer is shown.
     */
    @Autowired(name = "time")
    public int time;
    @Autowired(name = "id")
    public int activityId;

    private TimerView timer;
    /**
     * Cleared by the first addTimerView call that passes its check. The timer is therefore created
     * at most once per activity instance, even after onStop dismisses it.
     */
    private boolean timerShown = true;

    @Override
    public ActiveListContract.ActiveListView createContract() {
        return new ActiveListContract.ActiveListView() {
            @Override
            public void showActivities(List<V1ActivityAppDto> data, boolean isRefresh) {
                // A refresh replaces the list and ends the header animation, while a load-more
                // appends and ends the footer animation. Null or empty data still goes through
                // this path, so the spinner stops and the empty text updates.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    activities.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (null != data && data.size() > 0) {
                    activities.addAll(data);
                }
                binding.emptyText.setVisibility(activities.size() > 0 ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
                addTimerView();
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
    public ActiveListPresenter createPresenter() {
        return new ActiveListPresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables the load-more that finished() may have switched off, then requests the first
        // page again.
        refreshLayout.setEnableLoadMore(true);
        loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    private void loadData(boolean isRefresh) {
        if (presenter != null) {
            presenter.getModel().loadList(isRefresh);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.club_activity_list);
        // Injection runs before autoRefresh, so time and activityId are set by the time the first
        // page reaches addTimerView.
        ARouter.getInstance().inject(this);
        binding.toolbar.setTitle("活动");
        binding.toolbar.getBackView().setOnClickListener(this::onBackClick);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 8, 0, 8, 10));

        activities = new ArrayList<>();
        adapter = new ActivityListAdapter(this, activities);
        binding.recyclerView.setAdapter(adapter);
        // Starts the refresh animation and fires onRefresh, which loads the first page.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses and drops the timer when the screen is hidden. timerShown is already false, so
        // the timer is not created again later.
        if (timer != null) {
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
            // -2 is WRAP_CONTENT for both sizes. The constraints pin the timer to the root
            // layout's bottom-right corner, raised 100dp above the bottom edge.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-2, -2);
            layoutParams.rightToRight = binding.rootLayout.getId();
            layoutParams.bottomToBottom = binding.rootLayout.getId();
            layoutParams.bottomMargin = DimenUtils.dpToPx(100);
            binding.rootLayout.addView(timer, layoutParams);
            timer.startCountdown(time, activityId);
        }
    }
}
