/*
 * Drives the payment mode screen. getContract returns a PaymentModeView whose five methods each
 * show a loading indicator, send one request through PaymentModel's PaymentApi, then hide the
 * indicator and report to the PaymentResultHandler from getView().createContract(). Success passes
 * the server result on unchanged, except for order payment, which reports the fixed string
 * "Success". On failure, card, Alipay, WeChat and VIP card payments show the server message as a
 * toast, while order payment reports "Failed" to the handler. When model is null, a method sends
 * nothing, and a reply arriving while getView() returns null is dropped.
 */
package app.pay;

import com.xx.common.entity.AlipayPayAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.WeiXinPayAppDto;
import com.xx.module.base_server.payment.PaymentModeActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class PaymentModePresenter extends BasePresenter<PaymentModeActivity, PaymentModel, PaymentContracts.PaymentModeView> {
    @Override
    public PaymentModel createModel() {
        // Hands this presenter to the new PaymentModel.
        return new PaymentModel(PaymentModePresenter.this);
    }

    @Override
    public PaymentContracts.PaymentModeView getContract() {
        return new PaymentContracts.PaymentModeView() {
            @Override
            public void payWithCard() {
                if(model!=null){
                    // The indicator is shown only when a view exists, but the request is sent
                    // either way, and each callback checks the view again.
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    ((PaymentModel)model).getContract().requestCardPay(new SimpleCallback<CardMoneyAppDto>() {
                        @Override
                        public void onSuccess(CardMoneyAppDto result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The CardMoneyAppDto goes to onCardPaySuccess unchanged.
                                getView().createContract().onCardPaySuccess(result);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // Card payment errors go to a toast with the server message, not to
                            // the result handler.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }
                    });
                }
            }

            @Override
            public void payWithOrder(String orderNum) {
                if(model!=null){
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    ((PaymentModel)model).getContract()
                            .requestOrderPay(orderNum, new SimpleCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // The server's result string is discarded, so the handler
                                        // learns only "Success" or "Failed".
                                        getView().createContract().onOrderResult("Success");
                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // Unlike the other methods, this one shows no toast: code
                                        // and msg are dropped, and the handler gets "Failed", so
                                        // telling the user is left to onOrderResult.
                                        getView().createContract().onOrderResult("Failed");
                                    }
                                }

                            });
                }
            }

            @Override
            public void payWithAlipay(Integer orderId) {
                if(model!=null){
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    ((PaymentModel)model).getContract()
                            .requestAlipayPay(orderId, new SimpleCallback<AlipayPayAppDto>() {
                                @Override
                                public void onSuccess(AlipayPayAppDto result) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // The Alipay dto reaches the handler unchanged.
                                        getView().createContract().onAlipayResult(result);
                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // A failed Alipay request toasts msg and leaves
                                        // onAlipayResult uncalled.
                                        ToastUtils.show(msg);
                                    }
                                }
                            });
                }
            }

            @Override
            public void payWithWechat(Integer orderId) {
                if(model!=null){
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    ((PaymentModel)model).getContract()
                            .requestWechatPay(orderId, new SimpleCallback<WeiXinPayAppDto>() {
                                @Override
                                public void onSuccess(WeiXinPayAppDto result) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // The WeChat dto reaches the handler unchanged.
                                        getView().createContract().onWechatResult(result);
                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        ToastUtils.show(msg);
                                    }
                                }
                            });
                }
            }

            @Override
            public void payWithVipCard(Integer orderId, String cardNo) {
                if(model!=null){
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    ((PaymentModel)model).getContract()
                            .requestVipCardPay(orderId,cardNo, new SimpleCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // The VIP card result string reaches onVipCardResult
                                        // unchanged.
                                        getView().createContract().onVipCardResult(result);
                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // A failed VIP card payment toasts msg, and
                                        // onVipCardResult is not called.
                                        ToastUtils.show(msg);
                                    }
                                }
                            });
                }
            }


        };
    }
}
