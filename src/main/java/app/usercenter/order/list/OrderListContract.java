package app.usercenter.order.list;

import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * MVP 契约接口：定义 View、Presenter、Model 的方法集合。
 * View 层对接 UI（View2）、Presenter 负责协调（Presenter）、Model 负责真实数据获取/提交（Model）。
 */
public interface OrderListContract {

  /**
   * 数据获取与提交接口：用于对接后端 API，抽象数据访问逻辑。
   * 具体方法由 OrderListModel 实现，Presenter 负责调用。
   */
  interface Model {
    /**
     * 获取分页订单列表。
     *
     * @param pageIndex   页码
     * @param pageSize    每页数量
     * @param orderType   订单类型过滤
     * @param orderStatus 订单状态过滤
     * @param callback    拉取结果回调，支持成功/失败回调
     */
    void fetchOrders(int pageIndex, int pageSize, String orderType, String orderStatus, SimpleCallback<Paginable<OrderAppDto>> callback);

    /**
     * 提交带原因的取消请求。
     *
     * @param orderId    订单 ID
     * @param rating     原因选项
     * @param content    原因文本
     * @param callback   结果回调
     */
    void submitRate(int orderId, int rating, String content, SimpleCallback<String> callback);

    /**
     * 确认收货/签收。
     *
     * @param orderId    订单 ID
     * @param callback   结果回调
     */
    void confirmReceipt(int orderId, SimpleCallback<String> callback);

    /**
     * 获取取消前的提示文本。
     *
     * @param orderId    订单 ID
     * @param callback   结果回调
     */
    void fetchCancelReason(int orderId, SimpleCallback<String> callback);

    /**
     * 取消订单。
     *
     * @param orderId   订单 ID
     * @param callback  结果回调
     */
    void cancelOrder(int orderId, SimpleCallback<String> callback);
  }

  /**
   * View 层接口：定义 UI 更新方法，由 Fragment 实现。
   * Presenter 通过该接口把数据更新渲染到界面。
   */
  interface View2 {

    /**
     * 展示取消前的二次确认对话框。
     */
    void showCancelConfirm(String info, int orderId, int rating, String content);

    /**
     * 订单取消成功的回调通知。
     */
    void onCancelled(String result);

    /**
     * 展示订单列表，区分刷新与加载更多。
     *
     * @param isRefresh 是否刷新
     * @param data      订单列表
     */
    void showOrders(boolean isRefresh, List<OrderAppDto> data);

    /**
     * 签收回调通知。
     *
     * @param result 处理结果文本
     */
    void onReceived(String result);

    /**
     * 分页结束回调，表示无更多数据。
     */
    void finished();
  }

  /**
   * Presenter 层接口：声明由 Presenter 提供给 View 的业务接口，如加载订单、取消、确认收货等。
   */
  interface Presenter {

    /**
     * 加载订单数据。
     *
     * @param isRefresh   是否为刷新请求
     * @param orderType   订单类型过滤
     * @param orderStatus 订单状态过滤
     */
    void loadOrders(boolean isRefresh, String orderType, String orderStatus);

    /**
     * Confirms receipt for orderId; success arrives as View2.onReceived, and failure only as a
     * toast.
     */
    void confirmReceipt(int orderId);

    /**
     * Cancels with no reason and no notice check; success arrives as View2.onCancelled. rateOrder
     * below also ends in onCancelled, because it sends a reasoned cancellation through
     * Model.submitRate rather than a rating. cancelWithReason calls rateOrder directly when the
     * fetched notice is empty. Its discount and advice are the same values the implementation
     * names rating and content.
     */
    void cancelOrder(int orderId);

    /**
     * 提交带原因的取消请求。
     */
    void rateOrder(int orderId, int rating, String content);

    /**
     * 先获取取消提示：无提示时直接提交取消，否则交给 View 二次确认。
     */
    void cancelWithReason(int orderId, int discount, String advice);
  }
}
