/*
 * Sends feedback text and a phone number to the server. submit shows loading and calls the remote
 * model. On reply it hides loading, then toasts the error message or passes the server's success
 * string to the view's onMessage.
 */
package g.x.e.e.feedback;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;
import com.xx.module.user_center.feedback.FeedbackActivity;

public class FeedbackPresenter extends BasePresenter<FeedbackActivity, FeedbackRemoteModel, FeedbackContract.SubmitListener> {

    @Override
    public FeedbackContract.SubmitListener getContract() {
        return new FeedbackContract.SubmitListener() {
            @Override
            public void submit(String content, String phone) {
                // Without a model, submit returns before showing loading, so nothing on screen
                // changes.
                if (model == null) return;

                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().submit(content, phone, new SimpleCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        // The reply can arrive after the view is gone, so the view is checked
                        // again before any UI work.
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(msg);
                        }
                    }

                    @Override
                    public void onSuccess(String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().onMessage(message);
                        }
                    }
                });

            }
        };
    }

    @Override
    public FeedbackRemoteModel createModel() {
        return new FeedbackRemoteModel(this);
    }
}
