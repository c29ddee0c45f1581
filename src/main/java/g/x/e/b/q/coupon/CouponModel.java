/*
 * Gives the coupon presenter a data source. Its fetchPage sends one page request for the given id
 * through the shared API client and passes the asynchronous reply to the caller's callback through
 * ApiCallback.
 */
package g.x.e.b.q.coupon;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class CouponModel extends ViewProvider<CouponPresenter, CouponContract.CouponDataSource> {
    public CouponModel(CouponPresenter p) {
        super(p);
    }

    @Override
    public CouponContract.CouponDataSource getContract() {
        // Each call returns a new anonymous data source that holds no state of its own.
        return new CouponContract.CouponDataSource() {
            @Override
            public void fetchPage(int id, int page, int pageSize, SimpleCallback<Paginable<V1PrivilegeServiceAppDto>> callback) {
                ApiClient.getInstance().getService().listCouponPrivilegeProducts(id, page, pageSize)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
