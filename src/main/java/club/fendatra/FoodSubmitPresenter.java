/*
 * Turns a view's submit request into a network order: it shows loading, asks FoodSubmitModel to
 * save the order, then hides loading and either toasts the error message or hands the order id
 * back to FoodSubmitActivity through its ResultListener.
 */
package club.fendatra;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import com.xx.module.community.g9.food.submit.FoodSubmitActivity;

public class FoodSubmitPresenter extends BasePresenter<FoodSubmitActivity, FoodSubmitModel, FoodSubmitContracts.SubmitListener> {

    @Override
    public FoodSubmitContracts.SubmitListener getContract() {
        return new FoodSubmitContracts.SubmitListener() {
            @Override
            public void onSubmit(long vendorId, int quantity, String receiver) {
                // Without a model nothing happens, not even the loading indicator.
                if(model != null)
                {
                    if(getView() != null)
                    {
                        getView().showLoading();
                    }

                    model.getContract().submit(vendorId, quantity, receiver, new SimpleCallback<Integer>() {
                        @Override
                        public void onError(int code, String message) {
                            // The callback arrives later; if getView() returns null by then, the
                            // result is dropped and neither loading nor toast is touched.
                            if(getView() != null)
                            {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(Integer orderId) {
                            if(getView() != null)
                            {
                                getView().hideLoading();
                                // createContract() builds a new ResultListener on each call.
                                getView().createContract().onResult(orderId);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public FoodSubmitModel createModel() {
        return new FoodSubmitModel(this);
    }
}
