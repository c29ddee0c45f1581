/*
 * Shows a pull-to-refresh, paged list of activities for the coupon id passed in the "id" extra.
 * onCreate injects couponId, wires the list to an adapter over activeList and starts an automatic
 * refresh. Refresh and load-more both ask the model for a page for couponId. The view callback
 * onListLoaded merges the results and toggles the empty view. finished shows a toast and turns off
 * load-more until the next refresh or load-more call turns it back on.
 */
package com.xx.module.club365.service_list.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.V1ActivityAppDto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.BaseMvpActivity;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import app.core.module.club.R;
import app.core.module.club.databinding.ActiveListBinding;
import app.club.servicelist.ActivityListAdapter;
import app.club.coupon.activelist.CouponListContract;
import app.club.coupon.activelist.CouponListPresenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用活动列表
 */
@Route(path = "/club/coupon/active/CouponActiveListActivity")
public class CouponActiveListActivity extends BaseMvpActivity<CouponListPresenter, CouponListContract.CouponListView> implements OnRefreshLoadMoreListener {
    private ActiveListBinding binding;
    private List<V1ActivityAppDto> activeList;
    private ActivityListAdapter adapter;
    /**
     * Stays 0 when the extra is missing, and that 0 is still sent with every page request.
     */
    @Autowired(name = "id")
    public int couponId;

    @Override
    public CouponListContract.CouponListView createContract() {
        return new CouponListContract.CouponListView() {
            @Override
            public void onListLoaded(List<V1ActivityAppDto> list) {
                // The refreshing state decides between replacing and appending. Example: with 10
                // rows shown, a load-more result of 5 makes 15, while a refresh result of 5 leaves
                // 5.
                if (binding.refreshLayout.isRefreshing()) {
                    activeList.clear();
                    binding.refreshLayout.finishRefresh();
                } else
                    binding.refreshLayout.finishLoadMore();
                if (list != null && list.size() > 0) {
                    activeList.addAll(list);
                }
                // The empty view follows the total list size, not only the latest page.
                if (activeList.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else binding.emptyView.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                ToastUtils.show(getString(R.string.list_finished));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public CouponListPresenter createPresenter() {
        return new CouponListPresenter();
    }

    /**
     * Does nothing when no presenter exists.
     */
    private void loadData(boolean refresh) {
        if (presenter != null)
            presenter.getModel().onPageLoad(refresh, couponId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActiveListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection comes before initViews because the auto refresh started there requests data
        // with couponId.
        ARouter.getInstance().inject(this);
        initViews();
    }

    private void initViews() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 8, 0, 8, 10));
        activeList = new ArrayList<>();
        // The adapter is given activeList, which onListLoaded changes in place before
        // notifyDataSetChanged.
        adapter = new ActivityListAdapter(this, activeList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setPageListener(new ActivityListAdapter.PageListener() {
            @Override
            public void onPageRequested(int page) {

            }
        });

        // Starts the first load through onRefresh, so the list is cleared and filled like a pull
        // refresh.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refresh) {
        binding.refreshLayout.setEnableLoadMore(true);
        // This callback requests with refresh false. onRefresh requests with refresh true.
        loadData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        loadData(true);
    }
}
