package com.xx.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * An image that can be zoomed and moved, so that a long image can be read whole.
 */
public class LongImageView extends ImageViewTouch {

    public LongImageView(Context context) {
        super(context, null);
    }

    public LongImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
