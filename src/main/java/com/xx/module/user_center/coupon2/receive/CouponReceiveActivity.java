/*
 * Shows a pageable list of coupons the user can claim, with pull-to-refresh and load-more.
 * autoRefresh in onCreate triggers onRefresh, and the presenter's contract loads a page. The
 * refresh layout's state decides whether showCoupons replaces or appends rows. Tapping a claim
 * action in the adapter calls onReceiveAction, which asks the presenter to receiveCoupon with the
 * row position and coupon id. The resulting showError callback marks that row as received, redraws
 * it and posts the coupon on the default EventBus. finished ends load-more and disables it until
 * the next refresh.
 */
package com.xx.module.user_center.coupon2.receive;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.ListAppDto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.util.ToastUtils;
import app.calendar.decor.SpacingDecoration;
import app.usercenter.config.AppResources;
import org.greenrobot.eventbus.EventBus;
import app.base.BaseMvpActivity;
import app.coupon.receive2.ReceiveContract;
import app.coupon.receive2.ReceiveCouponAdapter;
import app.coupon.receive2.ReceivePresenter;
import app.ui.binding5.RefreshListBinding6;

import java.util.ArrayList;
import java.util.List;

/**
 * 领打卡券列表
 */
@Route(path = "/user/coupon/receive/CouponReceiveActivity")
public class CouponReceiveActivity extends BaseMvpActivity<ReceivePresenter, ReceiveContract.ReceiveListCallback>
    implements View.OnClickListener, OnRefreshLoadMoreListener, ReceiveCouponAdapter.OnReceiveClickListener {
  private RefreshListBinding6 binding;
  /**
   * The adapter shares this list, and every callback edits it in place.
   */
  private List<ListAppDto> couponList;
  private ReceiveCouponAdapter adapter;

  @Override public ReceiveContract.ReceiveListCallback createContract() {
    return new ReceiveContract.ReceiveListCallback() {
      @Override public void showCoupons(List<ListAppDto> list) {
        // The result of isRefreshing() decides whether this response replaces the list or is
        // appended to it.
        if (binding.refreshLayout.isRefreshing()) {
          couponList.clear();
          binding.refreshLayout.finishRefresh();
        } else {
          binding.refreshLayout.finishLoadMore();
        }
        // A null page adds nothing. If the whole list is empty, the empty text is shown and
        // setEnableLoadMore(false) is also called.
        if (null != list) couponList.addAll(list);
        if (couponList.size() > 0) {
          binding.emptyText.setVisibility(View.GONE);
        } else {
          binding.emptyText.setVisibility(View.VISIBLE);
          binding.refreshLayout.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
      }

      // A pos outside the list still shows the toast but changes no row and posts no event. The
      // position comes from onReceiveAction through the presenter.
      @Override public void showError(int pos, String message) {
        ToastUtils.show("领取成功");
        if (null != couponList && pos >= 0 && pos < couponList.size()) { //更新列表状态
          ListAppDto dto = couponList.get(pos);
          dto.setReceive(true);
          adapter.notifyItemChanged(pos);
          // Other EventBus subscribers get the same ListAppDto instance, already marked as
          // received.
          EventBus.getDefault().post(dto);
        }
      }

      // Load-more stays disabled until onRefresh re-enables it.
      @Override public void finished() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(false);
        ToastUtils.show("全部加载完成");
      }
    };
  }

  @Override public ReceivePresenter createPresenter() {
    return new ReceivePresenter();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = RefreshListBinding6.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.toolbar.setTitle("领券中心");
    binding.toolbar.getBackView().setOnClickListener(this);
    binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
    binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
    // One listener serves both gestures, dispatching to onRefresh and onLoadMore.
    binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    couponList = new ArrayList<>();
    // The activity is passed as the adapter's OnReceiveClickListener, so claim taps reach
    // onReceiveAction.
    adapter = new ReceiveCouponAdapter(this, couponList, this);
    binding.recyclerView.addItemDecoration(new SpacingDecoration(this, 8, 0, 0, 0, 12));
    binding.recyclerView.setAdapter(adapter);
    // Starts the first load through onRefresh with clear true.
    binding.refreshLayout.autoRefresh();
  }

  /**
   * Re-enabling here undoes a disable from finished or from an empty list.
   */
  @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    loadCoupons(true);
    // setEnableLoadMore(true) is called after the refresh request has been issued.
    binding.refreshLayout.setEnableLoadMore(true);
  }

  @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    loadCoupons(false);
  }

  @Override public void onClick(View view) {
    if (view.getId() == AppResources.ViewIds.backButton) {
      finish();
    }
  }

  @Override public boolean isLoadingEnabled() {
    return true;
  }

  private void loadCoupons(boolean clear) {
    // With no presenter the request is skipped, and the refresh or load-more indicator is never
    // finished.
    if (null != presenter) presenter.getContract().loadCoupons(clear);
  }

  /**
   * The position is passed through so that showError can update the matching row.
   */
  @Override public void onReceiveAction(int position, int id) {
    if (null != presenter) presenter.getContract().receiveCoupon(position, id);
  }
}
