/*
 * Supplies the network-backed data source for the coupon-claim presenter. Each getContract call
 * returns a new anonymous implementation. Its methods start asynchronous calls on the shared
 * ApiClient service: one claims a coupon by id and one lists a page of claimable coupons. Each
 * returns at once and reports later through the caller's SimpleCallback, which is wrapped in an
 * ApiCallback.
 */
package app.coupon.receive2;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;
import com.xx.common.entity.Paginable;

public class ReceiveModel extends ViewProvider<app.coupon.receive2.ReceivePresenter, app.coupon.receive2.ReceiveContract.ReceiveDataSource> {

    /**
     * The presenter is handed to the ViewProvider base class.
     */
    public ReceiveModel(ReceivePresenter createParams) {
        super(createParams);
    }

    @Override
    public ReceiveContract.ReceiveDataSource getContract() {
        return new ReceiveContract.ReceiveDataSource() {
            @Override
            public void receiveCoupon(int couponId, SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().receiveCoupon(couponId)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchCoupons(int pageIndex, int pageSize, SimpleCallback<Paginable<com.xx.common.entity.ListAppDto>> callback) {
                // The page number is passed on unchanged; the presenter numbers pages from 1.
                ApiClient.getInstance().getService().listCouponCenter(pageIndex, pageSize)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
