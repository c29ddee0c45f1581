/*
 * Loads the maintenance offer for the purchase screen: the returned lambda is loadMaintain, which
 * asks the model to fetch the offer and either passes it to onMaintainLoaded or toasts the error
 * message, each only while the view exists.
 */
package app.purchase;

import com.xx.cleaning.ui.purchase.PurchaseActivity;
import com.xx.common.bean.MaintainDto;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class PurchasePresenter extends BasePresenter<PurchaseActivity, PurchaseModel, PurchaseContract.MaintainRequestListener> {

    @Override
    public PurchaseModel createModel() {
        return new PurchaseModel(this);
    }

    @Override
    public PurchaseContract.MaintainRequestListener getContract() {
        return () -> model.getContract().fetchMaintain(new SimpleCallback<MaintainDto>() {
            @Override
            public void onSuccess(MaintainDto maintain) {
                if (getView() != null) {
                    getView().createContract().onMaintainLoaded(maintain);
                }
            }

            @Override
            public void onError(int httpCode, String message) {
                if (getView() != null) {
                    // On failure the screen gets no onMaintainLoaded call, only this toast.
                    ToastUtils.show(message);
                }
            }
        });
    }
}
