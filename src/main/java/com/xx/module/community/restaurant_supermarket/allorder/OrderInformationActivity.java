/*
 * Lists the user's orders in four tabs backed by three adapters. The first two tabs share the
 * all-order adapter and differ only by the category CANTEEN or SUPERMARKET sent to the presenter;
 * the third and fourth use the cleaning and hotel adapters. tabIndex, not the tab position, picks
 * which presenter load refreshData calls, and the pull-to-refresh and load-more callbacks pass
 * true or false through it. The contract view fills the current adapter, toggles the empty hint
 * and ends the refresh or load-more animation. Item clicks route by button position to dialogs,
 * presenter calls or other screens.
 */
package com.xx.module.community.restaurant_supermarket.allorder;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.bean.AllOrderDto;
import com.xx.common.bean.CleanOrderDto;
import com.xx.common.bean.HotelOrderDto;
import com.xx.common.entity.PaymentEntity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xx.base.adapter.AppAdapter.OnItemClickListener;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.util.PhoneUtils;
import app.core.common.widget.ConfirmDialog;
import com.xx.common.widget.ReasonSelectDialog;
import app.util.ToastUtils;
import com.xx.common.widget.dialog.CommunityAuthDialog;
import app.core.feature.community.R;
import app.ui.binding3.RefreshTabListBinding;
import app.core.feature.community.restaurant.order.AllOrderAdapter;
import app.core.feature.community.restaurant.order.CleanOrderAdapter;
import app.core.feature.community.restaurant.order.HotelOrderAdapter;
import restaurant.order.OrderContract;
import restaurant.order.OrderPresenter;

import java.util.List;

