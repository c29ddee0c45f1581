package app.message;

import com.xx.common.entity.MessageAppDto;
import com.xx.common.entity.Paginable;

import java.util.List;

import app.net.callback.SimpleCallback;

public interface MessageContract {

    interface MessageView {
        /**
         * first is true for a reload from page 1, false for the next page.
         */
        void showMessages(boolean first, List<MessageAppDto> list);

        void showMarkResult(String msg, int pos);

        /**
         * Called when a next page was asked for past the last one.
         */
        void finished();
    }

    interface MessageActions {
        void fetchMessages(boolean first);

        void markRead(int id, int pos);

        void trackEvent(String event, String params);
    }

    interface MessageApi {
        void fetchPage(int page, int pageSize, SimpleCallback<Paginable<MessageAppDto>> callback);

        void markRead(int id, SimpleCallback<String> callback);

        void trackEvent(String event, String params, SimpleCallback<String> callback);
    }
}
