package app.usercenter.order.list;

import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.PaymentEntity;

import androidx.annotation.NonNull;

import app.base.BindingFragment;
import app.order.adapter.OrderListAdapter;
import app.order.travel.ReasonDialog;
import app.ui.binding5.OrderListBinding;
import app.usercenter.config.R;
import app.widget.MessageDialog;
import app.widget.SpaceItemDecoration;
import app.util.ToastUtils;
import com.xx.common.widget.dialog.CommunityAuthDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表页面 Fragment
 *  - 负责展示不同类型/状态的订单列表
 *  - 采用 MVP 模式：View(OrderListFragment) - Presenter(OrderListPresenter) - Model(OrderListModel)
 *  - 使用 DataBinding 绑定布局，SmartRefresh 提供下拉刷新与上拉加载
 */
public class OrderListFragment extends BindingFragment<OrderListBinding, OrderListPresenter, OrderListContract.View2> implements OnRefreshListener, OnLoadMoreListener, OrderListAdapter.OnItemActionListener {
  private OrderListAdapter adapter;
  private String orderType;
  private String orderStatus;
  /**
   * This same instance is handed to the adapter in initData; showOrders only clears it and appends
   * to it before calling notifyDataSetChanged.
   */
  private List<OrderAppDto> orderList;

  /**
   * 通过参数创建 Fragment，传入订单类型和状态
   * @param orderType   订单类型
   * @param orderStatus 订单状态
   */
  public static OrderListFragment newInstance(String orderType, String orderStatus) {
    // The "type" and "status" keys must match the ones read in initData. initData calls
    // getArguments() without a null check, so create the fragment through this factory.
    OrderListFragment fragment = new OrderListFragment();
    Bundle args = new Bundle();
    args.putString("type", orderType);
    args.putString("status", orderStatus);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * 请求订单数据入口，区分是否刷新。
   * @param isRefresh true 表示刷新，false 表示加载更多
   */
  private void requestOrders(boolean isRefresh) {
    if (this.presenter != null) {
      this.presenter.getContract().loadOrders(isRefresh, orderType, orderStatus);
    }
  }

  /**
   * 以取消原因发起取消流程。
   * @param orderId 订单 ID
   * @param rating  原因选项
   * @param content 原因文本
   */
  private void rateOrder(int orderId, int rating, String content) {
    // Starts the reasoned-cancel flow: the presenter fetches a cancel notice first and may come
    // back through showCancelConfirm.
    this.presenter.getContract().cancelWithReason(orderId, rating, content);
  }

  @Override
  public OrderListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // 使用 DataBinding 加载布局
    return (OrderListBinding) DataBindingUtil.inflate(inflater, R.layout.user_fragment_order_list, container, false);
  }

