/*
 * Data source for the key/value list. fetchNotes asks the API service for product types of kind
 * "THY_NOTE" and enqueues the call, with an ApiCallback built around the caller's SimpleCallback.
 */
package club.renribex.list.presenter;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import com.xx.common.entity.KeyValueAppDto;

import java.util.List;

public class ThyListRemoteProvider extends ViewProvider<ThyListPresenter, ThyListPresenterContract.ThyListSource> {
    public ThyListRemoteProvider(ThyListPresenter presenterReference) {
        super(presenterReference);
    }

    @Override
    public ThyListPresenterContract.ThyListSource getContract() {
        // A new stateless source object is created on every getContract call.
        return new ThyListPresenterContract.ThyListSource() {
            @Override
            public void fetchNotes(SimpleCallback<List<KeyValueAppDto<Integer, String>>> callback) {
                ApiClient.getInstance().getService().listProductTypes("THY_NOTE").enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
