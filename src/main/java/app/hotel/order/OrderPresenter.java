/*
 * Mediates the hotel order screen. Each action first checks that a model exists and shows the
 * loading indicator when a view is attached. It then asks the model to do the work. In the
 * callback it hides the indicator and either passes the result to the view or shows the error
 * message as a toast. The callbacks check the view again, because it may be gone by the time the
 * response arrives. Tracking results are only logged.
 */
package app.hotel.order;

import com.xx.module.user_privilege.hotel_order.HotelOrderActivity;

import app.base.BasePresenter;
import app.net.callback.MessageCallback;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import app.util.LogUtils;

import java.util.List;

public class OrderPresenter extends BasePresenter<HotelOrderActivity, OrderModelProvider, OrderContract.OrderActions> {

    @Override
    public OrderContract.OrderActions getContract() {
        return new OrderContract.OrderActions() {
            @Override
            public void trackClick(String type, String json) {
                // Without a model the click is dropped, and nothing reaches the server.
                if (model != null) {
                    model.getContract().trackEvent(type, json, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            LogUtils.debug("埋点成功");
                        }

                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.debug("埋点失败");
                        }
                    });
                }
            }

            @Override
            public void loadTags() {
                if (model != null){
                    // Loading is shown only if a view is attached; both callbacks below contain
                    // the matching hideLoading.
                    if (getView() != null) getView().showLoading();
                    model.getContract().loadTags(new SimpleCallback<List<String>>() {
                        @Override
                        public void onSuccess(List<String> tags) {
                            // Checked again because the response is asynchronous and the view may
                            // have detached. In that case the tags are simply dropped.
                            if(getView() != null){
                                getView().hideLoading();
                                getView().createContract().showTags(tags);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null){
                                getView().hideLoading();
                                // The server's message is shown as is; the error code is not used.
                                ToastUtils.show(msg);
                            }
                        }
                    });
                }
            }

            @Override
            public void submitOrder(int pageIndex, int type, int id, int day, String firstName, String mobile, long checkInDate, long checkOutDate, String orderDate, String couponId, String ciphertext, Long hotelOrderStatus, String guests) {
                if (model != null) {
                    // The indicator stays up until one of the two callbacks below hides it.
                    if (getView() != null) getView().showLoading();
                    // Forwards every field unchanged and in order.
                    model.getContract().submitOrder(pageIndex, type, id, day, firstName, mobile, checkInDate, checkOutDate, orderDate,
                            couponId, ciphertext,hotelOrderStatus,guests,new MessageCallback<Integer>() {
                                @Override
                                public void onError(int code, String msg) {
                                    if (getView() != null){
                                        getView().hideLoading();
                                        ToastUtils.show(msg);
                                    }
                                }

                                @Override
                                public void onData(String msg, Integer codeDesc) {
                                    // The message and the Integer result reach the view together,
                                    // and only while it is still attached.
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        getView().createContract().showSubmitResult(msg,codeDesc);
                                    }
                                }
                            });
                }
            }

        };
    }

    @Override
    public OrderModelProvider createModel() {
        return new OrderModelProvider(this);
    }

}
