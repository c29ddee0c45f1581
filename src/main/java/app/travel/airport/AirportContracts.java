/*
 * Three callbacks link the airport screen's layers: the fragment calls RouteListener, the
 * presenter calls RouteQuery with a result callback, and success comes back through
 * ResultListener.
 */
package app.travel.airport;

import app.net.callback.SimpleCallback;

/**
 * 契约接口，通信标准，协议。
 */
public interface AirportContracts {

    interface RouteQuery{
        void requestRoute(double startLongitude,double startLatitude,double endLongitude,double endLatitude, SimpleCallback<String> callback);
    }

    interface RouteListener{
        void onRouteSelected(double startLongitude,double startLatitude,double endLongitude,double endLatitude);
    }

    interface ResultListener{
        void onCarRequested(String success);
    }
}
