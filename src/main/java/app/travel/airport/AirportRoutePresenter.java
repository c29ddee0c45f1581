/*
 * Takes the fragment's chosen coordinates to AirportRouteLoader and turns the reply into either a
 * toast or the fragment's car request. The loader comes from createModel and is used through the
 * model field. The fragment is read through getView() only when the reply arrives.
 */
package app.travel.airport;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class AirportRoutePresenter extends BasePresenter<AirportBookingFragment, AirportRouteLoader, AirportContracts.RouteListener> {


    @Override
    public AirportContracts.RouteListener getContract() {
        return new  AirportContracts.RouteListener() {
            @Override
            public void onRouteSelected(double startLongitude, double startLatitude, double endLongitude, double endLatitude) {
                // Without a model the request is dropped silently.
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
                        // A reply is acted on only while getView() returns a fragment. The server
                        // message is not passed on, and the fragment then opens the car screen.
                        if(getView() != null){
                            getView().createContract().onCarRequested("Success");
                        }
                    }
                });
            }
        };
    }

    @Override
    public AirportRouteLoader createModel() {
        return new  AirportRouteLoader(this);
    }
}
