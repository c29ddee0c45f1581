/*
 * Declares the order-detail screen's request, action and view sides; only the order detail has a
 * view method, so the invoice request reports nothing back to the screen on success.
 */
package app.meal.order;

import com.xx.common.bean.CommunityOrderInfoDto;

import app.net.callback.SimpleCallback;

/**
 * Contract for order details.
 */
public interface MealOrderContract {
    interface MealOrderApi {
        void fetchOrderDetail(int id, SimpleCallback<CommunityOrderInfoDto> cb);
        void fetchInvoice(int id, SimpleCallback<String> cb);
    }

    interface MealOrderView {
        void onOrderLoaded(CommunityOrderInfoDto dto);
    }

    interface MealOrderActions {
        void loadOrderDetail(int id);
        void requestInvoice(int id);
    }
}
