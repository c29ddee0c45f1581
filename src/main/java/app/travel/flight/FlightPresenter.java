/*
 * Bridges the flight fragment and model: onRouteSelected forwards the coordinates to the model's
 * route check, shows the error message as a toast on failure, and on success tells the fragment's
 * CityListener to proceed. Both callbacks recheck getView() because they run after the request
 * returns, when the fragment may be gone.
 */
package app.travel.flight;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class FlightPresenter extends BasePresenter<FlightFragment, FlightModel, FlightCallbacks.RouteListener> {

    @Override
    public FlightCallbacks.RouteListener getContract() {
        return new FlightCallbacks.RouteListener() {
            @Override
            public void onRouteSelected(double startLongitude, double startLatitude, double endLongitude, double endLatitude) {
                // With no model the call does nothing and no feedback is shown.
                if(model != null){
                    model.getContract().requestRoute(startLongitude, startLatitude, endLongitude, endLatitude, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            if(getView() != null){
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String word) {
                            if(getView() != null){
                                // The response string is not used; the fixed "Success" value is
                                // passed on, and the fragment ignores it anyway.
                                getView().createContract().onCitySelected("Success");
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public FlightModel createModel() {
        return new FlightModel(this);
    }
}
