/*
 * Contracts for the flight ride flow: the fragment's CityListener, the presenter's RouteListener,
 * and the model's RouteRequest, which answers a String asynchronously.
 */
package app.travel.flight;

import app.net.callback.SimpleCallback;

public interface FlightCallbacks {
    interface CityListener {
        void onCitySelected(String result);
    }

    interface RouteListener {
        void onRouteSelected(double startLongitude, double startLatitude, double endLongitude, double endLatitude);
    }

    interface RouteRequest {
        void requestRoute(double startLongitude, double startLatitude, double endLongitude, double endLatitude, SimpleCallback<String> callback);
    }
}
