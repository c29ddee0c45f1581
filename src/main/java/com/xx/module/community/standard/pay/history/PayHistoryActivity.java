/*
 * Paged list of past payments with pull-to-refresh and load-more. Both gestures pass a refresh
 * flag to the presenter's setRefreshing, and the presenter answers through the PageView from
 * createContract. onPageLoaded clears the shared records list on a refresh, appends the page,
 * shows or hides the empty text and notifies the adapter. finished turns load-more off until the
 * next refresh turns it back on, and the first load starts from autoRefresh at the end of
 * initViews.
 */
package com.xx.module.community.standard.pay.history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.CommunityOtherFeeAppDto;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.base.BaseMvpActivity;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import app.community.R2;
import app.ui.binding3.RefreshListBinding3;
import app.pay.history.HistoryAdapter;
import app.pay.history.HistoryPresenter;
import app.pay.history.PageContract;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/standard/pay/history/PayHistoryActivity")
public class PayHistoryActivity extends BaseMvpActivity<HistoryPresenter, PageContract.PageView> implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    private RefreshListBinding3 mBinding;
    private HistoryAdapter mAdapter;
    /**
     * The same list instance is held by the adapter, so it must be changed in place and never
     * replaced, or the adapter keeps showing stale rows.
     */
    private List<CommunityOtherFeeAppDto> records;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = RefreshListBinding3.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.toolbar.getBackView().setOnClickListener(this);
        initViews();
    }

    @Override public boolean isLoadingEnabled() {
        return true;
    }

    @Override public void onClick(View v) {
        if (v.getId() == R2.id.iv_back) {
            finish();
        }
    }

    @Override public PageContract.PageView createContract() {
        return new PageContract.PageView() {
            @Override public void onPageLoaded(boolean isRefresh, List<CommunityOtherFeeAppDto> dataList) {
                // On a refresh the old rows are dropped, and the new page replaces them, while
                // load-more keeps them and appends.
                if (isRefresh) {
                    mBinding.refreshLayout.finishRefresh();
                    records.clear();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                }

                // A null or empty page adds nothing, so after a refresh that returns nothing the
                // empty text is shown.
                if (dataList != null && dataList.size() > 0)
                { records.addAll(dataList); }
                if (records.size() > 0) {
                    mBinding.emptyText.setVisibility(View.GONE);
                } else {
                    mBinding.emptyText.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }

            // Called when no more pages exist: load-more is turned off so the footer stops asking
            // for more.
            @Override public void finished() {
                ToastUtils.show(getString(R2.string.no_more_data));
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override public HistoryPresenter createPresenter() {
        return new HistoryPresenter();
    }

    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Turns load-more back on, because finished may have turned it off for the previous list.
        mBinding.refreshLayout.setEnableLoadMore(true);
        requestData(true);
    }

    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestData(false);
    }

    private void requestData(boolean refresh) {
        if (null != presenter) {
            this.presenter.getContract().setRefreshing(refresh);
        }
    }

    private void initViews() {
        mBinding.toolbar.setTitle("缴费记录");
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SpaceItemDecoration decoration = new SpaceItemDecoration(10, 10, 0, 10, 5);
        mBinding.recyclerView.addItemDecoration(decoration);
        // Created before the adapter, which takes this list as its data source.
        records = new ArrayList<>();
        mAdapter = new HistoryAdapter(this, records);
        mBinding.recyclerView.setAdapter(mAdapter);

        // Runs after the listeners are set, so onRefresh fires and loads the first page.
        mBinding.refreshLayout.autoRefresh();
    }
}
