/*
 * Contracts for sending feedback: the view submits content and a phone number, and the server's
 * string reply is passed to onMessage.
 */
package g.x.e.e.feedback;

import app.net.callback.SimpleCallback;

public interface FeedbackContract {

    interface SubmitListener {
        void submit(String content, String phone);
    }

    interface ResultListener {
        void onMessage(String msg);
    }

    interface RemoteSubmitter {

        void submit(String content, String phone, SimpleCallback<String> callback);
    }

}
