/*
 * Shows the user's repair orders in a pull-to-refresh list that pages through
 * RepairListPresenter's contract. Refresh and load-more callbacks call fetchOrders, and the
 * presenter answers through the anonymous view from createContract, which merges each page into
 * the orders list the adapter draws. Row actions open a rating or cancel dialog, or navigate with
 * ARouter to the detail or payment screen. clickedPosition remembers the row used for detail or
 * payment, so a later PaymentEvent from EventBus can mark that order complete. onCreate must
 * inflate binding before initViews, which starts the first load through autoRefresh.
 */
package com.xx.module.community.standard.repair.list;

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
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.base.BaseMvpActivity;
import com.xx.common.entity.CommunityReportRepairAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;
import com.xx.common.ui.InputDialog;
import app.widget.SpaceItemDecoration;
import app.community.repair.list.RepairListAdapter;
import app.community.repair.list.RepairListContract;
import app.community.repair.list.RepairListPresenter;
import app.util.ToastUtils;
import com.xx.module.community.R;
import app.ui.binding3.RefreshRecyclerBinding;
import com.xx.module.community.standard.repair.list.dialog.RatingDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/community/standard/repair/list/RepairListActivity")
public class RepairListActivity extends BaseMvpActivity<RepairListPresenter, RepairListContract.RepairListView>
        implements OnRefreshListener, OnLoadMoreListener,
        RepairListAdapter.OnRepairActionListener, RatingDialog.OnRatingListener, View.OnClickListener {
    private RefreshRecyclerBinding binding;
    /**
     * The adapter is built on this same list instance, so the screen only changes when the list is
     * changed and a notify call follows; it is created once in initViews and never reassigned.
     */
    private List<CommunityReportRepairAppDto> orders;
    private RepairListAdapter adapter;
    /**
     * -1 means no row is pending; onItemClick and onPayClick set it, and every PaymentEvent resets
     * it to -1 whether or not it matched.
     */
    private int clickedPosition = -1;

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * 获取订单
     */
    private void fetchOrders(boolean isRefresh) {
        // Without a presenter no request is made and the refresh animation is left running.
        if (null != presenter) {
            presenter.getContract().loadList(isRefresh);
        }
    }

    /**
     * 初始化
     */
    private void initViews() {
        binding.toolbar.setTitle("报修列表");
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 10, 0, 10, 5));
        orders = new ArrayList<>();
        adapter = new RepairListAdapter(this, orders);
        adapter.setItemListener(this);
        binding.recyclerView.setAdapter(adapter);
        // autoRefresh plays the header animation and calls onRefresh, which requests the first
        // page.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 取消订单
     */
    private void cancelOrder(CommunityReportRepairAppDto dto, String reason) {
        // Sends the order id and the reason typed in the confirmation dialog to the presenter.
        presenter.getContract().submitRepair(dto.getId(), reason);
    }

    @Override
    public RepairListContract.RepairListView createContract() {
        return new RepairListContract.RepairListView() {
            @Override
            public void showRepairs(boolean isRefresh, List<CommunityReportRepairAppDto> repairs) {
                // A refresh replaces the rows and a load-more appends them; e.g. 10 rows plus a
                // refresh of 5 gives 5, then a load-more of 5 gives 10.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    orders.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null or empty page adds nothing but still stops the animation and updates the
                // empty label.
                if (null != repairs && repairs.size() > 0) {
                    orders.addAll(repairs);
                }
                if (orders.size() > 0) {
                    binding.emptyText.setVisibility(View.GONE);
                } else {
                    binding.emptyText.setVisibility(View.VISIBLE);
                }
                // The whole list is redrawn because a refresh can remove rows as well as add them.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void showMessage(String msg) {
                // Re-enables load-more and reloads the first page, so the list reflects the server
                // after an action.
                binding.refreshLayout.setEnableLoadMore(true);
                fetchOrders(true);
            }

            @Override
            public void showPaymentResult(int position, String reason, int star, String orderNo) {
                // Updates the star and evaluation of that one row in place and redraws only it,
                // without reloading.
                if (null != orders && position < orders.size()) {
                    CommunityReportRepairAppDto dto = orders.get(position);
                    dto.setStar(star);
                    dto.setEvaluate(reason);
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void finished() {
                // No further pages: load-more stays off until onRefresh or showMessage turns it
                // back on.
                ToastUtils.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public RepairListPresenter createPresenter() {
        return new RepairListPresenter();
    }

    @Override
    public void onCancelClick(int position) {
        // The dialog carries the row position and reports back to onRatingSubmit on this activity.
        RatingDialog dialog = new RatingDialog(this, position, this);
        dialog.show();
    }

    @Override
    public void onDetailClick(final CommunityReportRepairAppDto dto) {
        // Asks for confirmation with a reason; only confirming calls cancelOrder with the captured
        // order.
        InputDialog dialog = new InputDialog(this);
        dialog.setMessage("您确定要取消这次维修订单吗?");
        dialog.show();
        dialog.setOnConfirmListener(reason -> cancelOrder(dto, reason));
    }

    @Override
    public void onRatingSubmit(int position, String evaluate, int star) {
        if (presenter != null && orders != null && position < orders.size()) {
            // Clamps the rating to 1..5; e.g. 0 becomes 1 and 7 becomes 5.
            if (star < 1) star = 1;
            else if (star > 5) star = 5;
            // The position is passed along so showPaymentResult can update the same row.
            presenter.getContract().payRepair(position, orders.get(position).getId(), evaluate, star);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more may have been switched off by finished, so each refresh turns it back on.
        binding.refreshLayout.setEnableLoadMore(true);
        fetchOrders(true);
    }

    @Override
    public void onItemClick(int position) {
        if (null != orders && position < orders.size()) {
            // Remembered so a PaymentEvent that arrives afterwards can find this row.
            clickedPosition = position;
            ARouter.getInstance().build("/community/standard/repair/info/RepairInfoActivity")
                    .withInt("id", orders.get(position).getId())
                    .withInt("position", position)
                    .navigation();
        }
    }

    @Override
    public void onPayClick(int position) {
        if (null != orders && position < orders.size()) {
            clickedPosition = position;
            // The payment screen gets the order's orderId and money; the result comes back as a
            // PaymentEvent.
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(-1, orders.get(position).getOrderId(), orders.get(position).getMoney()))
                    .navigation();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fetchOrders(false);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefreshRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        // Paired with the unregister in onDestroy so the bus stops holding this activity once it
        // is gone.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 支付成功后更新所点订单的状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event) {
        // Only a successful payment whose order is still PAY_WAIT and whose orderId equals the
        // event id changes a row; e.g. row 2 with orderId 55 and event id 55 becomes COMPLETE and
        // only row 2 is redrawn.
        if (null != event && event.isSuccess()) {
            if (null != orders && clickedPosition >= 0 && clickedPosition < orders.size()) {
                CommunityReportRepairAppDto dto = orders.get(clickedPosition);
                if ("PAY_WAIT".equals(dto.getStatus()) && dto.getOrderId() == event.getId()) {
                    dto.setStatus("COMPLETE");
                    adapter.notifyItemChanged(clickedPosition);
                }
            }
        }
        // Reset on every event, so a second event cannot update the same row again.
        clickedPosition = -1;
    }
}
