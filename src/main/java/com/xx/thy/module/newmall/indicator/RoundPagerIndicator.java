/*
 * Replaces the indicator line of LinePagerIndicatorEx with a bitmap drawn at the top of the view.
 * The bitmap's left edge follows the line rectangle's left edge, and the rectangle's edges are
 * logged on every draw.
 */
package com.xx.thy.module.newmall.indicator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Log;

import com.xx.thy.R;
import com.xx.thy.module.newmall.base.util.UIUtils;

public class RoundPagerIndicator extends LinePagerIndicatorEx {
    public RoundPagerIndicator(Context context) {
        super(context);
    }


    public static final String TAG = "RoundPagerIndicator";

    int mMar =8;

    /**
     * Decoded once when the instance is built; setBitmap swaps it, and the new image is used from
     * the next onDraw onwards.
     */
    private Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_round_tab);

    public void setBitmap(int id){
        mBitmap = BitmapFactory.decodeResource(getResources(), id);
    }

    public void setMar(int mar){
        mMar = mar;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // The x position is the line's left edge minus a fixed 45 dp, so a line starting at 300 px
        // puts the bitmap at 300 - dip2px(45).
        canvas.drawBitmap(mBitmap ,getLineRect().left - UIUtils.dip2px(45),0f,getPaint());

        Log.e(TAG, "onDraw: left = "+getLineRect().left );
        Log.e(TAG, "onDraw: right = " + getLineRect().right);
    }
}
