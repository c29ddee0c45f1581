/*
 * Lists the user's orders of every type, with pull-to-refresh and load-more, and uses a row of
 * category tabs to open a per-type order list screen. The presenter's model loads the tab fields
 * and pages of orders. Results return through the ListCallback built in createContract, which
 * fills the shared tabs and orders lists. The adapter draws the same orders list, and its item
 * buttons reach onItemAction, which opens payment, cancels, confirms, shows failure text or starts
 * customer chat. Cancel and confirm results call autoRefresh so the list reloads from the first
 * page.
 */
package com.xx.module.user_center.order_all_list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.base.BaseMvpActivity;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.PaymentEntity;
import app.util.KfChatManager;
import app.util.OrderStatusUtils;
import app.widget.MessageDialog;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import com.xx.common.widget.dialog.CommunityAuthDialog;
import com.xx.common.widget.OrderTabItemView;
import com.xx.module.user_center.R;
import app.ui.binding5.TabPageBinding;
import app.order.travel.ReasonDialog;
import app.order.adapter.OrderListAdapter;
import app.order.adapter.OrderListContract;
import app.order.adapter.OrderListPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/order/all/list/OrderAllListActivity")
public class OrderAllListActivity extends BaseMvpActivity<OrderListPresenter, OrderListContract.ListCallback> implements TabLayout.BaseOnTabSelectedListener, OnLoadMoreListener, OnRefreshListener, OrderListAdapter.OnItemActionListener {

