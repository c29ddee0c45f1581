/*
 * Downloads every URL in the "list" extra with Glide on the IntentService worker thread and passes
 * each downloaded file to DimenUtils.saveImage. Toasts in onCreate and onDestroy bracket the whole
 * run. Intents queued while the service is alive are handled one after another and share one pair
 * of toasts.
 */
package com.xx.module.club365.photo;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.util.DimenUtils;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public class PhotoService extends IntentService {
    public PhotoService() {
        // The name is used for the worker thread.
        super("PhotoService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.show("图片下载中");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtils.show("下载完成");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        ArrayList<String> list = intent.getStringArrayListExtra("list");
        if(list == null){
            return;
        }
        // URLs are handled in list order, and each download finishes before the next one starts.
        for (String url : list) {
            downloadImage(url);
        }
    }

    private void downloadImage(String url){
        try {
            // get() blocks until the download ends; this is acceptable because onHandleIntent runs
            // off the main thread.
            Glide.with(this)
                    .downloadOnly()
                    .load(url)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            DimenUtils.saveImage(resource);
                            // Returning false lets Glide finish the request normally, so get()
                            // returns.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            // Returning false lets the failure reach the future, so get() throws
                            // ExecutionException.
                            return false;
                        }
                    })
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            // A URL that fails to load is skipped.
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the worker thread still sees the interruption.
            Thread.currentThread().interrupt();
        }
    }
}
