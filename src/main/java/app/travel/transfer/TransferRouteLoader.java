/*
 * Model side of the transfer flow: the presenter obtains a RouteQuery here, and each request is
 * sent as a checkCarCity call with the four coordinates.
 */
package app.travel.transfer;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class TransferRouteLoader extends ViewProvider<TransferRoutePresenter, TransferContracts.RouteQuery> {

    public TransferRouteLoader(TransferRoutePresenter baseViewPresent) {
        super(baseViewPresent);
    }

    @Override
    public TransferContracts.RouteQuery getContract() {
        return new TransferContracts.RouteQuery() {
            @Override
            public void requestRoute(double startLongitude, double startLatitude, double endLongitude, double endLatitude, SimpleCallback<String> callback) {
                // Longitude comes before latitude for each point, and since nothing is returned,
                // results arrive only through the caller's SimpleCallback wrapped in ApiCallback.
                ApiClient.getInstance().getService().checkCarCity(startLongitude,startLatitude,endLongitude,endLatitude)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
