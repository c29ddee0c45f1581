/*
 * Declares the three sides of the airport order screen: result callbacks for the view, the load
 * and update actions it can start, and the asynchronous network calls behind them.
 */
package app.airport.order;

import com.xx.common.entity.OrderAppDto;

import app.net.callback.SimpleCallback;

public interface AirportOrderContract {

    interface OrderResultListener {

        void onOrderLoaded(OrderAppDto order);

        void onOrderUpdated(Integer count);

    }

    interface OrderPresenterActions {

        void loadOrder(int id);

        void updateOrder(int id, String remark);

    }

    interface OrderModelApi {

        void fetchOrder(int id, SimpleCallback<OrderAppDto> callback);

        void saveOrderField(int id, String remark, SimpleCallback<Integer> callback);

    }

}
