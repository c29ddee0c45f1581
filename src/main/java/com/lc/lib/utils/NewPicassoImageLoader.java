/*
 * Loads remote and local images into ImageViews through Picasso's shared instance. displayImage,
 * used as the banner loader, stores the caller's Context in a field and requests the image with a
 * transformation that scales it to the screen width, so that transformation relies on displayImage
 * having run first. The static helpers each pick their own placeholder and error drawable and
 * decode in RGB_565.
 */
package com.lc.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lc.lib.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.youth.banner.loader.ImageLoader;

public class NewPicassoImageLoader extends ImageLoader {

    /**
     * Holds the last Context passed to displayImage; mTransformation reads it to get the screen
     * width.
     */
    Context context;


    @Override public void displayImage(Context context, Object path, ImageView imageView) {
        this.context = context;
        Picasso.get()
                .load(String.valueOf(path))
                .placeholder(R.mipmap.icon_def)
                .error(R.mipmap.icon_def)
                .transform(mTransformation)
                .into(imageView);
    }


    /**
     * Scales each decoded bitmap to the full screen width and keeps its aspect ratio: a 400x300
     * source on a 1080-pixel-wide screen gives r = 0.75 and a 1080x810 result.
     */
    private Transformation mTransformation = new Transformation() {

        @Override public Bitmap transform(Bitmap source) {
            int targetWidth = ScreenUtils.getScreenWidth(context);
            if (source.getWidth() == 0) {
                return source;
            }

            //按照屏幕宽度等比例缩放
            double r = (double) source.getHeight() / source.getWidth();
            double d = targetWidth * r;
            // The cast truncates, so a 1000x333 source at width 1080 gives 359.64 and a height of
            // 359.
            int targetHeight = (int) d;
            if (targetHeight == 0 || targetWidth == 0) {
                return source;
            }
            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            // Picasso expects the source to be recycled when a new bitmap is returned; recycling
            // it when it is the result would leave the returned bitmap unusable.
            if (result != source) {
                // Same bitmap is returned if sizes are the same
                source.recycle();
            }
            return result;
        }

        @Override public String key() {
            return "transformation " + "desiredWidth";
        }
    };


    //加载图片
    public static void loadImage(String url, ImageView imageview) {
        // RGB_565 uses two bytes per pixel and has no alpha, which halves memory against ARGB_8888
        // but loses transparency.
        Picasso.get()
                .load(url)
                .placeholder(R.mipmap.icon_def)
                .error(R.mipmap.icon_def)
                .config(Bitmap.Config.RGB_565)
                .into(imageview);
    }

    public static void loadKfImage(String url, ImageView imageview) {
        Picasso.get()
                .load(url)
                .placeholder(R.mipmap.kf_head_default_local)
                .error(R.mipmap.kf_head_default_local)
                .config(Bitmap.Config.RGB_565)
                .into(imageview);
    }

    public static void loadListImage(String url, ImageView imageview) {
        Picasso.get()
                .load(url)
                .placeholder(R.mipmap.nav_black_bg)
                .error(R.mipmap.nav_black_bg)
                .config(Bitmap.Config.RGB_565)
                .into(imageview);
    }

    public static void loadWelcomeImage(String url, ImageView imageview){
        Picasso.get()
                .load(url)
                .config(Bitmap.Config.RGB_565)
                .into(imageview);
    }

    public static void loadOrderImage(String url, ImageView imageview) {
        Picasso.get()
                .load(url)
                .placeholder(R.mipmap.nav_deful)
                .config(Bitmap.Config.RGB_565)
                .error(R.mipmap.nav_deful)
                .into(imageview);
    }

    public static void loaFileImage(String path, ImageView imageview) {
        Picasso.get()
                .load("file://" + path)
                .fit()
                .placeholder(R.mipmap.nav_black_bg)
                .config(Bitmap.Config.RGB_565)
                .error(R.mipmap.nav_black_bg)
                .centerCrop()
                .into(imageview);
    }


}
