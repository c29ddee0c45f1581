/*
 * Model side of the airport flow: the presenter gets a RouteQuery from this loader, and each
 * request is sent as a checkCarCity call.
 */
package app.travel.airport;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class AirportRouteLoader extends ViewProvider<AirportRoutePresenter, AirportContracts.RouteQuery> {

    public AirportRouteLoader(AirportRoutePresenter baseViewPresent) {
        super(baseViewPresent);
    }

    @Override
    public AirportContracts.RouteQuery getContract() {
        return new  AirportContracts.RouteQuery() {
            @Override
            public void requestRoute(double startLongitude, double startLatitude, double endLongitude, double endLatitude, SimpleCallback<String> callback) {
                // Coordinates go in longitude, latitude order, and nothing is returned, so results
                // reach the caller only through its SimpleCallback wrapped in ApiCallback.
                ApiClient.getInstance().getService().checkCarCity(startLongitude,startLatitude,endLongitude,endLatitude)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
