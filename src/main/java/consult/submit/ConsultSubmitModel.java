/*
 * Sends the consult form to the API on behalf of ConsultSubmitPresenter.
 */
package consult.submit;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class ConsultSubmitModel extends ViewProvider<ConsultSubmitPresenter, ConsultSubmitContracts.ConsultSubmitCallback> {

    public ConsultSubmitModel(ConsultSubmitPresenter presenter) {
        super(presenter);
    }

    @Override
    public ConsultSubmitContracts.ConsultSubmitCallback getContract() {

        return new ConsultSubmitContracts.ConsultSubmitCallback() {
            @Override
            public void request(int userId, String name, String phone, boolean isNewPatient, int age, String content, SimpleCallback<String> callback) {

                // The six form values pass straight through in the same order as this method's
                // parameters; the String result or the error reaches the callback through
                // ApiCallback.
                ApiClient.getInstance().getService().saveDoctorConsult(userId, name, phone, isNewPatient, age, content).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
