/*
 * Defines the three sides of the order list screen: OrderApi for the server calls, OrderListView
 * for the actions the screen asks the presenter to run, and ListCallback for the results the
 * presenter pushes back. Every server call reports through a SimpleCallback, so results arrive
 * later instead of being returned.
 */
package app.order.adapter;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface OrderListContract {

    interface OrderApi {
        void fetchOrders(int pageIndex,
                         int pageSize,
                         String field,
                         String status,
                         SimpleCallback<Paginable<OrderAppDto>> callback);

        void updateOrder(int id,
                         int field_new,
                         String remark,
                         SimpleCallback<String> callback);

        void cancelOrder(int id, SimpleCallback<String> callback);

        void confirmOrder(int id, SimpleCallback<String> callback);

        void deleteOrder(int id, SimpleCallback<String> callback);

        void fetchFields(SimpleCallback<List<KeyValueAppDto<String, String>>> callback);
    }

    interface OrderListView {
        void refresh(boolean reset);

        void cancel(int orderId);

        void confirm(int id);

        void update(int orderId, int field_new, String remark);

        void delete(int orderId, int field_new, String remark);

        void loadFields();
    }

    interface ListCallback {
        /**
         * reset tells the screen whether this is a fresh first page; in the shown presenter, list
         * is null after a failed load.
         */
        void showOrders(boolean reset, List<OrderAppDto> list);

        void finished();

        void onCancelResult(String message);

        void onConfirmResult(String message);

        /**
         * Receives the non-empty reply along with the order id, value and remark that the delete
         * action was given.
         */
        void onUpdateResult(String message, int orderId,
                            int field_new,
                            String remark);

        void showFields(List<KeyValueAppDto<String, String>> fields);
    }
}
