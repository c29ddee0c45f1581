package app.photo;

import com.xx.common.entity.ImageAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * The photos of a cleaning order on a day: all of them, or those of one area.
 */
public interface PhotoContract {

    interface PhotoUrlsCallback {
        void onUrlsLoaded(List<String> urls);
    }

    interface PhotoApi {
        /**
         * A null areaType asks for every area's photos.
         */
        void fetchPhotos(int id, long time, String areaType, SimpleCallback<List<ImageAppDto>> callback);
    }

    interface PhotoRequestListener {
        void loadPhotos(int id, long time, String areaType);
    }
}
