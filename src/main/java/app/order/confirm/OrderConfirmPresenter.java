/*
 * Connects the order-confirmation activity to the network layer. Each view method checks that a
 * model exists, shows the activity's loading indicator, calls the matching OrderConfirmApi method
 * and, in the callback, hides the indicator and forwards the result through the view's
 * createContract(). While model is null every call does nothing. Both callbacks check getView()
 * again, because the activity may be gone when a reply arrives, and in that case the result is
 * dropped. createModel supplies the OrderConfirmApiProvider bound to this presenter.
 */
package app.order.confirm;

import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.module.shop.order_goods.OrderConfirmGoodsActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import app.util.LogUtils;

import java.util.List;

public class OrderConfirmPresenter extends BasePresenter<OrderConfirmGoodsActivity, OrderConfirmApiProvider, OrderConfirmContract.OrderConfirmView> {

    @Override
    public OrderConfirmContract.OrderConfirmView getContract() {
        return new OrderConfirmContract.OrderConfirmView() {

            @Override
            public void trackEvent(String eventName, String trackId) {
                // Tracking is fire-and-forget: no loading indicator is shown, and the outcome is
                // only logged, never passed to the view.
                if (model != null) {
                    model.getContract().sendTrack(eventName, trackId, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            LogUtils.debug("埋点失败");
                        }

                        @Override
                        public void onSuccess(String result) {
                            LogUtils.debug("埋点成功");
                        }
                    });
                }
            }

            @Override
            public void loadCardMoney() {
                if (model != null) {
                    // The indicator is shown only when a view is attached, and each callback hides
                    // it again. Both the success and error paths must keep their hideLoading call,
                    // or the indicator stays up.
                    if (getView() != null) getView().showLoading();
                    model.getContract().fetchCardMoney(new SimpleCallback<CardMoneyAppDto>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                                // Unlike the other loaders, a card-money failure also notifies the
                                // view, with null, in addition to the toast. The other loaders
                                // only toast on error.
                                getView().createContract().onCardMoneyLoaded(null);
                            }
                        }

                        @Override
                        public void onSuccess(CardMoneyAppDto cardMoneyAppDto) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onCardMoneyLoaded(cardMoneyAppDto);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadAddress() {
                if (model != null) {
                    if (getView() != null) getView().showLoading();
                    model.getContract().fetchAddress(new SimpleCallback<AddressAppDto>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // onAddressLoaded is not called on failure; only the server
                                // message is toasted.
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(AddressAppDto addressAppDto) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onAddressLoaded(addressAppDto);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadOrderList(int type, Long id, int page) {
                if (model != null) {
                    if (getView() != null) getView().showLoading();
                    // Any negative id becomes null, while null and ids of 0 or more pass
                    // unchanged. For example, id -1 sends null, id 0 sends 0 and id 7 sends 7.
                    model.getContract().fetchOrderList(type, id == null || id > -1 ? id : null, page, new SimpleCallback<List<ListAppDto>>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(List<ListAppDto> listAppDtoList) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The list is forwarded as delivered, with no check on null or
                                // size.
                                getView().createContract().onOrderListLoaded(listAppDtoList);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadIntegerInfo(int type,
                                        int shopId,
                                        Long addressId,
                                        int count,
                                        String spec,
                                        boolean cardPay,
                                        String shopCouponCode,
                                        Integer cardCouponId,
                                        Integer commCouponId) {
                if (model != null) {
                    if (getView() != null) getView().showLoading();
                    // Only an addressId of exactly -1 becomes null. Other values, including -2 or
                    // null, pass through unchanged: -1 sends null and 42 sends 42.
                    model.getContract().fetchIntegerInfo(type,
                            shopId,
                            addressId != null && addressId == -1 ? null : addressId,
                            count,
                            spec,
                            cardPay,
                            shopCouponCode,
                            cardCouponId,
                            commCouponId,
                            new SimpleCallback<Integer>() {
                                @Override
                                public void onError(int code, String message) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        ToastUtils.show(message);
                                    }
                                }

                                @Override
                                public void onSuccess(Integer integer) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // Only success reaches onIntegerLoaded; on error the view
                                        // gets the toast but no callback.
                                        getView().createContract().onIntegerLoaded(integer);
                                    }
                                }
                            });
                }
            }
        };
    }

    @Override
    public OrderConfirmApiProvider createModel() {
        // Returns a new provider on each call, built around this presenter.
        return new OrderConfirmApiProvider(this);
    }

}
