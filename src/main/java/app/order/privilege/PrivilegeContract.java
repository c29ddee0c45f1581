package app.order.privilege;

import com.xx.common.entity.OrderAppDto;

import app.net.callback.SimpleCallback;

/**
 * Contracts for the privilege order screen: the view shows the order, the model fetches it and the
 * presenter loads it by id.
 */
public interface PrivilegeContract {

    // View contract that shows the loaded order
    interface DetailListener {
        void onDetail(OrderAppDto requestDetail);
    }

    // Data source contract — fetches the order from the server
    interface DataSource {
        void fetch(int id, SimpleCallback<OrderAppDto> callback);
    }

    // Presenter contract called by the view
    interface Fetcher {
        void load(int id);
    }
}
