/*
 * Sends the message screen's three requests through the shared API service: one page of messages,
 * marking a message read, and recording a statistic event. Each result arrives later through the
 * SimpleCallback, wrapped in an ApiCallback.
 */
package app.message;

import com.xx.common.entity.MessageAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class MessageModel extends ViewProvider<MessagePresenter, MessageContract.MessageApi> {

    public MessageModel(MessagePresenter presenter) {
        super(presenter);
    }

    @Override
    public MessageContract.MessageApi getContract() {
        return new MessageContract.MessageApi() {
            @Override
            public void fetchPage(int page, int pageSize, SimpleCallback<Paginable<MessageAppDto>> callback) {
                // page and pageSize go to the service as given; the presenter numbers pages from
                // 1.
                ApiClient.getInstance().getService().listMessages(page, pageSize).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void markRead(int id, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().markMessageRead(id).enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void trackEvent(String event, String params, SimpleCallback<String> callback) {
                // Analytics events take the same path, with the event name and its params string
                // passed on unchanged.
                ApiClient.getInstance().getService().recordStatisticEvent(event, params).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
