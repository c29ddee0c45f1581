/*
 * Forwards a filled consult form from ConsultSubmitFragment to ConsultSubmitModel, then either
 * toasts the error message or passes the returned state string to the fragment's StateListener.
 */
package consult.submit;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class ConsultSubmitPresenter  extends BasePresenter<ConsultSubmitFragment, ConsultSubmitModel, ConsultSubmitContracts.SubmitAction> {

    @Override
    public ConsultSubmitContracts.SubmitAction getContract() {
        return new ConsultSubmitContracts.SubmitAction() {
            @Override
            public void submit(int userId, String name, String phone, boolean isNewPatient, int age, String content) {

                // Without a model, the submission is dropped with no feedback.
                if(model != null)
                {
                    model.getContract().request(userId, name, phone, isNewPatient, age, content, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String message) {

                            // Unlike the food order flow, no loading indicator is shown or hidden
                            // here.
                            if(getView() != null)
                            {
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(String state) {

                            // If getView() returns null by the time the reply arrives, the success
                            // is dropped, so no navigation happens.
                            if(getView() != null)
                            {
                                getView().createContract().onSuccess(state);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public ConsultSubmitModel createModel() {
        return new ConsultSubmitModel(this);
    }
}
