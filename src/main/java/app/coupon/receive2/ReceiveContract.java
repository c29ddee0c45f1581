/*
 * Splits the coupon-claim screen into three roles: a data source that claims a coupon or fetches a
 * page of claimable coupons, the actions the screen asks the presenter for, and the callbacks the
 * presenter uses to report back.
 */
package app.coupon.receive2;

import app.net.callback.SimpleCallback;
import com.xx.common.entity.Paginable;

public interface ReceiveContract {
    interface ReceiveDataSource {
        void receiveCoupon(int couponId, SimpleCallback<String> callback);
        void fetchCoupons(int pageIndex, int pageSize, SimpleCallback<Paginable<com.xx.common.entity.ListAppDto>> callback);
    }

    interface ReceiveViewCallback {
        /**
         * couponIndex identifies the row on screen; couponId is sent to the service.
         */
        void receiveCoupon(int couponIndex, int couponId);

        void loadCoupons(boolean refresh);
    }

    interface ReceiveListCallback {
        void showError(int errorCode, String errorMessage);
        /**
         * Receives null when a page request fails.
         */
        void showCoupons(java.util.List<com.xx.common.entity.ListAppDto> coupons);
        void finished();
    }
}
