/*
 * Shows the current project's community activities in a pull-to-refresh list that loads further
 * pages on scroll. initView reads the community id, binds the adapter to the shared activities
 * list and calls autoRefresh, which runs onRefresh and then loadActivities(true). The presenter
 * answers through the contract view from createContract: showList replaces or extends the list,
 * and finished turns off load-more until the next refresh. The toolbar's edit label opens the
 * history screen, and back goes through exitToHome.
 */
package com.xx.module.community.standard.active.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xx.common.entity.CommunityActivityAppDto;

import app.binding.PageNames;
import app.base.BaseMvpActivity;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import app.util.ActivityStack;
import app.util.AppSettings;
import app.core.module.community.R;
import app.ui.binding3.RefreshListBinding2;
import community.activelist.ActiveListAdapter;
import community.activelist.ActiveListContract;
import community.activelist.ActiveListPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/standard/active/list/ActiveListActivity")
public class ActiveListActivity extends BaseMvpActivity<ActiveListPresenter, ActiveListContract.ActiveListView> implements OnRefreshLoadMoreListener, View.OnClickListener {

    private RefreshListBinding2 binding;
    private int communityId;
    /**
     * The adapter is built over this same list and it is changed in place, so it must not be
     * reassigned once initView has created the adapter.
     */
    private List<CommunityActivityAppDto> activities;
    private ActiveListAdapter adapter;

    @Override
    public ActiveListContract.ActiveListView createContract() {
        return new ActiveListContract.ActiveListView() {

            @Override
            public void showList(boolean refresh, List<CommunityActivityAppDto> activities) {
                if (refresh) {
                    binding.refreshLayout.finishRefresh();
                    ActiveListActivity.this.activities.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (activities != null && activities.size() > 0) {
                    ActiveListActivity.this.activities.addAll(activities);
                }
                // The empty text depends on the combined list, not the incoming page, so an empty
                // later page keeps the existing rows visible.
                if(ActiveListActivity.this.activities.size() > 0) {
                    binding.titleText.setVisibility(View.GONE);
                } else {
                    binding.titleText.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefreshListBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.getEditView().setOnClickListener(this);
        initView();
    }

    private void initView() {
        // The id is read once at setup, so a project switch made elsewhere is not seen by later
        // refreshes while this screen lives.
        communityId = AppSettings.getInstance().getCurrentProject().getId();
        binding.toolbar.setTitle("社区活动");
        binding.toolbar.setEditViewVisible(true);
        binding.toolbar.setEditText("已参与");

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(12, 0, 0, 0, 12));
        activities = new ArrayList<>();
        adapter = new ActiveListAdapter(this, activities);
        adapter.setSelectable(true);
        binding.recyclerView.setAdapter(adapter);
        // Triggers onRefresh, which does the first load; nothing else loads the initial page.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Needed because finished() may have turned load-more off during the previous round.
        binding.refreshLayout.setEnableLoadMore(true);
        loadActivities(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadActivities(false);
    }

    /**
     * Passes the refresh flag and the community id to the presenter and logs the same tracking
     * event for every load, whether refresh or load-more.
     */
    private void loadActivities(boolean currentRefresh) {
        if (presenter != null) {
            ((ActiveListPresenter) presenter).getContract().loadList(currentRefresh, this.communityId);
        }
        PageNames pageNames = new PageNames();
        presenter.getContract().trackEvent("community_activities_more_click", pageNames.buildPageParams("community_activities_more_page"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitToHome();
    }

    // Opens the main page first when this is the last activity on the stack.
    private void exitToHome() {
        if (ActivityStack.getInstance().getCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        // The toolbar back view takes the same exit path as the system back key.
        if (v.getId() == R.id.back) {
            exitToHome();
        } else if (v.getId() == R.id.edit) {
            ARouter.getInstance().build("/community/standard/active/history/list/ActiveHistoryActivity").navigation();
        }
    }
}
