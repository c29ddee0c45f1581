/*
 * Forwards feedback content and phone to the submitFeedback service call and routes the reply to
 * the caller's SimpleCallback through ApiCallback.
 */
package g.x.e.e.feedback;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class FeedbackRemoteModel extends ViewProvider<FeedbackPresenter, FeedbackContract.RemoteSubmitter> {


    public FeedbackRemoteModel(FeedbackPresenter presenter) {
        super(presenter);
    }

    @Override
    public FeedbackContract.RemoteSubmitter getContract() {
        // Each getContract call creates a new RemoteSubmitter, which keeps no state of its own.
        return new FeedbackContract.RemoteSubmitter() {
            @Override
            public void submit(String content, String phone, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().submitFeedback(content, phone).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
