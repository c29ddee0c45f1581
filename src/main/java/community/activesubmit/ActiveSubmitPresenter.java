/*
 * Turns a view's submit request into a model call and routes the outcome back to the view. The
 * presenter shows loading, asks the model's remote contract to send, and on reply hides loading
 * and then either toasts the error message or passes the Integer result to the view's onSubmitted.
 * createModel supplies the ActiveSubmitModel that the requests go through.
 */
package community.activesubmit;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import com.xx.module.community.g9.active.submit.ActiveSubmitActivity;

public class ActiveSubmitPresenter extends BasePresenter<ActiveSubmitActivity, ActiveSubmitModel, ActiveSubmitApi.ActiveSubmitRequest> {
    @Override
    public ActiveSubmitApi.ActiveSubmitRequest getContract() {
        return new ActiveSubmitApi.ActiveSubmitRequest() {
            @Override
            public void submit(int localitemid, String truename, String phone, int num, String content) {
                // Without a model the request is dropped silently, and no loading indicator
                // appears.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    ((ActiveSubmitModel) model).getContract().submit(localitemid, truename, phone, num, content,
                            new SimpleCallback<Integer>() {
                                @Override
                                public void onError(int errorCode, String message) {
                                    // The view is checked again at reply time because it may be
                                    // gone by then; in that case neither hideLoading nor the toast
                                    // runs.
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        ToastUtils.show(message);
                                    }
                                }

                                @Override
                                public void onSuccess(Integer result) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        getView().createContract().onSubmitted(result);
                                    }
                                }
                            });
                }
            }
        };
    }

    @Override
    public ActiveSubmitModel createModel() {
        return new ActiveSubmitModel(this);
    }
}
