/*
 * Supplies the DataSource that fetches one page of the user's coupons. requestPage queues an
 * asynchronous listMyCoupons call with the flag set to true, and an ApiCallback passes the result
 * to the caller's SimpleCallback. Each getContract call returns a new DataSource that holds no
 * state.
 */
package app.coupon.list.primary;

import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.client.ApiClient;
import app.net.callback.SimpleCallback;

/**
 * 主要优惠券模型类
 */
public class PrimaryCouponModel extends ViewProvider<PrimaryCouponPresenter, PrimaryCouponContract.DataSource> {
    public PrimaryCouponModel(PrimaryCouponPresenter presenter) {
        super(presenter);
    }

    @Override
    public PrimaryCouponContract.DataSource getContract() {
        return new PrimaryCouponContract.DataSource() {
            @Override
            public void requestPage(int page, int pageSize, SimpleCallback<Paginable<ListAppDto>> callback) {
                ApiClient.getInstance().getService().listMyCoupons(page, pageSize, true).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
