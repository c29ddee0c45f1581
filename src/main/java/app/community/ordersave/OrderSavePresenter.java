/*
 * Coordinates the order-save screen. Each action checks that a model exists, forwards its
 * arguments to the model's API and handles the callback. submitOrder and createOrder show a loader
 * before the request and hide it on both success and error. loadUserInfo shows no loader, and
 * trackEvent only logs its outcome. Every view update is guarded by getView(), so responses that
 * arrive after the view is gone are discarded.
 */
package app.community.ordersave;

import com.xx.common.entity.UserInfoAppDto;
import com.xx.module.community.restaurant_supermarket.supermarket.order_save.OrderSaveActivity;

import app.util.LogUtils;
import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class OrderSavePresenter extends BasePresenter<OrderSaveActivity,OrderSaveModel, OrderSaveContract.OrderSaveActions> {
    @Override
    public OrderSaveModel createModel() {
        return new OrderSaveModel(this);
    }

    @Override
    public OrderSaveContract.OrderSaveActions getContract() {
        return new  OrderSaveContract. OrderSaveActions() {
            @Override
            public void loadUserInfo() {
                if (model != null) {
                    // No loader is shown for this request; on success the user info goes straight
                    // to showUserInfo.
                    model.getContract().loadUserInfo(new SimpleCallback<UserInfoAppDto>() {

                        @Override
                        public void onSuccess(UserInfoAppDto result) {
                            if (getView() != null) {
                                getView().createContract().showUserInfo(result);
                            }



                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            if (getView() != null) {
                                ToastUtils.show(message);
                            }

                        }
                    });
                }

            }

            @Override
            public void submitOrder(String openid_,String goodsId,String count,String orderAdress ,String mark) {
                if (model != null) {
                    // The loader is shown only when a view exists, and the matching hideLoading in
                    // each callback is guarded the same way.
                    if (getView() != null) {
                        getView().showLoading();
                    }

                    model.getContract().submitOrder(openid_, goodsId, count, orderAdress,mark,new SimpleCallback<Integer>() {

                        @Override
                        public void onSuccess(Integer result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The loader is hidden before onOrderSubmitted runs. That method
                                // takes an int, so a null Integer result would throw
                                // NullPointerException when unboxed.
                                getView().createContract().onOrderSubmitted(result);
                            }



                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }
                    });
                }
            }

            @Override
            public void createOrder(int goodsId, int goodsListDto) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }

                    // The arguments keep their positions, so goodsId and goodsListDto reach the
                    // API as its goodsId and count.
                    model.getContract().createOrder(goodsId, goodsListDto,new SimpleCallback<Integer>() {

                        @Override
                        public void onSuccess(Integer result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // goodsId is captured from the enclosing call because the response
                                // carries only the Integer result, which goes to the view as the
                                // count. For example, a call with goodsId 7 and a result of 3
                                // gives onOrderCreated(7, 3); a null result would fail when
                                // unboxed.
                                getView().createContract().onOrderCreated(goodsId, result);
                            }



                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }
                    });
                }
            }

            @Override
            public void trackEvent(String eventMethod,String productId) {
                if (model != null) {
                    // Both callbacks only write a debug log, so the caller never learns whether
                    // the event was recorded.
                    model.getContract().trackEvent(eventMethod, productId, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            LogUtils.debug("埋点成功");
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            LogUtils.debug( "埋点失败");

                        }
                    });

                }
            }
        };
    }

}
