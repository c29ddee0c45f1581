/*
 * Drives the order screen. Each contract method asks the model for a request, and for the three
 * data loads it shows the view's loading state first. On reply it hides that state and then either
 * toasts the error message or forwards the result to the view's data contract. The model field and
 * getView come from BasePresenter; when the model is null a call does nothing and no callback
 * follows. The view is checked again on reply because it can be gone by the time the request
 * finishes.
 */
package active.order.ui;

import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.module.club365.active_order.ActiveOrderActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.List;

public class ActiveOrderPresenterImpl extends BasePresenter<ActiveOrderActivity, ActiveOrderModelImpl, ActiveOrderContract.ActiveOrderPresenter> {
    @Override
    public ActiveOrderContract.ActiveOrderPresenter getContract() {
        return new ActiveOrderContract.ActiveOrderPresenter(){

            @Override
            public void trackEvent(String event, String key) {
                // Event tracking shows no loading state and never reaches the view; each outcome
                // only writes a debug log.
                if(model != null) {
                    model.getContract().trackEvent(event, key, new SimpleCallback<String>() {
                        @Override
                        public void onError(int errorCode, String message) {
                            LogUtils.debug("\u57cb\u70b9\u5931\u8d25");
                        }

                        @Override
                        public void onSuccess(String result) {
                            LogUtils.debug("\u57cb\u70b9\u6210\u529f");
                        }
                    });
                }
            }

            @Override
            public void loadCardMoney() {
                if(model != null) {
                    // Loading is shown only if a view exists now; the reply still hides it if a
                    // view exists at that point.
                    if(getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().loadCardMoney(new SimpleCallback<CardMoneyAppDto>() {
                        @Override
                        public void onError(int errorCode, String message) {
                            if(getView() != null) {
                                getView().hideLoading();
                                // Errors end the load the same way success does: the loading state
                                // is hidden first, then the server's message is shown as a toast.
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(CardMoneyAppDto cardMoney) {
                            if(getView() != null) {
                                getView().hideLoading();
                                // createContract is called on each reply to get the data view that
                                // receives the result.
                                getView().createContract().onCardMoneyLoaded(cardMoney);
                            }
                        }
                    });
                }
            }

            @Override
            public void submitOrder(int sub_id, String remark, String reserve_phone, boolean IsThird, String openId, Integer voucher_id, Integer card_money_id, Integer friend_card_id, int card_number) {
                if(model != null) {
                    if(getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().submitOrder(sub_id, remark, reserve_phone, IsThird, openId, voucher_id, card_money_id, friend_card_id, card_number, new SimpleCallback<Integer>() {

                        @Override
                        public void onError(int errorCode, String message) {
                            if(getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(Integer orderId) {
                            if(getView() != null) {
                                getView().hideLoading();
                                // The created order id is passed to the view as received, with no
                                // check for null.
                                getView().createContract().onOrderCreated(orderId);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadActiveList(int page_no, Integer req_type, int page_size) {
                if(model != null) {
                    if(getView() != null) {
                        getView().showLoading();
                    }
                    // The paging values and the optional req_type are passed through unchecked,
                    // and the result list goes to onListLoaded as received.
                    model.getContract().loadActiveList(page_no, req_type, page_size, new SimpleCallback<List<ListAppDto>>() {
                        @Override
                        public void onError(int errorCode, String message) {
                            if(getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(List<ListAppDto> coupons) {
                            if(getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onListLoaded(coupons);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public ActiveOrderModelImpl createModel() {
        // The presenter passes itself as the model's host.
        return new ActiveOrderModelImpl(ActiveOrderPresenterImpl.this);
    }
}
