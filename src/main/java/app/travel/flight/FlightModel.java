/*
 * Implements the route request for the flight presenter: each requestRoute call sends the start
 * and end coordinates to the car-city check endpoint asynchronously and reports through an
 * ApiCallback wrapping the caller's SimpleCallback<String>.
 */
package app.travel.flight;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class FlightModel extends ViewProvider<FlightPresenter, FlightCallbacks.RouteRequest> {
    public FlightModel(FlightPresenter presenter) {
        super(presenter);
    }

    @Override
    public FlightCallbacks.RouteRequest getContract() {
        return new FlightCallbacks.RouteRequest() {
            @Override
            public void requestRoute(double startLongitude,
                                     double startLatitude,
                                     double endLongitude,
                                     double endLatitude,
                                     SimpleCallback<String> callback) {
                // Coordinates go out in the same longitude, latitude order as received; enqueue
                // returns at once and the callback fires later.
                ApiClient.getInstance().getService().checkCarCity(startLongitude, startLatitude, endLongitude, endLatitude)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
