/*
 * Supplies the presenter with a CouponListApi that asks the shared ApiClient service for one page
 * of coupon activity products. It passes the result back through the caller's callback.
 */
package app.club.coupon.activelist;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ActivityAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

/**
 * 优惠券 api
 */
public class CouponListModel extends ViewProvider<CouponListPresenter, CouponListContract.CouponListApi> {


    public CouponListModel(CouponListPresenter presenter) {
        super(presenter);
    }

    @Override
    public CouponListContract.CouponListApi getContract() {
        return new CouponListContract.CouponListApi() {
            @Override
            public void requestCouponPage(int id, int page, int pageSize, SimpleCallback<Paginable<V1ActivityAppDto>> callback) {
                // Each call builds a new request and enqueues it asynchronously; ApiCallback wraps
                // the caller's SimpleCallback so that a success or error reaches it once the
                // response arrives.
                ApiClient.getInstance().getService()
                        .listCouponActivityProducts(id, page, pageSize).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
