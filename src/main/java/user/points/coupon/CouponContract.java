/*
 * Connects the coupon screen's layers: the fragment calls CouponControl, the presenter calls
 * CouponApi for network work, and the presenter reports back through CouponListView.
 */
package user.points.coupon;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsGoodsUserAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface CouponContract {

    interface CouponApi {
        //请求优惠券table
        void fetchCoupons(int pageIndex, int pageSize, SimpleCallback<Paginable<PointsGoodsUserAppDto>> callback);
        //埋点获取
        void postTrack(String eventName, String params, SimpleCallback<String> callback);
    }

    interface CouponListView {
        /**
         * refresh tells the view whether to replace its rows or append to them. items may be null
         * after a failure.
         */
        void showItems(List<PointsGoodsUserAppDto> items, boolean refresh);
        void finished();
    }

    interface CouponControl {
        void loadPage(boolean refresh);
        //埋点获取
        void trackEvent(String eventName, String params);
    }
}
