/*
 * Adapts Glide to the image picker's engine interface, so each picture the picker asks for is
 * loaded through Glide.
 */
package app.core.common.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.matisse.engine.ImageEngine;

/**
 * Loads the image picker's pictures with Glide.
 */
public class MatisseImageEngine implements ImageEngine {
    @Override
    public void loadImage(Context context, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).into(imageView);
    }
}
