/*
 * Implements the home data source by turning each request into an asynchronous call on the shared
 * API service. ApiCallback adapts each response to the caller's SimpleCallback. getContract builds
 * a new stateless object on every call, so callers can fetch it repeatedly.
 */
package integral.ui;

import com.xx.common.entity.Bean;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.entity.PointsAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

/**
 * 类描述：Model
 */
public class HomeModel extends ViewProvider<HomePresenter, HomeContract.HomeDataSource> {

    public HomeModel(HomePresenter presenter) {
        super(presenter);
    }

    @Override
    public HomeContract.HomeDataSource getContract() {
        return new HomeContract.HomeDataSource() {
            @Override
            public void requestList(int page, int pageSize, SimpleCallback<Bean> callback) {
                ApiClient.getInstance().getService().listPointsGoods(page, pageSize)
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestPoints(SimpleCallback<PointsAppDto> callback) {
                ApiClient.getInstance().getService().getPointsIndex()
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestStatus(SimpleCallback<IdKVAppDto<String, Boolean, String>> callback) {
                // The status request is served by the drawPointsLottery call.
                ApiClient.getInstance().getService().drawPointsLottery()
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void requestTrack(String event, String param, SimpleCallback<String> callback) {
                // A null or empty param falls back to the key-only call. For example,
                // requestTrack("open", "") calls recordStatisticKey("open"), while
                // requestTrack("open", "p=1") calls recordStatisticEvent("open", "p=1").
                if (param != null && !param.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticEvent(event, param)
                            .enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticKey(event)
                            .enqueue(new ApiCallback<>(callback));
                }
            }
        };
    }

}
