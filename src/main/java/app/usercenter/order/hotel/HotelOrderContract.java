package app.usercenter.order.hotel;

import com.xx.common.entity.OrderAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * 酒店订单 MVP 契约：定义 View/Presenter/Model 的接口规范
 */
public interface HotelOrderContract {
  /**
   * 视图接口（View2）：定义与界面展示相关的行为
   * 主要用于展示订单详情、标签以及提交结果。
   */
  interface View2 {

    /**
     * 展示订单详情
     *
     * @param data 订单详情数据
     */
    void showOrderDetail(OrderAppDto data);

    /**
     * 展示标签列表
     *
     * @param tags 字符串标签列表
     */
    void showTags(List<String> tags);

    /**
     * 展示提交操作的结果文本
     *
     * @param msg 操作结果描述
     */
    void showSubmitResult(String msg);
  }

  /**
   * 呈现层接口（Presenter）
   * 由 Presenter 实现，调用 Model 完成数据获取/提交并将结果回传 View。
   */
  interface Presenter {

    /**
     * 拉取指定订单的详情
     *
     * @param orderId 订单 ID
     */
    void fetchOrderDetail(int orderId);

    /**
     * 拉取标签列表
     */
    void fetchTags();

    /**
     * 提交订单信息
     *
     * @param orderId  订单 ID
     * @param name     联系人姓名
     * @param phone    联系电话
     * @param targetTime 时间值
     * @param tags     标签文本
     */
    void submitOrder(int orderId, String name, String phone, long targetTime, String tags);
  }

  /**
   * 数据层接口（Model）：与后端交互的数据契约
   * 负责实际的数据获取与提交操作，并通过回调将结果返回 Presenter 层。
   */
  interface Model {

    /**
     * 拉取订单详情
     * @param orderId  订单 ID
     * @param callback 回调，返回订单详情
     */
    void getOrderDetail(int orderId, SimpleCallback<OrderAppDto> callback);

    /**
     * 拉取标签
     * @param callback 回调，返回标签字符串列表
     */
    void getTags(SimpleCallback<List<String>> callback);

    /**
     * 提交订单信息到后端
     *
     * @param orderId     订单 ID
     * @param name        联系人姓名
     * @param phone       联系电话
     * @param targetTime  时间值
     * @param tags        标签文本
     * @param callback    回调，返回结果描述
     */
    void submitOrder(int orderId, String name, String phone, long targetTime, String tags, SimpleCallback<String> callback);
  }
}
