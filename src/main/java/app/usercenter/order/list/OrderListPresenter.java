/*
 * Loads order pages on demand and runs the receipt and cancel requests for the list fragment.
 * Paging state lives in the presenter's fields and not in the contract objects, because
 * getContract builds a new contract on every call. loadOrders reads and moves these counters, and
 * the fetch replies update them. Each request does nothing without a model, each reply reaches the
 * view only while getView is non-null, and errors become toasts. A cancel with a reason takes two
 * requests: first a hint is fetched, then the cancel is submitted, with the view asked to confirm
 * when the hint is not empty.
 */
package app.usercenter.order.list;

import android.text.TextUtils;

import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.Paginable;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

/**
 * OrderListPresenter 负责订单列表模块的数据管理与分页逻辑，
 * 同时提供对 Model 的访问与对 View 的回调更新。
 */
public class OrderListPresenter extends BasePresenter<OrderListFragment, OrderListModel, OrderListContract.Presenter> {
  /**
   * pageIndex is the last page requested, with 0 meaning none yet. totalPages starts at 1 so that
   * a fresh load requests page 1.
   */
  private int pageIndex = 0;
  /**
   * Every request asks for ten orders.
   */
  private int pageSize = 10;
  private int totalPages = 1;

  public OrderListPresenter() {}

  /**
   * 创建用于数据访问的 Model 实例
   */
  @Override
  public OrderListModel createModel() {
    return new OrderListModel(this);
  }

  /**
   * 创建并返回一个 OrderListContract.Presenter 的实现，
   * 提供加载订单、确认收货、取消订单等操作的入口。
   */
  @Override
  public OrderListContract.Presenter getContract() {
    return new OrderListContract.Presenter() {

      @Override
      public void loadOrders(boolean isRefresh, String orderType, String orderStatus) {
        if (OrderListPresenter.this.model != null) {
          if (isRefresh) {
            // Refresh resets both counters so the check below passes and page 1 is fetched again.
            OrderListPresenter.this.pageIndex = 0;
            OrderListPresenter.this.totalPages = 1;
          }

          // Trace with 3 total pages: a refresh fetches page 1, two load-mores fetch pages 2 and
          // 3, and the next load-more finds 3 < 3 false and calls finished. A reply that reports 0
          // total pages makes the next load-more finish at once.
          if (OrderListPresenter.this.pageIndex < OrderListPresenter.this.totalPages) {
            // The index is raised before the request, so it names the page being fetched.
            OrderListPresenter.this.pageIndex++;
            OrderListPresenter.this.model.getContract().fetchOrders(OrderListPresenter.this.pageIndex, OrderListPresenter.this.pageSize, orderType, orderStatus, new SimpleCallback<Paginable<OrderAppDto>>() {
              @Override
              public void onSuccess(Paginable<OrderAppDto> result) {
                // A null result leaves totalPages unchanged and sends nothing to the view.
                if (result != null && OrderListPresenter.this.getView() != null) {
                  // totalPages is taken from every reply, so a later page can change the limit.
                  OrderListPresenter.this.totalPages = result.getTotalPage();
                  List<OrderAppDto> records = result.getList();
                  OrderListPresenter.this.getView().createContract().showOrders(isRefresh, records);
                }

              }

              @Override
              public void onError(int code, String message) {
                // Rolling back the index lets the next load-more ask for the same page again.
                OrderListPresenter.this.pageIndex--;
                if (OrderListPresenter.this.getView() != null) {
                  ToastUtils.show(message);
                  // Passing null lets the view end its refresh or load-more state without adding
                  // rows.
                  OrderListPresenter.this.getView().createContract().showOrders(isRefresh, null);
                }
              }
            });
          } else if (OrderListPresenter.this.getView() != null) {
            // finished is sent only when the view is present, and the counters stay as they are.
            OrderListPresenter.this.getView().createContract().finished();
          }
        }

      }

      @Override
      public void confirmReceipt(int orderId) {
        if (OrderListPresenter.this.model != null) {
          OrderListPresenter.this.model.getContract().confirmReceipt(orderId, new SimpleCallback<String>() {
            @Override
            public void onError(int code, String message) {
              if (OrderListPresenter.this.getView() != null) {
                ToastUtils.show(message);
              }

            }

            @Override
            public void onSuccess(String result) {
              if (OrderListPresenter.this.getView() != null) {
                // The view's receipt handler shows a toast and refreshes the list.
                OrderListPresenter.this.getView().createContract().onReceived(result);
              }

            }
          });
        }

      }

      @Override
      public void cancelOrder(int orderId) {
        if (OrderListPresenter.this.model != null) {
          OrderListPresenter.this.model.getContract().cancelOrder(orderId, new SimpleCallback<String>() {
            @Override
            public void onError(int code, String message) {
              if (OrderListPresenter.this.getView() != null) {
                ToastUtils.show(message);
              }

            }

            @Override
            public void onSuccess(String result) {
              if (OrderListPresenter.this.getView() != null) {
                OrderListPresenter.this.getView().createContract().onCancelled(result);
              }

            }
          });
        }

      }

      @Override
      public void rateOrder(int orderId, int rating, String content) {
        if (OrderListPresenter.this.model != null) {
          OrderListPresenter.this.model.getContract().submitRate(orderId, rating, content, new SimpleCallback<String>() {
            @Override
            public void onError(int code, String message) {
              if (OrderListPresenter.this.getView() != null) {
                ToastUtils.show(message);
              }

            }

            @Override
            public void onSuccess(String result) {
              if (OrderListPresenter.this.getView() != null) {
                // A cancel with a reason reports through the same onCancelled as a plain cancel.
                OrderListPresenter.this.getView().createContract().onCancelled(result);
              }

            }
          });
        }

      }

      @Override
      public void cancelWithReason(int orderId, int rating, String content) {
        if (OrderListPresenter.this.model != null) {
          OrderListPresenter.this.model.getContract().fetchCancelReason(orderId, new SimpleCallback<String>() {
            @Override
            public void onError(int code, String message) {
              if (OrderListPresenter.this.getView() != null) {
                ToastUtils.show(message);
              }

            }

            @Override
            public void onSuccess(String result) {
              if (OrderListPresenter.this.getView() != null) {
                // A null or empty hint means no confirmation is needed, so the cancel is submitted
                // straight away. Otherwise the view shows the hint and submits only if the user
                // chooses to cancel.
                if (TextUtils.isEmpty(result)) {
                  // This resolves to rateOrder of the enclosing contract, which sends submitRate
                  // with the same rating and content.
                  rateOrder(orderId, rating, content);
                } else {
                  OrderListPresenter.this.getView().createContract().showCancelConfirm(result, orderId, rating, content);
                }
              }

            }
          });
        }

      }
    };
  }
}
