/*
 * Fills a banner slot by loading its path through Glide, cropped to fill the view.
 */
package com.xx.thy.module.newmall.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a banner's pictures with Glide.
 */
public class NewGlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // path is passed to Glide untyped, so its runtime type decides how it is loaded.
        Glide.with(context).load(path).into(imageView);
    }
}
