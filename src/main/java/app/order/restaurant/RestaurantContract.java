package app.order.restaurant;

import com.xx.common.entity.OrderAppDto;

import app.net.callback.SimpleCallback;

/**
 * Contracts for the restaurant order screen, in the same shape as the privilege one.
 */
public interface RestaurantContract {

    // View contract that shows the loaded order
    interface DetailListener {
        void onDetail(OrderAppDto requestDetail);
    }

    // Data source contract
    interface DataSource {
        void fetch(int id, SimpleCallback<OrderAppDto> callback);
    }

    // Presenter contract called by the view
    interface Fetcher {
        void load(int id);
    }
}
