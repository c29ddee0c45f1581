/*
 * Serves the image picker's thumbnail and full-size requests by handing each URI to Glide with the
 * sizing the picker asks for.
 */
package com.xx.thy.module.newmall.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Loads the picker's pictures with Glide.
 */
public class MyImageEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Thumbnails are decoded to a resize-by-resize square and cropped to fill it, with the
        // placeholder shown meanwhile.
        Glide.with(context).load(uri).apply(new RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop()).into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Unlike thumbnails, no placeholder or crop is set; only the decode size is fixed.
        Glide.with(context).load(uri).apply(new RequestOptions().override(resizeX, resizeY)).into(imageView);
    }
}
