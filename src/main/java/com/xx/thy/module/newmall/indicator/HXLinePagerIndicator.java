/*
 * Replaces the indicator line of LinePagerIndicatorEx with a bitmap that sits on the bottom edge
 * of the view, positioned against the centre of the line rectangle. The bitmap and its left offset
 * in dp can both be swapped through the setters.
 */
package com.xx.thy.module.newmall.indicator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.xx.thy.R;
import com.xx.thy.module.newmall.base.util.UIUtils;

public class HXLinePagerIndicator extends LinePagerIndicatorEx {

    int mMar =8;

    public HXLinePagerIndicator(Context context) {
        super(context);
    }

    /**
     * Decoded once when the instance is built; setBitmap replaces it, and the new image shows on
     * the next onDraw.
     */
    private Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_tablayout_indicator);

    public void setBitmap(int id){
        mBitmap = BitmapFactory.decodeResource(getResources(), id);
    }

    public void setMar(int mar){
        mMar = mar;
    }

        @Override
        protected void onDraw(Canvas canvas) {
            // Super is not called, so only the bitmap is drawn; with a line from 100 to 200 px the
            // centre is 150, and the bitmap's left edge lands dip2px(mMar) pixels left of that.
            canvas.drawBitmap(mBitmap,
                    getLineRect().left + (getLineRect().right - getLineRect().left) / 2f - UIUtils.dip2px(mMar),
                    getHeight() - mBitmap.getHeight(), getPaint());
        }
}
