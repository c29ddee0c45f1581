/*
 * Defines the booking submit flow: the view asks for a submit, the model sends the order request,
 * and the view receives the server's Integer result once it succeeds.
 */
package club.elrerel.submit;

import app.net.callback.SimpleCallback;

public interface SpaceSubmitContract {
    interface SpaceSubmitAction {
        void submit(int id, long timeBegin, long timeEnd, int number, String phone, String remark);
    }

    interface SpaceSubmitService {
        void requestSubmit(int reserveId, long timeBegin, long timeEnd, int number, String phone, String remark,
               SimpleCallback<Integer> callback);
    }

    interface SubmitResultView {
        void onSubmitted(Integer orderNumber);
    }
}
