/*
 * Supplies the network-backed data source for the coupon list presenter. Each getContract call
 * returns a new anonymous implementation. Its two methods start asynchronous calls on the shared
 * ApiClient service and return at once. Results arrive later through the caller's SimpleCallback,
 * which is wrapped in an ApiCallback.
 */
package app.coupon.list;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;
import com.xx.common.entity.ClubCouponAppDto;
import com.xx.common.entity.Paginable;

public class CouponListModel extends ViewProvider<app.coupon.list.CouponListPresenter, app.coupon.list.CouponListContract.CouponDataSource> {
    /**
     * The presenter is handed to the ViewProvider base class.
     */
    public CouponListModel(CouponListPresenter createParams) {
        super(createParams);
    }

    @Override
    public app.coupon.list.CouponListContract.CouponDataSource getContract() {
        return new app.coupon.list.CouponListContract.CouponDataSource() {
            @Override
            public void fetchCoupons(int pageIndex, int pageSize, SimpleCallback<Paginable<ClubCouponAppDto>> callback) {
                // The page number is passed on unchanged; the presenter numbers pages from 1.
                ApiClient.getInstance().getService().listClubCoupons(pageIndex, pageSize)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void exchangeCoupon(int couponId, String amount, SimpleCallback<String> callback) {
                // The amount goes to the service as the same string it was given.
                ApiClient.getInstance().getService().useCoupon(couponId, amount)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
