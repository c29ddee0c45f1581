/*
 * Runs the flow for publishing a wish. The contract's publish shows a loading state and sends the
 * text through PublishModel's request contract. When the async result arrives, it hides the
 * loading state and shows the error message as a toast or a success message through the view
 * contract.
 */
package app.dream.publish;

import com.xx.module.club365.dream.publish.DreamPublishActivity;

import app.base.BasePresenter;
import app.base.ViewProvider;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class DreamPublishPresenter extends BasePresenter<DreamPublishActivity, PublishModel, PublishCallbacks.PublishAction> {

    /**
     * Both this method and modelOfRequest return the same model field. publish uses one for its
     * null check and the other to send the request.
     */
    public static ViewProvider modelOf(DreamPublishPresenter presenter) {
        return presenter.model;
    }

    public static ViewProvider modelOfRequest(DreamPublishPresenter presenter) {
        return presenter.model;
    }

    @Override
    public PublishCallbacks.PublishAction getContract() {
        return new PublishCallbacks.PublishAction() {
            @Override
            public void publish(boolean isAnonymous, Long id, String content) {
                if (modelOf(DreamPublishPresenter.this) != null) {
                    // The view is checked again inside each callback because the response comes
                    // later, and the view may be gone by then.
                    if (getView() != null) {
                        getView().showLoading();
                    }

                    ((PublishModel) modelOfRequest(DreamPublishPresenter.this)).getContract().send(isAnonymous, id, content, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(String body) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().showMessage("Success");
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public PublishModel createModel() {
        return new PublishModel(this);
    }

}
