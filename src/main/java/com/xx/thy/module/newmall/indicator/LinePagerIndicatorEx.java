/*
 * Draws the indicator as one rectangle whose edges are interpolated between the current page's
 * title and the next one as the pager scrolls. The host supplies the titles' positions through
 * onPositionDataProvide, and until that list is non-empty onPageScrolled does nothing. edges()
 * picks a title's horizontal span by mode. The start and end interpolators move the left and right
 * edges separately, so the line can stretch while it travels. Its height is fixed and it sits at
 * the bottom of the view.
 */
package com.xx.thy.module.newmall.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * A line under the selected title that slides with the pager; subclasses draw over getLineRect().
 * Mode 0 spans the whole title, 1 its text, 2 a fixed width of lineWidth centred on it.
 */
public class LinePagerIndicatorEx extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * getLineRect hands out this same object, which onPageScrolled overwrites on every scroll.
     */
    private final RectF mLineRect = new RectF();
    private List<PositionData> mPositions;
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();

    public LinePagerIndicatorEx(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in pixels: at density 2 the line is 6 px high and, in mode 2, 20 px wide.
        mLineHeight = 3 * density;
        mLineWidth = 10 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(mLineRect, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositions == null || mPositions.isEmpty()) {
            return;
        }
        PositionData current = mPositions.get(Math.min(position, mPositions.size() - 1));
        // On the last page both indices clamp to the same title, so the line stays where it is.
        PositionData next = mPositions.get(Math.min(position + 1, mPositions.size() - 1));
        float[] from = edges(current);
        float[] to = edges(next);
        // With the linear default, a left edge going from 0 to 100 lands at 50 when positionOffset
        // is 0.5.
        mLineRect.left = from[0] + (to[0] - from[0]) * mStartInterpolator.getInterpolation(positionOffset);
        mLineRect.right = from[1] + (to[1] - from[1]) * mEndInterpolator.getInterpolation(positionOffset);
        mLineRect.top = getHeight() - mLineHeight;
        mLineRect.bottom = getHeight();
        invalidate();
    }

    private float[] edges(PositionData data) {
        if (mMode == MODE_WRAP_CONTENT) {
            return new float[]{data.mContentLeft, data.mContentRight};
        }
        if (mMode == MODE_EXACTLY) {
            float center = data.horizontalCenter();
            // A title centred at 100 with a lineWidth of 20 px gives a span of 90 to 110.
            return new float[]{center - mLineWidth / 2, center + mLineWidth / 2};
        }
        // Mode 0, and any value other than 1 or 2, uses the title's full bounds.
        return new float[]{data.mLeft, data.mRight};
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
    }

    public RectF getLineRect() {
        return mLineRect;
    }

    public Paint getPaint() {
        return mPaint;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        // Null falls back to linear, so getInterpolation is never called on null.
        mStartInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        mEndInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }
}
