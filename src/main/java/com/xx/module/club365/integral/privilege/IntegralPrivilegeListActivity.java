/*
 * Lists privilege services in a paged, pull-to-refresh list and can overlay a countdown timer.
 * onCreate wires the refresh layout to this activity, binds the adapter to the shared
 * privilegeList and calls autoRefresh. That call leads to onRefresh, then requestPage(true), then
 * the presenter. The presenter answers through showPrivileges, or through finished, which shows a
 * no-more-data message and turns load-more off. The countdown length and timer id come from the
 * route extras "time" and "id", and the timer is added at most once per activity instance, after
 * the first delivered page.
 */
package com.xx.module.club365.integral.privilege;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.V1PrivilegeServiceAppDto;
import com.xx.common.widget.timer.TimerView;

import app.base.BaseMvpActivity;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import app.util.DimenUtils;
import app.client.module.club.R;
import app.ui.binding2.ClubListBinding;
import app.integral.privilege.PrivilegeAdapter;
import app.integral.privilege.PrivilegeContract;
import app.integral.privilege.PrivilegeListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 特权
 */
@Route(path = "/club/integral/privilege/list/IntegralPrivilegeListActivity")
public class IntegralPrivilegeListActivity extends BaseMvpActivity<PrivilegeListPresenter, PrivilegeContract.PrivilegeView> implements OnRefreshLoadMoreListener {

    private ClubListBinding binding;
    @Autowired(name = "time")
    public int countdownSeconds;
    @Autowired(name = "id")
    public int timerId;
    /**
     * Guards showTimer so the timer view is created and added only once, even though showTimer
     * runs after every page.
     */
    private boolean timerPending = true;
    private TimerView timer;

    /**
     * This is the same list instance the adapter reads. It is mutated in place and the adapter is
     * notified; it is assigned only in onCreate.
     */
    private List<V1PrivilegeServiceAppDto> privilegeList;
    private PrivilegeAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.club_activity_list);
        // Injection happens before autoRefresh, so countdownSeconds and timerId are set by the
        // time showTimer reads them.
        ARouter.getInstance().inject(this);

        binding.toolbar.setTitle("特权");
        binding.toolbar.getBackView().setOnClickListener(this::onBackClicked);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        binding.refreshLayout.setOnRefreshLoadMoreListener((OnRefreshLoadMoreListener) this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 0, 0, 0, 10));
        binding.recyclerView.setHasFixedSize(true);

        privilegeList = new ArrayList<>();
        adapter = new PrivilegeAdapter(this, privilegeList);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.autoRefresh();
    }

    @Override
    public PrivilegeListPresenter createPresenter() {
        return new PrivilegeListPresenter();
    }

    @Override
    public PrivilegeContract.PrivilegeView createContract() {
        return new PrivilegeContract.PrivilegeView() {
            @Override
            public void showPrivileges(List<V1PrivilegeServiceAppDto> privilegeServiceapplist, boolean refresh) {
                // A refresh clears old items before appending and ends the header animation. A
                // load-more only ends the footer.
                if (refresh) {
                    binding.refreshLayout.finishRefresh();
                    privilegeList.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }

                // A null or empty page adds nothing but still updates the empty text and tries to
                // show the timer.
                if (privilegeServiceapplist != null && privilegeServiceapplist.size() > 0) {
                    privilegeList.addAll(privilegeServiceapplist);
                }

                // The empty text follows the accumulated list, so an empty load-more page after
                // earlier data keeps it hidden.
                binding.emptyText.setVisibility(privilegeList.size() > 0 ? View.GONE : View.VISIBLE);

                adapter.notifyDataSetChanged();

                showTimer();
            }

            @Override
            public void finished() {
                ToastUtils.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                // Load-more stays off until the next onRefresh turns it back on.
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    /**
     * 获取数据
     */
    private void requestPage(boolean refresh) {
        if (presenter != null) {
            presenter.getContract().loadPrivileges(refresh);
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * 返回视图点击
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables load-more that finished() may have disabled, so a refresh restarts paging.
        refreshLayout.setEnableLoadMore(true);
        requestPage(true);
    }

    /**
     * 加载
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestPage(false);
    }

    /**
     * 显示倒计时
     */
    private void showTimer() {
        // Runs only with a positive countdown from the route extras. With the default of 0, no
        // timer is shown.
        if (countdownSeconds > 0 && timerPending) {
            timerPending = false;
            timer = null;
            timer = new TimerView(this, null);
            // -2 is LayoutParams.WRAP_CONTENT for both width and height. The constraints pin the
            // timer to the root's right and bottom edges, 100dp above the bottom.
            ConstraintLayout.LayoutParams timerLayoutParams = new ConstraintLayout.LayoutParams(-2, -2);
            timerLayoutParams.rightToRight = binding.rootLayout.getId();
            timerLayoutParams.bottomToBottom = binding.rootLayout.getId();
            timerLayoutParams.bottomMargin = DimenUtils.dpToPx(100);
            binding.rootLayout.addView(timer, timerLayoutParams);
            timer.startCountdown(countdownSeconds, timerId);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses and drops the timer when the screen stops. timerPending stays false, so
        // showTimer does not add a new one after the activity restarts.
        if (timer != null) {
            timer.dismiss();
            timer = null;
        }
    }

}
