/*
 * Supplies PhotoPresenter with the photo API: it chooses between two service calls for an order's
 * photos at the given time and enqueues the chosen one with an ApiCallback around the caller's
 * SimpleCallback.
 */
package app.photo;

import com.xx.common.entity.ImageAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

import java.util.List;

public class PhotoModel extends ViewProvider<PhotoPresenter, PhotoContract.PhotoApi> {

    public PhotoModel(PhotoPresenter presenter) {
        super(presenter);
    }

    @Override
    public PhotoContract.PhotoApi getContract() {
        return new PhotoContract.PhotoApi() {
            @Override
            public void fetchPhotos(int id, long time, String areaType, SimpleCallback<List<ImageAppDto>> callback) {
                // Only null picks the all-areas call; any other value, an empty string included,
                // is sent as the area.
                if (areaType == null) {
                    ApiClient.getInstance().getService().getCleanOrderImages(id, time).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().getCleanOrderImagesByArea(id, time, areaType).enqueue(new ApiCallback<>(callback));
                }
            }
        };
    }
}