@Route(path = "/community/xsw/OrderInformationActivity")
public class OrderInformationActivity extends BaseMvpActivity<OrderPresenter, OrderContract.OrderListView>
   implements OnRefreshLoadMoreListener, TabLayout.OnTabSelectedListener {

  private RefreshTabListBinding binding;
  private AllOrderAdapter allOrderAdapter;
  private CleanOrderAdapter cleanAdapter;
  private HotelOrderAdapter hotelAdapter;

  /**
   * Order type sent with loadAllOrders; only read while tabIndex is 0.
   */
  public String category = "CANTEEN";

  /**
   * 0 for the all-order list (tabs 0 and 1), 1 for cleaning orders (tab 2), 2 for hotel orders
   * (tab 3). Its default and category's default must match tab 0, which is selected without a
   * callback.
   */
  public int tabIndex = 0;

  /**
   * Static accessors for the anonymous listeners; the three presenter getters all return the same
   * presenter.
   */
  public static RefreshTabListBinding getBinding(OrderInformationActivity v) {
    return v.binding;
  }

  public static AllOrderAdapter getAllOrderAdapter(OrderInformationActivity v) {
    return v.allOrderAdapter;
  }

  public static CleanOrderAdapter getCleanAdapter(OrderInformationActivity v) {
    return v.cleanAdapter;
  }

  public static HotelOrderAdapter getHotelAdapter(OrderInformationActivity v) {
    return v.hotelAdapter;
  }

  public static BasePresenter getHotelPresenter(OrderInformationActivity v) {
    return v.presenter;
  }

  public static BasePresenter getCleanPresenter(OrderInformationActivity v) {
    return v.presenter;
  }

  public static BasePresenter getAllOrderPresenter(OrderInformationActivity v) {
    return v.presenter;
  }

  /**
   * Entry point the cleaning adapter's cancel button uses; the order is cancelled only once a
   * reason is picked.
   */
  public static void cancelCleanOrder(OrderInformationActivity v, int id) {
    v.showCancelDialog(id);
  }

  /**
   * Offers three fixed reasons; picking one passes its text with the order id to cancelOrder.
   */
  private void showCancelDialog(int orderId) {
    ReasonSelectDialog dialog = new ReasonSelectDialog(this);
    dialog.setTipText("您确定要取消订单吗？");
    dialog.setFirstReason("内容错误");
    dialog.setSecondReason("需要变动");
    dialog.setThirdReason("订单有问题");
    dialog.show();
    dialog.setOnReasonSelectListener(reason -> cancelOrder(orderId, reason));
  }

  private void cancelOrder(int id, String reason) {
    presenter.getContract().fetchRemark(id, reason);
  }

  private void onBackClick(View view) {
    finish();
  }

  /**
   * The tabs are added before the listener is attached, so selecting the first tab triggers no
   * load. Each adapter is created once and swapped into the shared RecyclerView on tab change,
   * starting with the all-order adapter.
   */
  private void initView() {
    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("餐饮"));
    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("超市"));
    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("房屋维护"));
    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("酒店"));

    // Header and footer provide the pull and load-more gestures that reach onRefresh and
    // onLoadMore.
    binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
    binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
    binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    binding.tabLayout.setOnTabSelectedListener(this);

    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));


    allOrderAdapter = new AllOrderAdapter(this);
    cleanAdapter = new CleanOrderAdapter(this);
    hotelAdapter = new HotelOrderAdapter(this);

    binding.recyclerView.setAdapter(allOrderAdapter);

    // Hotel item buttons: 0 calls the merchant after confirmation, 1 cancels, 2 opens the hotel, 3
    // pays.
    hotelAdapter.setOnItemClickListener(new OnItemClickListener<HotelOrderDto>() {
      @Override
      public void onItemClick(HotelOrderDto entity, int position) {
        if (position == 0) {
          new CommunityAuthDialog(OrderInformationActivity.this)
             .setTitleText("联系商家")
             .setMessageText(entity.getTelephone())
             .setDialogListener(new CommunityAuthDialog.CommunityAuthListener() {
               @Override
               public void onConfirm() {
                 PhoneUtils.dialPhone(OrderInformationActivity.this, entity.getTelephone());
               }

               @Override
               public void onCancel() {

               }
             }).show();
        } else if (position == 1) { // 退订
          // A paid order goes to the cancel screen with the amount formatted to two decimals (12.5
          // becomes "12.50"). An unpaid one is cancelled in place after a confirm dialog, and
          // showStatusResult then reloads the tab.
          if (entity.getPay()) {
            ARouter.getInstance()
               .build("/hotel/CancelOrderActivity")
               .withInt("id", entity.getId())
               .withInt("hotelId", entity.getHotelId())
               .withString("price", String.format("%.2f", entity.getMoney()))
               .navigation();
          } else {
            new ConfirmDialog(OrderInformationActivity.this).setTitle("提示")
               .setMessage("您确定要取消订单吗")
               .setPositiveText("取消订单")
               .setNegativeText("再想想")
               .setListener(new ConfirmDialog.ConfirmListener() {
                 @Override
                 public void onConfirm() {
                   presenter.getContract().changeStatus(entity.getId(), "");
                 }

                 @Override
                 public void onCancel() {
                 }
               }).show();
          }
        } else if (position == 2) { // 查看酒店
          ARouter.getInstance().build("/hotel/DetailsActivity").withInt("id", entity.getHotelId()).navigation();
        } else if (position == 3) { // 支付
          // Payment is keyed by getOrderId, while the cancel and hotel calls use getId and
          // getHotelId.
          ARouter.getInstance()
             .build("/base/payment/PaymentModeActivity")
             .withParcelable("payment", new PaymentEntity(16, entity.getOrderId(), String.format("%.2f", entity.getMoney())))
             .navigation();
        }
      }
    });

    // Positions 0 to 2 are the detail, buy-again and refund buttons; supermarket orders use
    // supermarket screens and every other type the restaurant ones.
    allOrderAdapter.setOnItemClickListener(new OnItemClickListener<AllOrderDto>() {
      @Override
      public void onItemClick(AllOrderDto entity, int position) {
        if (position == 0) {// 底部查看明细
          if (entity.getType().equals("SUPERMARKET")) {
            ARouter.getInstance()
               .build("/community/xsw/supermarket/OrderDetailsActivity")
               .withInt("id", entity.getId())
               .navigation();
          } else {
            ARouter.getInstance()
               .build("/community/xsw/restaurant/OrderDetails2Activity")
               .withInt("id", entity.getId())
               .withBoolean("show", true)
               .navigation();
          }
        } else if (position == 1) {// 底部 再次购买
          // Buying again puts the order's goods back in the cart, then opens the shop that matches its type.
          presenter.getContract().buyAgain(entity.getId());
          if (entity.getType().equals("SUPERMARKET")) {
            ARouter.getInstance().build("/community/xsw/supermarket/SupermarketActivity").navigation();
          } else {
            // The type is posted as a sticky EventBus event, so the restaurant screen still
            // receives it if it subscribes after the post.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(entity.getType());
            ARouter.getInstance().build("/community/xsw/restaurant/RestaurantActivity").navigation();
          }
        } else if (position == 2) {// 底部 申请退款
          ARouter.getInstance()
             .build("/community/xsw/RefundActivity")
             .withInt("id", entity.getId())
             .navigation();
        }
      }
    });

    // Cleaning item buttons: 0 calls the service phone, 1 cancels through the reason dialog, 2 and
    // -10 open the details by getOrderId, and 3 opens the inspection screen by getId.
    cleanAdapter.setOnItemClickListener(new OnItemClickListener<CleanOrderDto>() {
      @Override
      public void onItemClick(CleanOrderDto entity, int position) {
        if (position == 0) {
          new CommunityAuthDialog(OrderInformationActivity.this)
             .setTitleText("联系管家")
             .setMessageText(entity.getServicePhone())
             .setDialogListener(new CommunityAuthDialog.CommunityAuthListener() {
               @Override
               public void onConfirm() {
                 PhoneUtils.dialPhone(OrderInformationActivity.this, entity.getServicePhone());
               }

               @Override
               public void onCancel() {
               }
             }).show();
        } else if (position == 1) {
          cancelCleanOrder(OrderInformationActivity.this, entity.getId());
        } else if (position == 2) {
          ARouter.getInstance()
             .build("/cleaning/OrderInfoActivity")
             .withInt("id", entity.getOrderId())
             .navigation(); // 详情
        } else if (position == 3) {
          ARouter.getInstance().build("/cleaning/InspectionActivity")
             .withInt("id", entity.getId())
             .navigation(); // 质检描述
        } else if (position == -10) {
          ARouter.getInstance()
             .build("/cleaning/OrderInfoActivity")
             .withInt("id", entity.getOrderId())
             .navigation();
        }
      }
    });
  }

  @Override
  public OrderContract.OrderListView createContract() {
    return new OrderContract.OrderListView() {

      @Override
      public void showMessage(String message) {
        ToastUtils.show(message);
        // A message (a cleaning order's cancel) reloads the cleaning orders with true while that
        // tab is showing.
        if (tabIndex == 1) {
          presenter.getContract().loadCleanOrders(Boolean.TRUE);
        }
      }

      // Ends whichever animation is running. An empty or null page shows the empty hint and leaves
      // the adapter's rows untouched; otherwise rows are replaced on refresh and appended on
      // load-more.
      @Override
      public void showHotelOrders(List<HotelOrderDto> list, boolean isRefresh) {
        if (getBinding(OrderInformationActivity.this).refreshLayout.isRefreshing()) {
          getBinding(OrderInformationActivity.this).refreshLayout.finishRefresh();
        } else {
          getBinding(OrderInformationActivity.this).refreshLayout.finishLoadMore();
        }
        if (list == null || list.size() == 0) {
          getBinding(OrderInformationActivity.this).titleText.setVisibility(View.VISIBLE);
        } else {
          getBinding(OrderInformationActivity.this).titleText.setVisibility(View.GONE);
          if (isRefresh) {
            getHotelAdapter(OrderInformationActivity.this).setData(list);
          } else {
            getHotelAdapter(OrderInformationActivity.this).addData(list);
          }
        }
      }

      // Same flow as showHotelOrders, for the cleaning adapter.
      @Override
      public void showCleanOrders(List<CleanOrderDto> list, boolean isRefresh) {
        if (getBinding(OrderInformationActivity.this).refreshLayout.isRefreshing()) {
          getBinding(OrderInformationActivity.this).refreshLayout.finishRefresh();
        } else {
          getBinding(OrderInformationActivity.this).refreshLayout.finishLoadMore();
        }
        if (list == null || list.size() == 0) {
          getBinding(OrderInformationActivity.this).titleText.setVisibility(View.VISIBLE);
        } else {
          getBinding(OrderInformationActivity.this).titleText.setVisibility(View.GONE);

          if (isRefresh) {
            getCleanAdapter(OrderInformationActivity.this).setData(list);
          } else {
            getCleanAdapter(OrderInformationActivity.this).addData(list);
          }
        }
      }

      // Unlike the other two views, this one hands the list to the adapter even when it is empty
      // or null, so the adapter decides what an empty refresh does.
      @Override
      public void showAllOrders(List<AllOrderDto> list, boolean isRefresh) {
        if (getBinding(OrderInformationActivity.this).refreshLayout.isRefreshing()) {
          getBinding(OrderInformationActivity.this).refreshLayout.finishRefresh();
        } else {
          getBinding(OrderInformationActivity.this).refreshLayout.finishLoadMore();
        }
        if (list == null || list.size() == 0) {
          getBinding(OrderInformationActivity.this).titleText.setVisibility(View.VISIBLE);
        } else {
          getBinding(OrderInformationActivity.this).titleText.setVisibility(View.GONE);
        }

        if (isRefresh) {
          getAllOrderAdapter(OrderInformationActivity.this).setData(list);
        } else {
          getAllOrderAdapter(OrderInformationActivity.this).addData(list);
        }
      }

      @Override
      public void showCancelResult(String string) {}

      // A confirmed hotel cancel reloads the current tab with true before the toast.
      @Override
      public void showStatusResult(String string) {
        refreshData(true);
        ToastUtils.show("取消成功");
      }

      // Marks the end of paging: load-more stays disabled until onTabSelected enables it again.
      @Override
      public void finished() {
        ToastUtils.show(getString(R.string.no_more_data));
        getBinding(OrderInformationActivity.this).refreshLayout.finishLoadMore();
        getBinding(OrderInformationActivity.this).refreshLayout.setEnableLoadMore(false);
      }
    };
  }

  /**
   * init is passed to the presenter unchanged; tabIndex 0 also sends category, so the first two
   * tabs share this branch.
   */
  public void refreshData(boolean init) {
    if (tabIndex == 0) {
      presenter.getContract().loadAllOrders(category, init);
    } else if (tabIndex == 1) {
      presenter.getContract().loadCleanOrders(init);
    } else if (tabIndex == 2) {
      presenter.getContract().loadHotelOrders(init);
    }
  }

  @Override
  public OrderPresenter createPresenter() {
    return new OrderPresenter();
  }

  /**
   * Passing true here and false in onLoadMore is the only difference between the two callbacks.
   */
  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    refreshData(true);
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    refreshData(false);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = RefreshTabListBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.toolbar.setTitle("订单");
    binding.toolbar.getBackView().setOnClickListener(this::onBackClick);
    initView();
    // autoRefresh reaches onRefresh through the listener set in initView, so initView must run
    // first.
    binding.refreshLayout.autoRefresh();
  }

  /**
   * Reloads the current tab with true whenever the screen returns, so changes made on the detail,
   * refund or cancel screens show up.
   */
  @Override
  public void onResume() {
    super.onResume();
    refreshData(true);
  }

  /**
   * Tabs 0 and 1 both set tabIndex 0 and differ only in category. Each switch reloads with true
   * and re-enables load-more, which finished may have turned off.
   */
  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    if (tab.getPosition() == 0) {
      binding.recyclerView.setAdapter(allOrderAdapter);
      tabIndex = 0;
      category = "CANTEEN";
      refreshData(true);
    } else if (tab.getPosition() == 1) {
      binding.recyclerView.setAdapter(allOrderAdapter);
      tabIndex = 0;
      category = "SUPERMARKET";
      refreshData(true);
    } else if (tab.getPosition() == 2) {
      tabIndex = 1;
      binding.recyclerView.setAdapter(cleanAdapter);
      refreshData(true);
    } else if (tab.getPosition() == 3) {
      tabIndex = 2;
      binding.recyclerView.setAdapter(hotelAdapter);
      refreshData(true);
    }
    binding.refreshLayout.setEnableLoadMore(true);
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
