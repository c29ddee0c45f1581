/*
 * Drives the hotel order screen. Each contract method shows the loading state, passes the request
 * to the Model contract, and on reply hides loading and either hands the data to the view contract
 * or shows the error message as a toast. Every method does nothing when model is null, and a reply
 * does nothing when getView() returns null at that moment. A successful submit chains into a fresh
 * detail fetch for the same order.
 */
package app.usercenter.order.hotel;

import com.xx.common.entity.OrderAppDto;
import com.xx.module.user_center.order_hotel_info.OrderHotelInfoActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

/**
 * 酒店订单的呈现层（Presenter）实现，继承自 BasePresenter，负责协调 Model 与 View。
 * <p>
 * 职责：
 * 1. 通过 {@link HotelOrderModel} 与后端交互，获取订单详情、标签以及提交订单信息。
 * 2. 处理来自 View 的动作请求，并将结果回传给 View（通过契约 HotelOrderContract.View2）。
 * 3. 请求失败时提示错误信息。
 */
public class HotelOrderPresenter extends BasePresenter<OrderHotelInfoActivity, HotelOrderModel, HotelOrderContract.Presenter> {

  public HotelOrderPresenter() {}

  /**
   * 创建数据访问 Model，用于发起对后端的请求。
   */
  @Override
  public HotelOrderModel createModel() {
    // Passing this ties the new Model to this presenter through its ViewProvider base.
    return new HotelOrderModel(this);
  }

  /**
   * 创建 Contract（presenter 接口实现）。
   * 该实现会使用 Model 提供的数据访问能力，并通过视图回调将结果下发给 View。
   */
  @Override
  public HotelOrderContract.Presenter getContract() {
    // A new anonymous contract is built on each call and holds no state of its own, so a fresh
    // instance behaves like any other.
    return new HotelOrderContract.Presenter() {

      /**
       * 拉取订单详情。
       * @param orderId 订单 ID
       * 通过回调获取详情，成功时调用 View 的 showOrderDetail 展示数据，失败时展示错误信息。
       */
      @Override
      public void fetchOrderDetail(int orderId) {
        // Without a model the call returns before showing loading, so the view is never left
        // waiting on a reply that will not come.
        if (model != null) {
          if (getView() != null) getView().showLoading();
          model.getContract().getOrderDetail(orderId, new SimpleCallback<OrderAppDto>() {
            /**
             * 请求失败时回调，显示错误信息并隐藏加载态。
             * @param code  错误码
             * @param message 错误信息
             */
            @Override public void onError(int code, String message) {
              // The view is checked again at reply time because the request is asynchronous; if it
              // is gone, neither hideLoading nor the toast runs.
              if (getView() != null) {
                getView().hideLoading();
                ToastUtils.show(message);
              }
            }

            /**
             * 请求成功时回调，展示订单详情。
             * @param result 订单详情数据
             */
            @Override
            public void onSuccess(OrderAppDto result) {
              if (getView() != null) {
                getView().hideLoading();
                // The view contract is obtained through createContract at each use rather than
                // kept in a field.
                getView().createContract().showOrderDetail(result);
              }
            }
          });
        }
      }

      /**
       * 拉取标签列表。
       * 通过回调获取标签列表，成功时交给 View 展示。
       */
      @Override
      public void fetchTags() {
        if (model != null) {
          if (getView() != null) getView().showLoading();
          model.getContract().getTags(new SimpleCallback<List<String>>() {
            @Override public void onError(int code, String message) {
              if (getView() != null) {
                getView().hideLoading();
                ToastUtils.show(message);
              }
            }
            @Override public void onSuccess(List<String> categories) {
              if (getView() != null) {
                getView().hideLoading();
                // The list is passed on as received, so a null or empty list reaches showTags
                // unchanged.
                getView().createContract().showTags(categories);
              }
            }
          });
        }
      }

      /**
       * 提交订单信息。
       * @param orderId     订单 ID
       * @param name        联系人姓名
       * @param phone       联系电话
       * @param targetTime  时间值
       * @param tags        标签文本
       */
      @Override
      public void submitOrder(int orderId, String name, String phone, long targetTime, String tags) {
        if (model != null) {
          if (getView() != null) {
            getView().showLoading();
          }
          // The callback captures orderId so the same order can be fetched again after success.
          model.getContract().submitOrder(orderId, name, phone, targetTime, tags, new SimpleCallback<String>() {
            @Override
            public void onError(int code, String message) {
              if (getView() != null) {
                getView().hideLoading();
                ToastUtils.show(message);
              }
            }

            /**
             * 提交成功后更新 View 并再次请求订单详情以刷新数据。
             * @param result 提交结果描述
             */
            @Override
            public void onSuccess(String result) {
              if (getView() != null) {
                getView().hideLoading();
                getView().createContract().showSubmitResult(result);
                // This builds a new presenter contract and reloads the detail, which shows loading
                // again. For example, after order 42 is submitted, the result text appears and
                // then order 42's detail is refetched. This happens only while the view is
                // present.
                getContract().fetchOrderDetail(orderId);
              }
            }
          });
        }
      }
    };
  }
}
