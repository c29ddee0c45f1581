/*
 * Background worker that keeps the launch-screen images up to date. Given an "image" extra it
 * stores that directly; otherwise it asks the API for the current project's launch screen and
 * stores the reply from the success callback. Storing also advances the rotating index of the
 * image to show and preloads that image with Glide.
 */
package com.xx.thy.homepage;

import android.app.IntentService;
import android.content.Intent;
import android.os.SystemClock;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.LaunchScreenAppDto;
import com.xx.common.entity.ProjectAppDto;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;
import app.util.AppSettings;

import java.util.List;

public class ImageService extends IntentService {

    public ImageService() {
        super("ImageService");
    }

    private void fetchLaunchImages() {
        ProjectAppDto project = AppSettings.getInstance().getCurrentProject();
        // The request is enqueued and returns at once, so saving happens later, from onSuccess.
        ApiClient.getInstance().getService().getLaunchScreen("android", project.getType(), project.getId()).enqueue(new ApiCallback<>(new SimpleCallback<KeyValueAppDto<String, List<LaunchScreenAppDto>>>() {
            @Override
            public void onSuccess(KeyValueAppDto<String, List<LaunchScreenAppDto>> item) {
                deliverImage(ImageService.this, item);
            }

            @Override
            public void onError(int code, String message) {
            }
        }));
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        KeyValueAppDto<String, List<LaunchScreenAppDto>> images = (KeyValueAppDto<String, List<LaunchScreenAppDto>>) intent.getSerializableExtra("image");
        if (images != null) {
            saveLaunchImage(images);
        }
        else {
            fetchLaunchImages();
        }
        // Blocks the worker thread for 2000 ms after each intent, so the service stays alive at
        // least that long before stopping.
        SystemClock.sleep(2000);
    }

    private void saveLaunchImage(KeyValueAppDto<String, List<LaunchScreenAppDto>> item) {
        if (item == null) {
            return;
        }

        AppSettings.getInstance().setLaunchImages(item);

        //启动页图片轮播
        int index = AppSettings.getInstance().getLaunchImagePosition();
        int size = AppSettings.getInstance().getLaunchImageCount();
        // Advances by one and wraps: with position 2 and 3 images the index becomes 3, fails the
        // bound and resets to 0; with no images it is always 0.
        index = index + 1;
        if (index < 0 || index >= size) {
            index = 0;
        }
        AppSettings.getInstance().setLaunchImagePosition(index);

        LaunchScreenAppDto image = AppSettings.getInstance().getCurrentLaunchImage();
        if (image != null) {
            // preload() only fills Glide's cache, so the launch screen can later show the image
            // without downloading it again.
            Glide.with(this).load(image.getImage()).preload();
        }
    }

    public static void deliverImage(ImageService service, KeyValueAppDto<String,List<LaunchScreenAppDto>> item) {
        service.saveLaunchImage(item);
    }
}
