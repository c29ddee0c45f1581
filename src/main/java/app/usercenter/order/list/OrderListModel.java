package app.usercenter.order.list;

import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

/**
 * OrderListModel 实现了订单列表的数据访问层（MVP 的 Model 层），
 * 负责通过 {@code ViewProvider} 提供 {@link OrderListContract.Model} 的实现，
 * 实现对后端 API 的统一调用与回调封装。
 */
public class OrderListModel extends ViewProvider<OrderListPresenter, OrderListContract.Model> {

  public OrderListModel(OrderListPresenter presenter) {
    super(presenter);
  }

  /**
   * 创建并返回一个 {@link OrderListContract.Model} 的实现，
   * 使用 {@code ApiCallback} 将接口的异步结果转发给
   * 上层的 {@link SimpleCallback} 回调。
   */
  @Override
  public OrderListContract.Model getContract() {
    // Every method forwards its arguments unchanged and wraps the caller's callback in
    // ApiCallback; the anonymous contract holds no state.
    return new OrderListContract.Model() {

      /**
       * 拉取分页订单列表，并通过回调返回结果。
       * @param pageIndex 页码
       * @param pageSize  每页数量
       * @param orderType 订单类型
       * @param orderStatus 订单状态
       * @param callback  SimpleCallback 回调，成功时返回 Paginable<OrderAppDto>，失败返回错误信息
       */
      @Override
      public void fetchOrders(int pageIndex,
                              int pageSize,
                              String orderType,
                              String orderStatus,
                              SimpleCallback<Paginable<OrderAppDto>> callback) {
        // pageIndex arrives from the presenter already advanced, so the first request sends page
        // 1, and pageSize is 10.
        ApiClient.getInstance().getService().listOrders(pageIndex, pageSize, orderType, orderStatus)
            .enqueue(new ApiCallback<>(callback));
      }

      /**
       * 提交带原因的取消请求。
       * @param orderId    订单 ID
       * @param rating     原因选项
       * @param content    原因文本
       * @param callback   SimpleCallback 回调，成功时返回结果说明
       */
      @Override
      public void submitRate(int orderId, int rating, String content, SimpleCallback<String> callback) {
        // Despite its name, submitRate calls the cancelWithReason endpoint. rating and content are
        // the option and the text from the reason dialog.
        ApiClient.getInstance().getService().cancelCarOrder(orderId, rating, content)
            .enqueue(new ApiCallback<>(callback));
      }

      /**
       * 确认收货。
       * @param orderId    订单 ID
       * @param callback   SimpleCallback 回调，成功时返回结果说明
       */
      @Override
      public void confirmReceipt(int orderId, SimpleCallback<String> callback) {
        ApiClient.getInstance().getService().markOrderSigned(orderId)
            .enqueue(new ApiCallback<>(callback));
      }

      /**
       * 获取取消前的提示文本。
       * @param orderId    订单 ID
       * @param callback   SimpleCallback 回调，成功时返回提示文本
       */
      @Override
      public void fetchCancelReason(int orderId, SimpleCallback<String> callback) {
        // The presenter treats an empty notice as no notice and cancels immediately; any other
        // text goes to a confirmation dialog.
        ApiClient.getInstance().getService().getCancelCost(orderId)
            .enqueue(new ApiCallback<>(callback));
      }

      /**
       * 取消订单。
       * @param orderId    订单 ID
       * @param callback   SimpleCallback 回调，成功时返回取消结果描述
       */
      @Override
      public void cancelOrder(int orderId, SimpleCallback<String> callback) {
        // Plain cancellation with no reason attached.
        ApiClient.getInstance().getService().cancelOrder(orderId)
            .enqueue(new ApiCallback<>(callback));
      }
    };
  }
}
