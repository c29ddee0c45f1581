/*
 * Declares the order list's view, its paging action and the paged fetch call, whose type and
 * status filters may be passed as null.
 */
package app.integral.goods.order;

import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface OrderContract {

    interface OrderListView {
        void showOrders(boolean refresh, List<OrderAppDto> orders);
    }

    interface OrderActions {
        void loadOrders(boolean refresh);
    }

    interface OrderApi {
        void fetchOrders(int page, int size, String type, String status, SimpleCallback<Paginable<OrderAppDto>> callback);
    }
}
