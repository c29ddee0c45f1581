/*
 * Gives the service track presenter a data source for two API calls, one that records a statistics
 * event and one that lists course product types. Both requests are enqueued, and each reply comes
 * back through the caller's SimpleCallback wrapped in an ApiCallback.
 */
package app.club.service.track;

import com.xx.common.entity.KeyValueAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

import java.util.List;

public class ServiceTrackModel extends ViewProvider<ServiceTrackPresenter, ServiceTrackContract.ServiceTrackDataSource> {
    public ServiceTrackModel(ServiceTrackPresenter presenter) {
        super(presenter);
    }

    @Override
    public ServiceTrackContract.ServiceTrackDataSource getContract() {
        return new ServiceTrackContract.ServiceTrackDataSource() {
            @Override
            public void saveTrack(String code, String trackCode, SimpleCallback<String> callback) {
                // A non-empty trackCode records code together with that track code. A null or
                // empty trackCode records code alone, so trackCode "" ends up calling
                // recordStatisticKey(code).
                if (trackCode != null && !trackCode.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticEvent(code, trackCode).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticKey(code).enqueue(new ApiCallback<>(callback));
                }


            }

            @Override
            public void fetchCourseList(SimpleCallback<List<KeyValueAppDto<Integer, String>>> callback) {
                // The product type category is fixed here, so callers cannot request a different
                // list.
                ApiClient.getInstance().getService().listProductTypes("ACTIVITY_COURSE").enqueue(new ApiCallback<>(callback));
            }
        };
    }

}
