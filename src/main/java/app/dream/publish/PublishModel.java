/*
 * Turns a publish request into a saveWish network call on the shared ApiClient service.
 */
package app.dream.publish;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class PublishModel extends ViewProvider<DreamPublishPresenter, PublishCallbacks.PublishRequest> {

    public PublishModel(DreamPublishPresenter presenter) {
        super(presenter);
    }

    @Override
    public PublishCallbacks.PublishRequest getContract() {
        return new PublishCallbacks.PublishRequest() {
            @Override
            public void send(boolean isAnonymous, Long id, String content, final SimpleCallback<String> callback) {
                // Each send enqueues a new call and returns at once. The caller's callback is
                // handed to an ApiCallback, so the result arrives later, not from this method.
                ApiClient.getInstance().getService().saveWish(isAnonymous, id, content)
                        .enqueue(new ApiCallback<>(callback));

            }
        };
    }


}
