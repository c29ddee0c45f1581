// Stand-in for banner 1.4 (com.youth.banner): the loader that shows each page's image; adapter() hands the pages to the served banner 2.x.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    /** The banner pages of these images, each shown through displayImage. */
    public <T> BannerImageAdapter<T> adapter(List<T> images) {
        return new BannerImageAdapter<T>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, T data, int position, int size) {
                displayImage(holder.imageView.getContext(), data, holder.imageView);
            }
        };
    }
}
