/*
 * Drives the receive sheet. getContract returns an action handler that turns on loading in the
 * view and asks the model to receive the coupon with the given id. On the reply it turns loading
 * off, then either reports success with the row position or shows the error message as a toast.
 */
package app.coupon.receive;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

/**
 * 领券中心底部弹窗 Presenter 类
 */
public class ReceivePresenter extends BasePresenter<ReceiveSheet, ReceiveModel, ReceiveContract.ActionCallback> {

    @Override
    public ReceiveModel createModel() {
        return new ReceiveModel(this);
    }

    @Override
    public ReceiveContract.ActionCallback getContract() {
        return new ReceiveContract.ActionCallback() {
            @Override
            public void onAction(int position, int id) {
                // Without a model the action is dropped. Each use of the view is null-checked
                // because the sheet detaches in onDestroy, and replies can arrive after that.
                if (model == null) return;

                if (getView() != null) {
                    getView().createContract().showLoading(true);
                }

                model.getContract().fetch(id, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (getView() != null) {
                            getView().createContract().showLoading(false);
                            getView().createContract().onSuccess(position, "Success");
                        }
                    }

                    @Override
                    public void onError(int state, String errorMsg) {
                        if (getView() != null) {
                            getView().createContract().showLoading(false);
                            ToastUtils.show(errorMsg);
                        }
                    }
                });
            }
        };
    }
}
