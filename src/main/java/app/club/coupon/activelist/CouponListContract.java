/*
 * Declares the callbacks for a paged coupon activity list. A page request goes from the view to
 * the presenter through PageLoadCallback, then out to the network through CouponListApi, and
 * results return through CouponListView.
 */
package app.club.coupon.activelist;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface CouponListContract {

    interface CouponListView {

        void finished();

        void onListLoaded(List<V1ActivityAppDto> data);
    }

    interface PageLoadCallback {
        void onPageLoad(boolean refresh, int dimensionId);
    }

    interface CouponListApi {

        void requestCouponPage(int couponId, int page, int pageSize, SimpleCallback<Paginable<V1ActivityAppDto>> callback);
    }
}
