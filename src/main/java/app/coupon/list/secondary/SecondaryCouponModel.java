/*
 * Supplies the DataSource that fetches one page of the user's coupons. requestPage queues an
 * asynchronous listMyCoupons call with the flag set to false, and an ApiCallback passes the result
 * to the caller's SimpleCallback. Each getContract call returns a new DataSource that holds no
 * state.
 */
package app.coupon.list.secondary;

import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.client.ApiClient;
import app.net.callback.SimpleCallback;

/**
 * 次要优惠券模型类
 */
public class SecondaryCouponModel extends ViewProvider<SecondaryCouponPresenter, SecondaryCouponContract.DataSource> {
    public SecondaryCouponModel(SecondaryCouponPresenter presenter) {
        super(presenter);
    }

    @Override
    public SecondaryCouponContract.DataSource getContract() {
        return new SecondaryCouponContract.DataSource() {
            @Override
            public void requestPage(int page, int pageSize, SimpleCallback<Paginable<ListAppDto>> callback) {
                ApiClient.getInstance().getService().listMyCoupons(page, pageSize, false).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
