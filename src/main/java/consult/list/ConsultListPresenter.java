/*
 * Runs the consult list load: it asks ConsultListModel for the data, then passes a successful list
 * to ConsultListFragment's DataListener or shows the error message as a toast.
 */
package consult.list;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.List;

public class ConsultListPresenter extends BasePresenter<ConsultListFragment, ConsultListModel, ConsultListContracts.LoadAction> {

    @Override
    public ConsultListContracts.LoadAction getContract() {
        return new ConsultListContracts.LoadAction() {
            @Override
            public void load() {

                // With no model, the load is skipped without any message.
                if(model != null)
                {
                    model.getContract().request(new SimpleCallback<List<String>>() {
                        @Override
                        public void onError(int code, String message) {
                            // Both outcomes are ignored if getView() returns null when the
                            // response arrives.
                            if(getView() != null)
                            {
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(List<String> list) {

                            if(getView() != null)
                            {
                                // The list is passed on as received, including null or empty; the
                                // fragment decides what to ignore.
                                getView().createContract().onData(list);
                            }

                        }
                    });
                }
            }
        };
    }

    @Override
    public ConsultListModel createModel() {
        return new ConsultListModel(this);
    }
}
