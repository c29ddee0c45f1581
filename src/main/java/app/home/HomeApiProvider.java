/*
 * Home screen model. Each HomeApi method starts one network call on the shared ApiClient service
 * and returns at once. The caller's SimpleCallback is wrapped in an ApiCallback to receive the
 * result. HomePresenter creates this provider with itself and reaches these calls through
 * getContract, which builds a new implementation on each call.
 */
package app.home;

import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.entity.AlertAppDto;
import com.xx.common.entity.NewUserAppDto;
import com.xx.common.entity.V2IndexAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;

import java.util.List;

public class HomeApiProvider extends ViewProvider<HomePresenter,HomeContracts.HomeApi> {

    public HomeApiProvider(HomePresenter presenter) {
        super(presenter);
    }

    @Override
    public HomeContracts.HomeApi getContract() {
        return new HomeContracts.HomeApi(){

            @Override
            public void fetchAlerts(SimpleCallback<List<AlertAppDto>> callback) {
                ApiClient.getInstance().getService().getCouponAlerts()
                        .enqueue(new ApiCallback<>(callback));

            }

            @Override
            public void fetchGoodsCar(SimpleCallback<GoodsCarAppDto> callback) {
                ApiClient.getInstance().getService().getSupermarketCar()
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchCount(int type, SimpleCallback<Integer> callback) {
                // fetchCount is served by the addSupermarketCar endpoint with the given type.
                ApiClient.getInstance().getService().addSupermarketCar(type)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchIndex(SimpleCallback<V2IndexAppDto> callback) {
                ApiClient.getInstance().getService().getHomeIndex()
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchNewUser(SimpleCallback<NewUserAppDto> callback) {
                ApiClient.getInstance().getService().getNewComerInfo()
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void fetchStatus(int status, SimpleCallback<String> callback) {
                // The status value is passed unchanged to getClubLockQrCode.
                ApiClient.getInstance().getService().getClubLockQrCode(status)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void postStatus(int currentStatus, String changeValue, SimpleCallback<String> callback) {
                // Both arguments go unchanged to receiveCouponByType.
                ApiClient.getInstance().getService().receiveCouponByType(currentStatus, changeValue)
                        .enqueue(new ApiCallback<>(callback));

            }

            @Override
            public void postTrack(String name, String type, SimpleCallback<String> callback) {
                // Without a type only the event name is sent
                if(type == null || type.isEmpty())
                    ApiClient.getInstance().getService().recordStatisticKey(name)
                            .enqueue(new ApiCallback<>(callback));
                else {
                    // A type equal to the text "null" is not treated as missing. It is logged at
                    // debug level and still sent as the event type.
                    if(type.equals("null"))
                        LogUtils.debug(type);

                    ApiClient.getInstance().getService().recordStatisticEvent(name, type)
                            .enqueue(new ApiCallback<>(callback));
                }

            }

        };
    }

}
