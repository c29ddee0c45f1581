/*
 * Drives the goods exchange screen. Each action shows a loading state, calls the remote source,
 * and on reply hides loading and either passes the result to the view or shows the error message
 * as a toast. View calls are guarded because the view may be gone when a response arrives. Both
 * actions do nothing when no model is present.
 */
package app.integral.goods.address;

import com.xx.common.entity.AddressAppDto;
import com.xx.module.club365.integral.info.buy_goods.ExchangeGoodsActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class AddressPresenter extends BasePresenter<ExchangeGoodsActivity, AddressRemoteSource, AddressContract.ExchangeActions> {

    @Override
    public AddressContract.ExchangeActions getContract() {
        // A new actions object is built on each call, but it holds no state of its own, so
        // separate instances behave the same.
        return new AddressContract.ExchangeActions() {
            @Override
            public void loadAddress() {
                if (model == null) {
                    return;
                }

                if (getView() != null) {
                    getView().showLoading();
                }

                model.getContract().fetchAddress(new SimpleCallback<AddressAppDto>() {
                    @Override
                    public void onSuccess(AddressAppDto data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().showAddress(data);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The toast runs only while a view exists, so an error that arrives
                            // after the view is gone is dropped silently.
                            ToastUtils.show(msg);
                        }
                    }
                });
            }

            @Override
            public void submitExchange(int goodsId, int quantity,String remark) {
                if (model == null) {
                    return;
                }

                if (getView() != null) {
                    getView().showLoading();
                }

                model.getContract().redeemWithAddress(goodsId, quantity,remark, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The server's reply string is not passed on; the view always receives
                            // the fixed text Success.
                            getView().createContract().showExchangeResult("Success");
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
        };
    }

    @Override
    public AddressRemoteSource createModel() {
        // The remote source is given this presenter as its owner.
        return new AddressRemoteSource(this);
    }
}
