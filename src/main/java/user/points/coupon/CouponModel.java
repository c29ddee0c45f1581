/*
 * Turns the presenter's requests into network calls through the shared ApiClient service. Both
 * methods enqueue the call and pass the given SimpleCallback wrapped in ApiCallback, so results
 * arrive later rather than as a return value. The coupon list is the points-exchange list filtered
 * by the COUPON type.
 */
package user.points.coupon;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsGoodsUserAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class CouponModel extends ViewProvider<CouponPresenter, CouponContract.CouponApi> {
    public CouponModel(CouponPresenter presenter) {
        super(presenter);
    }
    /**
     * Each call returns a new stateless object, so callers may fetch it every time they need it.
     */
    @Override public CouponContract.CouponApi getContract() {
        return new CouponContract.CouponApi() {
            @Override
            public void postTrack(String eventName, String params, SimpleCallback<String> callback) {
                // Events without parameters use the parameterless endpoint
                if(params == null || params.isEmpty()){
                    ApiClient.getInstance()
                            .getService()
                            .recordStatisticKey(eventName)
                            .enqueue(new ApiCallback<>(callback));
                }else{
                    ApiClient.getInstance()
                            .getService()
                            .recordStatisticEvent(eventName,params)
                            .enqueue(new ApiCallback<>(callback));
                }
            }

            @Override public void fetchCoupons(
                    int pageIndex,
                    int pageSize,
                    SimpleCallback<Paginable<PointsGoodsUserAppDto>> callback) {
                // pageIndex is passed through unchanged. The presenter sends 1 for the first page.
                ApiClient.getInstance()
                        .getService()
                        .listPointsExchanges("COUPON", pageIndex, pageSize)
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