  @Override
  public OrderListContract.View2 createContract() {
    return new OrderListContract.View2() {
      // 这些方法将作为回调由 Presenter 调用，向 View 反馈结果或更新 UI
      @Override
      public void showCancelConfirm(String info, int orderId, int rating, String content) {
        // 显示取消订单前的二次确认弹窗，包含继续等待和取消行程的选项
        (new CommunityAuthDialog(getContext()))
            .setTitle("温馨提示").setConfirmText("继续等待")
            .setCancelText("取消行程").setContent(info)
            .setListener(new CommunityAuthDialog.CommunityAuthListener() {
              // The dialog's cancel button is the one that cancels the order. It submits the
              // reasoned cancellation directly, because the notice has already been shown.
              @Override public void onCancel() {
                // 用户选择取消行程时，发起对应的取消请求
                if (presenter != null) presenter.getContract().rateOrder(orderId, rating, content);
              }

              @Override public void onConfirm() {
                // 暂无额外行为
              }
            }).show();
      }

      @Override
      public void onCancelled(String msg) {
        // 取消订单成功：提示并自动刷新列表
        ToastUtils.show("订单已取消");
        binding.refreshLayout.autoRefresh();
      }

      @Override
      public void showOrders(boolean isRefresh, List<OrderAppDto> orders) {
        // 展示订单列表，并根据是否刷新进行相应的 UI 更新
        if (isRefresh) {
          binding.refreshLayout.finishRefresh();
          // Only a refresh clears the list; a load-more response is appended to what is already
          // shown.
          orderList.clear();
        } else {
          binding.refreshLayout.finishLoadMore();
        }
        // A null or empty page adds nothing, yet the empty view and the adapter are still updated.
        if (orders != null && orders.size() > 0) {
          orderList.addAll(orders);
        }
        if (orderList.size() > 0) {
          binding.emptyView.setVisibility(View.GONE);
        } else {
          binding.emptyView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
      }

      @Override
      public void onReceived(String msg) {
        // 收货回调：订单已签收，刷新最新状态
        ToastUtils.show("订单已签收");
        binding.refreshLayout.autoRefresh();
      }

      @Override
      public void finished() {
        // 没有更多数据时的处理
        ToastUtils.show(getString(R.string.no_more_data));
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(false);
      }
    };
  }

  @Override
  public OrderListPresenter createPresenter() {
    // 创建并返回 OrderListPresenter 作为该 View 的呈现层
    return new OrderListPresenter();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // 下拉刷新回调：重新请求订单列表
    this.binding.refreshLayout.setEnableLoadMore(true);
    this.requestOrders(true);
  }

  /**
   * Action types: 1 shows the failure reason, 2 opens payment, 3 cancels and 4 confirms receipt;
   * other values do nothing. Positions at or past the end of the list are ignored.
   */
  @Override
  public void onItemAction(int position, int actionType) {
    // 处理单条订单的各种操作（查看原因、支付、取消、签收）
    if (this.presenter != null && this.orderList != null && position < this.orderList.size()) {
      OrderAppDto order = this.orderList.get(position);
      int orderId = order.getId();
      switch (actionType) {
        case 1:
          // 展示失败原因
          String reason = order.getFailMsg();
          if (TextUtils.isEmpty(reason)) {
            // Falls back when getFailMsg() is null or empty.
            reason = "暂无";
          }

          (new MessageDialog(this.getContext())).setMessage(reason).show();
          break;
        case 2:
          // 调起支付流程，将当前订单金额与订单信息传递给支付模块
          String amount = order.getMoney();
          int payType;
          // A null order type throws NullPointerException in this String switch. An unlisted type
          // still opens payment, with payType -1.
          switch (order.getType()) {
            case "GOODS":
              payType = 3;
              break;
            case "FLY_TICKET":
              payType = 5;
              break;
            case "HOTEL":
              payType = 4;
              break;
            case "RESTAURANT":
              payType = 1;
              break;
            case "ACTIVITY":
              payType = 0;
              break;
            case "STARRIDES":
              payType = 11;
              // STARRIDES pays getDifference() when it is present and getEstimatePrice()
              // otherwise; all other types use getMoney().
              amount = (order.getDifference() != null ? order.getDifference() : order.getEstimatePrice()).toString();
              break;
            case "PRIVILEGE_SERVICE":
              payType = 2;
              break;
            default:
              payType = -1;
          }

          // The order ID, payType and amount reach the payment screen as a Parcelable under the
          // key "payment".
          ARouter.getInstance().build("/base/payment/PaymentModeActivity")
              .withParcelable("payment", new PaymentEntity(payType, orderId, amount)).navigation();
          break;
        // Only STARRIDES asks for a reason and goes through the cancel-notice check; other types
        // cancel at once.
        case 3:
          // 取消订单流程，STARRIDES 特殊处理需要填写取消原因
          if ("STARRIDES".equals(order.getType())) {
            (new ReasonDialog(this.getContext(), (discount, advice) -> {
              rateOrder(orderId, discount, advice);
            })).show();
          } else {
            this.presenter.getContract().cancelOrder(orderId);
          }
          break;
        case 4:
          // 确认收货请求
          this.presenter.getContract().confirmReceipt(orderId);
          break;
      }
    }

  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // 上拉加载更多回调：请求下一页数据
    this.requestOrders(false);
  }

  @Override
  public void initView() {
    // 首次加载数据
    this.requestOrders(true);
  }

  /**
   * orderList and adapter are first created here, and showOrders and onItemAction depend on them.
   */
  @Override
  public void initData(Bundle savedInstanceState) {
    // 解析传入参数，初始化列表和刷新组件，建立适配器
    this.orderType = this.getArguments().getString("type");
    this.orderStatus = this.getArguments().getString("status");
    this.binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this.getContext()));
    this.binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this.getContext()));
    this.binding.refreshLayout.setOnRefreshListener(this);
    this.binding.refreshLayout.setOnLoadMoreListener(this);
    this.orderList = new ArrayList<>();
    this.binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 10, 0, 10, 10));
    this.adapter = new OrderListAdapter(this.getContext(), this.orderList);
    this.adapter.setShowTypeName(false);
    this.binding.recyclerView.setAdapter(this.adapter);
    this.adapter.setListener(this);
  }
}
