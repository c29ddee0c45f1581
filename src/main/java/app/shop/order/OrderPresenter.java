/*
 * Runs the order confirmation screen's actions against the model and reports results to the
 * activity. Most actions share one pattern: skip when no model is attached, show loading if a view
 * exists, send the request, then on reply read the view again, since the activity may be gone by
 * then, hide loading and pass on the result or toast the error. Quantity updates and tracking show
 * no loading and report no errors to the user, and tracking only logs its outcome.
 */
package app.shop.order;

import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.module.shop.order_car.OrderConfirmCarActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.List;

/**
 * 订单确认页面 Presenter
 */
public class OrderPresenter extends BasePresenter<OrderConfirmCarActivity, OrderModel, OrderContract.OrderActions> {

    @Override
    public OrderContract.OrderActions getContract() {
        return new OrderContract.OrderActions() {
            @Override
            public void loadCardMoney() {
                // Nothing is requested, and no loading is shown, until a model exists.
                if (model != null) {
                    OrderConfirmCarActivity view = getView();
                    if (view != null) {
                        view.showLoading();
                    }
                    model.getContract().fetchCardMoney(new SimpleCallback<CardMoneyAppDto>() {
                        @Override
                        public void onSuccess(CardMoneyAppDto card) {
                            OrderConfirmCarActivity view = getView();
                            if (view != null) {
                                view.hideLoading();
                                view.createContract().showCardMoney(card);
                            }
                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                            OrderConfirmCarActivity view = getView();
                            if (view != null) {
                                view.hideLoading();
                                // Unlike the other loads, failure still calls showCardMoney, with
                                // null, before the error is toasted.
                                view.createContract().showCardMoney(null);
                                ToastUtils.show(errorMsg);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadAddress() {
                if (model != null) {
                    OrderConfirmCarActivity view = getView();
                    if (view != null) {
                        view.showLoading();
                    }
                    model.getContract().fetchAddress(new SimpleCallback<AddressAppDto>() {
                        @Override
                        public void onSuccess(AddressAppDto card) {
                            OrderConfirmCarActivity view = getView();
                            if (view != null) {
                                view.hideLoading();
                                view.createContract().showAddress(card);
                            }
                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                            OrderConfirmCarActivity view = getView();
                            if (view != null) {
                                view.hideLoading();
                                ToastUtils.show(errorMsg);
                            }
                        }
                    });
                }
            }

            @Override
            public void updateQuantity(int carId, int position, int quantity) {
                // The reply count replaces the shown quantity at position; a null count or an
                // error leaves the row as it was.
                if (model != null) {
                    model.getContract().fetchQuantityUpdate(carId, quantity, new SimpleCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer newCount) {
                            OrderConfirmCarActivity view = getView();
                            if (view != null && newCount != null) {
                                view.createContract().showQuantity(position, newCount);
                            }
                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                        }
                    });
                }
            }

            @Override
            public void submitOrder(int addressId, String goodsIds,
                                    String payAmount, boolean hasPassword, String payPwd,
                                    Integer couponId, Integer activityId) {
                if (model != null) {
                    OrderConfirmCarActivity view = getView();
                    if (view != null) {
                        view.showLoading();
                    }
                    // The order id from the reply goes to showOrderResult without a null check;
                    // failure only hides loading and toasts.
                    model.getContract().submitOrderRequest(addressId, goodsIds, payAmount, hasPassword, payPwd, couponId, activityId, new SimpleCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer orderId) {
                            OrderConfirmCarActivity view = getView();
                            if (view != null) {
                                view.hideLoading();
                                view.createContract().showOrderResult(orderId);
                            }
                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                            OrderConfirmCarActivity view = getView();
                            if (view != null) {
                                view.hideLoading();
                                ToastUtils.show(errorMsg);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadCouponList(String ids) {
                // ids is forwarded unchanged to the coupon request; a failure toasts and leaves
                // the shown coupons as they were.
                if (model != null) {
                    OrderConfirmCarActivity view = getView();
                    if (view != null) {
                        view.showLoading();
                    }
                    model.getContract().fetchCouponList(ids, new SimpleCallback<List<ListAppDto>>() {
                        @Override
                        public void onSuccess(List<ListAppDto> list) {
                            OrderConfirmCarActivity view = getView();
                            if (view != null) {
                                view.hideLoading();
                                view.createContract().showCouponList(list);
                            }
                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                            OrderConfirmCarActivity view = getView();
                            if (view != null) {
                                view.hideLoading();
                                ToastUtils.show(errorMsg);
                            }
                        }
                    });
                }
            }

            // Tracking results are only logged, never shown to the user.
            @Override
            public void trackEvent(String eventName, String pageParams) {
                if (model != null) {
                    model.getContract().sendTrackEvent(eventName, pageParams, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            LogUtils.debug("埋点成功");
                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                            LogUtils.debug("埋点失败");
                        }
                    });
                }
            }
        };
    }

    @Override
    public OrderModel createModel() {
        // Passes this presenter to the model's base class, binding the two.
        return new OrderModel(this);
    }
}
