/*
 * Splits the coupon list screen into three roles: a data source that fetches pages and exchanges
 * coupons, the actions the screen asks the presenter for, and the callbacks through which the
 * presenter hands results back to the screen.
 */
package app.coupon.list;

import app.net.callback.SimpleCallback;
import com.xx.common.entity.ClubCouponAppDto;
import com.xx.common.entity.Paginable;

import java.util.List;

public interface CouponListContract {

    interface CouponDataSource {
        void fetchCoupons(int pageIndex, int pageSize, SimpleCallback<Paginable<ClubCouponAppDto>> callback);
        void exchangeCoupon(int couponId, String amount, SimpleCallback<String> callback);
    }

    interface CouponListViewCallback {
        /**
         * refresh true starts paging again from the first page.
         */
        void loadCoupons(boolean refresh);
        void exchangeCoupon(int couponId, String amount);
    }

    interface CouponListCallback {
        /**
         * coupons is null when the page request failed.
         */
        void showCoupons(boolean refresh, List<ClubCouponAppDto> coupons);
        void showExchangeResult(String message);
        /**
         * Sent when loading is asked for after the last known page has already been requested.
         */
        void finished();
    }
}
