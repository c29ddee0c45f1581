/*
 * Turns a redeem code into an activated gift card. The contract's onError(code) shows loading and
 * hands the code to the remote model. On reply it hides loading and then either toasts the server
 * message or passes the card to the onSuccess of the view's contract.
 */
package app.user.gift.exchange.mvp;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import com.xx.common.entity.GiftCardUserAppDto;
import com.xx.module.user_center.gift.exchange.ExchangeGiftActivity;

public class ExchangePresenter extends BasePresenter<ExchangeGiftActivity, ExchangeRemoteModel, ExchangeContract.ExchangeErrorListener> {

    @Override
    public ExchangeContract.ExchangeErrorListener getContract() {
        return new ExchangeContract.ExchangeErrorListener() {
            @Override
            public void onError(String code) {
                // Does nothing, not even show loading, until the base presenter holds a model
                // built by createModel.
                if (model == null) return;
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchCard(code, new SimpleCallback<GiftCardUserAppDto>() {
                    @Override
                    public void onError(int code, String msg) {
                        // The reply arrives later than the request, so the view is checked again.
                        // If it is gone, neither the loading state nor the toast is touched.
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(msg);
                        }
                    }

                    @Override
                    public void onSuccess(GiftCardUserAppDto giftCard) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().onSuccess(giftCard);
                        }
                    }
                });

            }
        };
    }

    @Override
    public ExchangeRemoteModel createModel() {
        return new ExchangeRemoteModel(this);
    }
}