    private TabPageBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_activity_order_all_list);
        // The toolbar back view only closes this screen.
        binding.toolbar.getBackView().setOnClickListener(this::onBackClicked);
        initViews();
    }

    private void initViews() {
        // Each tab selection is handled by onTabSelected, which opens another screen rather than
        // filtering this list.
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // The list must exist before the adapter is built and before loadOrders, because the
        // adapter keeps this reference and showOrders mutates it in place.
        orders = new ArrayList<>();
        binding.listView.addItemDecoration(new SpaceItemDecoration(10, 10, 0, 10, 10));
        adapter = new OrderListAdapter(this, orders);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);
        // The first load is a refresh, so it also requests the tab fields while tabs is still
        // empty.
        loadOrders(true);
    }

    /**
     * A refresh of true asks for the first page and replaces the list; false asks for the next
     * page and appends. Fields are requested only while tabs is empty, so once showFields fills it
     * later loads skip that call. An empty field result leaves tabs empty, and every load asks
     * again.
     */
    private void loadOrders(boolean refresh) {
        if (presenter != null) {
            if (tabs.size() <= 0) {
                showLoading();
                presenter.getModel().loadFields();
            }
            presenter.getModel().refresh(refresh);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public OrderListContract.ListCallback createContract() {
        return new OrderListContract.ListCallback() {
            @Override
            public void showFields(List<KeyValueAppDto<String, String>> result) {
                // A null or empty field result keeps whatever tabs were shown before.
                if (result != null && result.size() > 0) {
                    tabs.clear();
                    tabs.addAll(result);

                    rebuildTabs();
                }
            }

            @Override
            public void showOrders(boolean refresh, List<OrderAppDto> orderList) {
                // A refresh ends the header animation and drops old rows, while load-more only
                // ends the footer. With 10 rows shown, a load-more page of 10 gives 20, but a
                // refresh returning 5 gives 5.
                if (refresh) {
                    binding.refreshLayout.finishRefresh();
                    orders.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (orderList != null && orderList.size() > 0) {
                    orders.addAll(orderList);
                }
                // The status text is the empty-state view, shown only when no rows remain after
                // merging.
                if (orders.size() > 0) {
                    binding.statusText.setVisibility(View.GONE);
                } else {
                    binding.statusText.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelResult(String message) {
                ToastUtils.show("订单已取消");
                // autoRefresh goes through onRefresh, which re-enables load-more and reloads page
                // one.
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onConfirmResult(String message) {
                ToastUtils.show("订单已签收");
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onUpdateResult(String message, int id, int reasonId, String others) {
                // The confirm side of the dialog does nothing. Only the cancel-trip side sends
                // update with the id, reasonId and others this callback received.
                new CommunityAuthDialog(OrderAllListActivity.this)
                        .setTitleText("温馨提示")
                        .setConfirmText("继续等待")
                        .setCancelText("取消行程")
                        .setMessageText(message)
                        .setDialogListener(new CommunityAuthDialog.CommunityAuthListener() {
                            @Override
                            public void onCancel() {
                                if (presenter != null) {
                                    presenter.getModel().update(id, reasonId, others);
                                }
                            }

                            @Override
                            public void onConfirm() {
                            }
                        })
                        .show();
            }

            @Override
            public void finished() {
                // No more pages remain, so load-more stays disabled until onRefresh turns it back
                // on.
                ToastUtils.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    private List<OrderAppDto> orders;
    /**
     * Initialized at declaration because loadOrders reads its size before any fields arrive.
     */
    private List<KeyValueAppDto<String, String>> tabs = new ArrayList<>();
    private OrderListAdapter adapter;

    /**
     * Has no presenter check of its own; its only caller, the STARRIDES reason dialog in
     * onItemAction, is reached after onItemAction's presenter check.
     */
    private void sendCancel(int id, int reasonId, String others) {
        presenter.getModel().delete(id, reasonId, others);
    }

    /**
     * Rebuilds every tab from the tabs list in order, tagging each custom view with its index.
     * Adding with false means no tab is selected by the rebuild, so onTabSelected is not fired and
     * no screen opens.
     */
    private void rebuildTabs() {
        binding.tabLayout.removeAllTabs();
        TabLayout.Tab tab;
        for (int i = 0; i < tabs.size(); i++) {
            KeyValueAppDto<String, String> item = tabs.get(i);
            tab = binding.tabLayout.newTab();
            LinearLayout tabItemView = new OrderTabItemView(this).setTitle(item.getValue());
            tabItemView.setTag(i);
            tab.setCustomView(tabItemView);
            binding.tabLayout.addTab(tab, false);
        }
    }


    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Undo the load-more disable set by finished so paging works again after a refresh.
        binding.refreshLayout.setEnableLoadMore(true);
        loadOrders(true);
    }

    @Override
    public void onItemAction(int position, int action) {
        // Clicks that arrive without a presenter, or for a position beyond the current rows, are
        // ignored.
        if (presenter == null) return;
        if (orders == null || position >= orders.size()) return;
        OrderAppDto item = orders.get(position);
        int id = item.getId();
        switch (action) {
            // Action 1 shows the order's failure text, falling back to a placeholder when it is
            // empty.
            case 1:
                String failMsg = item.getFailMsg();
                if (TextUtils.isEmpty(failMsg)) {
                    failMsg = "暂无";
                }
                MessageDialog dialog = new MessageDialog(this);
                dialog.setMessage(failMsg).show();
                break;
            case 2:
                // Action 2 maps the order type to a payment type code and opens the payment screen
                // with id and money. For example, "HOTEL" gives 4 with getMoney(). STARRIDES pays
                // the difference when present, otherwise the estimated price, and any unlisted
                // type gives -1.
                String money = item.getMoney();
                int payType = 1;
                switch (item.getType()) {
                    case "ACTIVITY":
                        payType = 0;
                        break;
                    case "HOTEL":
                        payType = 4;
                        break;
                    case "GOODS":
                        payType = 3;
                        break;
                    case "FLY_TICKET":
                        payType = 5;
                        break;
                    case "STARRIDES":
                        if (item.getDifference() != null) {
                            money = item.getDifference().toString();
                        } else {
                            money = item.getEstimatePrice().toString();
                        }
                        payType = 11;
                        break;
                    case "RESTAURANT":
                        payType = 1;
                        break;
                    case "PRIVILEGE_SERVICE":
                        payType = 2;
                        break;
                    default:
                        payType = -1;
                        break;
                }
                ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                        .withParcelable("payment", new PaymentEntity(payType, id, money))
                        .navigation();
                break;
            case 3:
                // Action 3 asks STARRIDES orders for a reason and sends delete with it; every
                // other type is cancelled directly.
                if ("STARRIDES".equals(item.getType())) {
                    ReasonDialog reasonDialog = new ReasonDialog(this, (reasonId, others) -> {
                        sendCancel(id, reasonId, others);
                    });
                    reasonDialog.show();
                } else {
                    presenter.getModel().cancel(id);
                }
                break;
            case 4:
                // Action 4 confirms receipt; the result arrives in onConfirmResult.
                presenter.getModel().confirm(id);
                break;
            case 5:
                // Action 5 opens customer service chat.
                KfChatManager.getInstance(this).initChat();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Appends the next page; showOrders then ends the footer animation.
        loadOrders(false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A tab's position indexes tabs in the order rebuildTabs added them. For example, the
        // third tab opens the list for tabs.get(2), passing its key as type, its value as title,
        // and the status options for that key.
        int position = tab.getPosition();
        if (tabs != null && position < tabs.size()) {
            KeyValueAppDto<String, String> item = tabs.get(position);
            ARouter.getInstance()
                    .build("/user/order/list/OrderListActivity")
                    .withSerializable("tabs", OrderStatusUtils.getStatusOptions(item.getKey()))
                    .withString("title", item.getValue())
                    .withString("type", item.getKey())
                    .navigation();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Tapping the already selected tab opens its list screen again, since TabLayout reports it
        // as a reselection.
        onTabSelected(tab);
    }
}
