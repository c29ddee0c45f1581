/*
 * Clips the image's drawing to a rounded rectangle the size of the view. The path is rebuilt on
 * each draw, so it follows size changes, and the corner radius is fixed at construction from the
 * screen density.
 */
package com.xx.thy.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners (5dp).
 */
public class RoundAngleImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final float radius;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 5dp to pixels; on a screen of density 3 the radius is 15px.
        radius = 5 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // The save and restore around the clip keep it from affecting anything drawn on this
        // canvas after the image.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
