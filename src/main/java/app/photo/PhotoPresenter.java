/*
 * Loads a cleaning order's photos and hands the screen just their URLs: the model fetches the
 * images, and on success the presenter reduces them to a list of URL strings for onUrlsLoaded; on
 * failure it toasts the message.
 */
package app.photo;

import com.xx.cleaning.ui.photo.PhotoActivity;
import com.xx.common.entity.ImageAppDto;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoPresenter extends BasePresenter<PhotoActivity, PhotoModel, PhotoContract.PhotoRequestListener> {

    @Override
    public PhotoModel createModel() {
        return new PhotoModel(this);
    }

    @Override
    public PhotoContract.PhotoRequestListener getContract() {
        return new PhotoContract.PhotoRequestListener() {
            @Override
            public void loadPhotos(int id, long time, String areaType) {
                model.getContract().fetchPhotos(id, time, areaType, new SimpleCallback<List<ImageAppDto>>() {
                    @Override
                    public void onSuccess(List<ImageAppDto> images) {
                        if (getView() != null) {
                            // URLs keep the images' order, one per image; an empty image list
                            // gives an empty URL list, and a null URL is added as it is.
                            List<String> urls = new ArrayList<>();
                            for (ImageAppDto image : images) {
                                urls.add(image.getUrl());
                            }
                            getView().createContract().onUrlsLoaded(urls);
                        }
                    }

                    @Override
                    public void onError(int httpCode, String message) {
                        if (getView() != null) {
                            // The screen gets no onUrlsLoaded call on failure, only this toast.
                            ToastUtils.show(message);
                        }
                    }
                });
            }
        };
    }
}
