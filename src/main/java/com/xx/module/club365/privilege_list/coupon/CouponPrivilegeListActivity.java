/*
 * Shows a pull-to-refresh list of privilege items for one coupon, whose id ARouter injects from
 * the launch Intent. onCreate inflates the layout, injects couponId, builds the list and starts an
 * automatic refresh. The refresh and load-more callbacks pass couponId to the presenter model's
 * loadPage. Results come back through the view from createContract, which replaces or appends
 * items in the privileges list that the adapter shares.
 */
package com.xx.module.club365.privilege_list.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import app.base.BaseMvpActivity;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import com.xx.module.club365.R;
import app.ui.binding2.RecyclerPageBinding;
import g.x.e.b.q.coupon.CouponContract;
import g.x.e.b.q.coupon.CouponPresenter;
import g.x.e.b.q.list.PrivilegeListAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/club/coupon/privilege/CouponPrivilegeListActivity")
public class CouponPrivilegeListActivity extends BaseMvpActivity<CouponPresenter, CouponContract.CouponView> implements OnRefreshLoadMoreListener {

    /**
     * Filled by ARouter.inject in onCreate; if the extra is missing it keeps its earlier value,
     * which is 0 for a new instance.
     */
    @Autowired(name = "id")
    public int couponId;

    private RecyclerPageBinding binding;
    /**
     * The adapter holds this same list, so showItems edits it in place and then notifies the
     * adapter; assigning a new list here would cut that link.
     */
    private List<V1PrivilegeServiceAppDto> privileges;
    private PrivilegeListAdapter adapter;

    /**
     * Passes isInit and couponId to the model's loadPage; isInit is true from onRefresh and false
     * from onLoadMore, and nothing is requested while presenter is null.
     */
    private void requestPrivileges(boolean isInit) {
        if (this.presenter != null) {
            ((CouponPresenter)this.presenter).getModel().loadPage(isInit, couponId);
        }
    }

    private void initView() {
        this.binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        this.binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        this.binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.binding.recyclerView.setLayoutManager(layoutManager);
        this.binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 0, 0, 0, 10));
        this.binding.recyclerView.setHasFixedSize(true);
        // The list must exist before the adapter wraps it, and the adapter must be set before
        // autoRefresh leads to onRefresh and results arrive.
        this.privileges = new ArrayList();
        this.adapter = new PrivilegeListAdapter(this, this.privileges);
        this.binding.recyclerView.setAdapter(this.adapter);
        // Starts a refresh without a user pull, which reaches onRefresh through the listener set
        // above, so the first request is made from here.
        this.binding.refreshLayout.autoRefresh();
    }

    @Override
    public CouponContract.CouponView createContract() {
        // Both callbacks use binding, privileges and adapter, so they must only arrive after
        // onCreate has run initView.
        return new CouponContract.CouponView() {
            @Override
            public void showItems(List<V1PrivilegeServiceAppDto> results) {
                // When isRefreshing() is true, old items are dropped before the new results are
                // added, so the results replace the list. Otherwise they are appended after the
                // existing items.
                if (CouponPrivilegeListActivity.this.binding.refreshLayout.isRefreshing()) {
                    CouponPrivilegeListActivity.this.privileges.clear();
                    CouponPrivilegeListActivity.this.binding.refreshLayout.finishRefresh();
                } else {
                    CouponPrivilegeListActivity.this.binding.refreshLayout.finishLoadMore();
                }

                // A null or empty result adds nothing, but on a refresh the list was already
                // cleared above.
                if (results != null && results.size() > 0) {
                    CouponPrivilegeListActivity.this.privileges.addAll(results);
                }

                // The description text shows only when the list ends up empty. For example, an
                // isRefreshing() pass that returns no results.
                if (CouponPrivilegeListActivity.this.privileges.size() > 0) {
                    CouponPrivilegeListActivity.this.binding.descriptionText.setVisibility(View.GONE);
                } else {
                    CouponPrivilegeListActivity.this.binding.descriptionText.setVisibility(View.VISIBLE);
                }

                // A full redraw covers both cases: rows replaced after a refresh, or rows appended
                // after a load-more.
                CouponPrivilegeListActivity.this.adapter.notifyDataSetChanged();
            }

            // Shows the load-error string and passes false to setEnableLoadMore, the reverse of
            // the setEnableLoadMore(true) made in onLoadMore before loading more.
            @Override
            public void finished() {
                ToastUtils.show(CouponPrivilegeListActivity.this.getString(R.string.loadError));
                CouponPrivilegeListActivity.this.binding.refreshLayout.finishLoadMore();
                CouponPrivilegeListActivity.this.binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    // Pull to refresh
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Turns load-more back on, because finished() may have turned it off on an earlier pass,
        // before requesting with isInit true.
        this.binding.refreshLayout.setEnableLoadMore(true);
        this.requestPrivileges(true);
    }

    // Load more
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.binding.refreshLayout.setEnableLoadMore(true);
        this.requestPrivileges(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = RecyclerPageBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        // The binding is set up first because initView needs it; injection runs before initView so
        // couponId is in place when autoRefresh triggers the first request.
        ARouter.getInstance().inject(this);
        this.initView();
    }
}
