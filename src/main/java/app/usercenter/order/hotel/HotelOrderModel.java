package app.usercenter.order.hotel;

import com.xx.common.entity.OrderAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

import java.util.List;

/**
 * 构成 MVP 的数据层（Model）实现，继承自 ViewProvider。
 * <p>
 * 职责：
 * 1. 通过 ApiClient 调用后端接口，完成订单详情获取、标签拉取和提交操作。
 * 2. 将接口返回的数据以回调形式回传给上层（Presenter）。
 */
public class HotelOrderModel extends ViewProvider<HotelOrderPresenter, HotelOrderContract.Model> {

  public HotelOrderModel(HotelOrderPresenter p) {
    super(p);
  }

  /**
   * 创建本 Model 的契约实现。
   */
  @Override
  public HotelOrderContract.Model getContract() {
    // A fresh stateless implementation is built on every call, so callers can call getContract()
    // for each request without sharing anything.
    return new HotelOrderContract.Model() {

      /**
       * 获取订单详情。
       * @param orderId 订单 ID
       * @param callback 回调，成功时返回订单详情，失败时返回错误信息
       */
      @Override
      public void getOrderDetail(int orderId, SimpleCallback<OrderAppDto> callback) {
        // The outcome reaches callback only through ApiCallback; this method returns nothing.
        ApiClient.getInstance().getService().getOrderInfo(orderId)
            .enqueue(new ApiCallback<>(callback));
      }

      /**
       * 获取标签列表。
       * @param callback 回调，成功时返回字符串列表，失败时返回错误信息
       */
      @Override
      public void getTags(SimpleCallback<List<String>> callback) {
        ApiClient.getInstance().getService().getCreditCards()
            .enqueue(new ApiCallback<>(callback));
      }

      /**
       * 提交订单信息。
       * @param orderId 订单 ID
       * @param name     联系人姓名
       * @param phone    联系电话
       * @param targetTime 时间值
       * @param tags     标签文本
       * @param callback 回调，成功时返回结果字符串，失败时返回错误信息
       */
      @Override
      public void submitOrder(int orderId, String name, String phone, long targetTime, String tags, SimpleCallback<String> callback) {
        // Arguments go to the service unchanged and unchecked, so the caller must validate name,
        // phone and tags.
        ApiClient.getInstance().getService().setHotelOrderCard(orderId, name, phone, targetTime, tags)
            .enqueue(new ApiCallback<>(callback));
      }
    };
  }
}
