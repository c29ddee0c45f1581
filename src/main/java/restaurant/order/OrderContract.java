/*
 * Defines the order screens' MVP roles. The service covers the raw requests: paged order lists,
 * status change, buy again, remark and detail. The presenter methods are what the view calls, and
 * the list view receives pages, results and the end-of-list signal. Paged lists come back as
 * Paginable, and the presenter reads the list and total page count from it.
 */
package restaurant.order;

import com.xx.common.bean.AllOrderDto;
import com.xx.common.bean.CleanOrderDto;
import com.xx.common.bean.HotelOrderDto;
import com.xx.common.bean.HotelOrderInfoDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface OrderContract {
    interface OrderService {
        /**
         * A null type asks for orders of every type; any other value filters by that type.
         */
        void requestAllOrders(String type, int pageIndex, int pageSize, SimpleCallback<Paginable<AllOrderDto>> callback);
        void requestCleanOrders(int pageIndex, int pageSize, SimpleCallback<Paginable<CleanOrderDto>> callback);
        void requestChangeStatus(int orderId, String type, SimpleCallback<String> callback);
        void requestBuyAgain(int id, SimpleCallback<String> callback);
        void requestHotelOrders(int pageIndex, int pageSize, SimpleCallback<Paginable<HotelOrderDto>> callback);
        void requestDetail(int id, SimpleCallback<HotelOrderInfoDto> callback);
        void requestRemark(int id, String remark, SimpleCallback<String> callback);
    }

    interface OrderPresenterView {
        /**
         * refresh is a boxed Boolean that the presenter unboxes, so a null value throws.
         */
        void loadAllOrders(String type, Boolean refresh);
        void loadCleanOrders(Boolean refresh);
        void changeStatus(int orderId, String type);
        void loadHotelOrders(Boolean refresh);
        void buyAgain(int orderId);
        void fetchRemark(int orderId,String remark);
        void fetchDetail(int orderId);
    }

    interface OrderListView {
        void showAllOrders(List<AllOrderDto> items, boolean refresh);
        void showCleanOrders(List<CleanOrderDto> items, boolean refresh);
        void showStatusResult(String result);
        void showHotelOrders(List<HotelOrderDto> items, boolean refresh);
        void showCancelResult(String result);
        void showMessage(String msg);
        /**
         * Called instead of loading when the last known page has already been loaded.
         */
        void finished();
    }
}
