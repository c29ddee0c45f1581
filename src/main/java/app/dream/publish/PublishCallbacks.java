/*
 * Groups the three contracts of the publish flow: the presenter's action, the view's message
 * callback, and the model's request, which reports back through a SimpleCallback of String.
 */
package app.dream.publish;

import app.net.callback.SimpleCallback;

public interface PublishCallbacks {

    public interface PublishAction {
        void publish(boolean isAnonymous, Long id, String content);
    }

    public interface MessageCallback {
        void showMessage(String message);
    }

    public interface PublishRequest {
        void send(boolean isAnonymous, Long id, String content,
                  SimpleCallback<String> callback);
    }
}
