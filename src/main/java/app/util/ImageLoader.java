/*
 * Loads an image URL into an ImageView with Glide, either from code or as a data-binding adapter
 * for the image_url, is_circle, round, placeholder and error attributes. loadImage forwards to
 * loadImageWithOptions with round, placeholder and error all set to zero.
 */
package app.util;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.binding.AppResources;

/**
 * Glide 加载图片，外加了圆角、圆形处理
 */
public class ImageLoader {

    public static void loadImage(ImageView imageView, String resource, boolean isCircle) {
        loadImageWithOptions(imageView, resource, isCircle, 0, 0, 0);
    }

    /**
     * Return values of the builder calls are ignored, hence the CheckResult suppression.
     * requireAll = false lets a layout set any subset of the attributes, and unset ones arrive as
     * false or 0.
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"image_url", "is_circle", "round", "placeholder", "error"}, requireAll = false)
    public static void loadImageWithOptions(ImageView imageView, String resource, boolean isCircle, int round, int placeholder, int error) {
        RequestBuilder<Drawable>  requestBuilder = Glide.with(imageView).load(resource);
        // Circle takes priority over round. A zero placeholder or error id falls back to the
        // shared circle drawable.
        if (isCircle) {
            requestBuilder
                    .transform(new CircleCrop());
            if (placeholder > 0) {
                requestBuilder.placeholder(placeholder);
            } else {
                requestBuilder.placeholder(AppResources.AppDrawable.placeholder_circle);
            }
            if (error > 0) {
                requestBuilder.error(error);
            } else {
                requestBuilder.error(AppResources.AppDrawable.placeholder_circle);
            }
        } else {
            // With no circle and round 0, no transform, placeholder or error drawable is set, even
            // when placeholder or error ids were given.
            if (round > 0) {
                // round is in dp and converted to pixels; CenterCrop runs first, so the corners
                // are cut on the already cropped image.
                requestBuilder
                        .transform(new CenterCrop(), new RoundedCorners(DimenUtils.dpToPx(round)));
                if (placeholder > 0) {
                    requestBuilder.placeholder(placeholder);
                } else {
                    requestBuilder.placeholder(AppResources.AppDrawable.placeholder_round);
                }
                if (error > 0) {
                    requestBuilder.error(error);
                } else {
                    requestBuilder.error(AppResources.AppDrawable.placeholder_round);
                }
            }
        }
        requestBuilder.into(imageView);
    }
}
