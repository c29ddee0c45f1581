/*
 * Shows a pull-to-refresh list of community activities for the current project, using an MVP
 * presenter whose model does the loading. The refresh layout drives every request. A pull-down
 * calls onRefresh, which asks for a fresh list, and reaching the bottom calls onLoadMore, which
 * asks for more. Results return through the contract callback. It rewrites the activities list in
 * place, toggles the empty view and notifies the adapter built over that list. initView must
 * create the list and adapter before autoRefresh starts the first load.
 */
package com.xx.module.community.standard.active.history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.CommunityActivityAppDto;

import app.base.BaseMvpActivity;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import app.util.AppSettings;
import app.core.module.community.R;
import app.core.module.community.databinding.ActiveHistoryBinding;
import community.activelist.ActiveListAdapter;
import app.core.module.community.ui.active.history.ActiveHistoryContract;
import app.core.module.community.ui.active.history.ActiveHistoryPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/standard/active/history/list/ActiveHistoryActivity")
public class ActiveHistoryActivity extends BaseMvpActivity<ActiveHistoryPresenter, ActiveHistoryContract.Callback> implements OnRefreshListener,
        OnLoadMoreListener, View.OnClickListener {
	private ActiveHistoryBinding binding;
	/**
	 * Filled in place by onListLoaded and handed to the adapter at creation, so the callback
	 * changes this one instance and then calls notifyDataSetChanged.
	 */
	private List<CommunityActivityAppDto> activities;
	private ActiveListAdapter adapter;
	/**
	 * Despite its name, this holds the current project's id, read once in initView and sent with
	 * every list request for the life of this screen.
	 */
	private int userId;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActiveHistoryBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.toolbar.getBackView().setOnClickListener(this);
		initView();
	}

	@Override
	public ActiveHistoryPresenter createPresenter() {
		return new ActiveHistoryPresenter();
	}

	@Override
	public ActiveHistoryContract.Callback createContract() {
		return new ActiveHistoryContract.Callback() {
			@Override
			public void onListLoaded(boolean isRefresh, List<CommunityActivityAppDto> list) {
				// A refresh drops the old items before appending, so it replaces the list. A
				// load-more only finishes the footer and appends.
				if (isRefresh) {
					binding.refreshLayout.finishRefresh();
					activities.clear();
				} else {
					binding.refreshLayout.finishLoadMore();
				}
				// A null or empty result adds nothing, so a blank load-more page keeps the items
				// already shown.
				if (list != null && list.size() > 0) activities.addAll(list);
				// The empty view depends on the total, not on this page. For example, a refresh
				// returning an empty list clears activities to size 0 and shows the empty view.
				if (activities.size() > 0) {
					binding.emptyView.setVisibility(View.GONE);
				} else {
					binding.emptyView.setVisibility(View.VISIBLE);
				}
				adapter.notifyDataSetChanged();
			}

			@Override
			public void finished() {
				ToastUtils.show(getString(R.string.list_finished));
				// onRefresh calls setEnableLoadMore(true) before requesting, which undoes the
				// setEnableLoadMore(false) set here.
				binding.refreshLayout.finishLoadMore();
				binding.refreshLayout.setEnableLoadMore(false);
			}
		};
	}

	private void requestList(boolean isRefresh) {
		// The null check skips the request when no presenter is attached, rather than throwing.
		ActiveHistoryPresenter presenter = this.presenter;
		if (presenter != null) presenter.getModel().loadList(isRefresh, userId);
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		binding.refreshLayout.setEnableLoadMore(true);
		requestList(true);
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		requestList(false);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			finish();
		}
	}

	private void initView() {
		// Read only here, so a later change of the current project does not reach this screen's
		// requests.
		userId = AppSettings.getInstance().getCurrentProject().getId();
		binding.toolbar.setTitle("已参与活动");

		ClassicsHeader header = new ClassicsHeader(this);
		binding.refreshLayout.setRefreshHeader(header);
		ClassicsFooter footer = new ClassicsFooter(this);
		binding.refreshLayout.setRefreshFooter(footer);
		binding.refreshLayout.setOnRefreshListener(this);
		binding.refreshLayout.setOnLoadMoreListener(this);

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.addItemDecoration(new SpaceItemDecoration(12, 0, 0, 0, 12));

		// Created before autoRefresh so the list and adapter exist by the time onListLoaded first
		// uses them.
		activities = new ArrayList<>();
		adapter = new ActiveListAdapter(this, activities);
		binding.recyclerView.setAdapter(adapter);
		// Triggers onRefresh through the listener set above, which makes the first request with
		// isRefresh true.
		binding.refreshLayout.autoRefresh();
	}
}
