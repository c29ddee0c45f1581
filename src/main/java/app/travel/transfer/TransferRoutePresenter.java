/*
 * Sends the transfer fragment's chosen coordinates through TransferRouteLoader and turns the reply
 * into either a toast or the fragment's car request. The loader comes from createModel and is used
 * through the model field. The fragment is looked up through getView() only when the reply
 * arrives.
 */
package app.travel.transfer;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class TransferRoutePresenter extends BasePresenter<TransferBookingFragment, TransferRouteLoader, TransferContracts.RouteListener> {


    @Override
    public TransferContracts.RouteListener getContract() {
        return new TransferContracts.RouteListener() {
            @Override
            public void onRouteSelected(double startLongitude, double startLatitude, double endLongitude, double endLatitude) {
                // With no model, the request is dropped without any message.
                if(model == null){
                    return ;
                }
                model.getContract().requestRoute(startLongitude,startLatitude,endLongitude,endLatitude, new SimpleCallback<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        if(getView() != null){
                            ToastUtils.show(msg);
                        }
                    }

                    @Override
                    public void onSuccess(String message) {
                        // The reply is used only while getView() returns a fragment. The server
                        // message is dropped, and the fragment's new ResultListener opens the car
                        // screen.
                        if(getView() != null){
                            getView().createContract().onCarRequested("Success");
                        }
                    }
                });
            }
        };
    }

    @Override
    public TransferRouteLoader createModel() {
        return new TransferRouteLoader(this);
    }
}
