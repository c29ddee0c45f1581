/*
 * Shows a paged list of coupons with pull-to-refresh and load-more, and lets the user exchange a
 * coupon. onCreate binds the layout, runs initViews and asks for the first batch. Refresh and
 * load-more gestures and coupon clicks all go to the presenter's model. Results come back through
 * the callback built in createContract. That callback and the adapter share the coupons list: a
 * refresh result clears it before appending, and a load-more result appends to it.
 */
package com.xx.module.user_center.coupon_list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.ClubCouponAppDto;

import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import app.lib.module.user.R;
import app.coupon.list.CouponListAdapter;
import app.coupon.list.CouponListContract;
import app.coupon.list.CouponListPresenter;
import app.lib.module.user.databinding.CouponListBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/coupon/list/CouponListActivity")
public class CouponListActivity extends BaseMvpActivity<CouponListPresenter, CouponListContract.CouponListCallback> implements OnRefreshListener, OnLoadMoreListener, CouponListAdapter.OnCouponClickListener,
        View.OnClickListener {
    private CouponListBinding binding;
    private CouponListAdapter adapter;
    private List<ClubCouponAppDto> coupons;

    /**
     * Does nothing when the presenter is null, so no callback follows. The flag comes back in
     * showCoupons, where true replaces the list and false appends to it.
     */
    private void fetchCoupons(boolean isRefresh) {
        if (presenter != null) {
            presenter.getModel().loadCoupons(isRefresh);
        }
    }

    private void initViews() {
        binding.toolbar.setTitle(R.string.coupon_list_title);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This list goes to the adapter and is later changed only in place by showCoupons, which
        // then calls notifyDataSetChanged.
        coupons = new ArrayList<>();
        adapter = new CouponListAdapter(CouponListActivity.this, coupons, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public CouponListContract.CouponListCallback createContract() {
        return new CouponListContract.CouponListCallback() {
            @Override
            public void showCoupons(boolean isRefresh, List<ClubCouponAppDto> data) {
                // Example: with 10 coupons shown, a load-more returning 5 gives 15 and hides the
                // empty view. A refresh returning nothing clears the list to 0 and shows it. Null
                // or empty data adds nothing, but the matching indicator is still stopped.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    coupons.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (data != null && data.size() > 0) {
                    coupons.addAll(data);
                }
                if (coupons.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void showExchangeResult(String errorMsg) {
                // The errorMsg argument is not read; every call shows the same fixed tip and then
                // reloads from a refresh.
                ToastUtils.show(R.string.coupon_error_tip);
                fetchCoupons(true);
            }

            @Override
            public void finished() {
                // Stops the load-more indicator so it does not keep spinning after the final page.
                ToastUtils.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                // Called with false here and with true in onRefresh, so a later pull-to-refresh
                // reverses it.
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public CouponListPresenter createPresenter() {
        return new CouponListPresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reverses the setEnableLoadMore(false) from finished() before reloading the first page.
        binding.refreshLayout.setEnableLoadMore(true);
        fetchCoupons(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fetchCoupons(false);
    }

    @Override
    public void onClick(View v) {
        // The listener is attached only to the toolbar back view, so only that id is handled.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CouponListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        initViews();
        // This must come after initViews, because the callback it leads to uses binding, coupons
        // and adapter.
        fetchCoupons(true);
    }

    @Override
    public void onCouponClick(int type, int couponId, String pwd) {
        // Only couponId and pwd are passed on; nothing happens when the presenter is null.
        if (presenter != null) {
            presenter.getModel().exchangeCoupon(couponId, pwd);
        }
    }
}
