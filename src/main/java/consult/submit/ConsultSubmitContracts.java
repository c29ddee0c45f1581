/*
 * Declares the consult form callbacks: SubmitAction from view to presenter, ConsultSubmitCallback
 * with an added result callback for the model, and StateListener for the success result back to
 * the view.
 */
package consult.submit;

import app.net.callback.SimpleCallback;

public interface ConsultSubmitContracts {

    public interface SubmitAction {
        void submit(int userId, String name, String phone, boolean isNewPatient, int age, String content);
    }

    public interface ConsultSubmitCallback {
        void request(int userId, String name, String phone, boolean isNewPatient, int age, String content, SimpleCallback<String> callback);
    }

    public interface StateListener {
        void onSuccess(String state);
    }
}
