/*
 * Replaces the banner's dots with a page counter such as "2/5", drawn as white text on a
 * translucent rounded rectangle. The constructor fixes the text size, centered alignment and box
 * size in pixels. onMeasure sizes the view to that box and onDraw paints it, both using the
 * inherited paint and config. Both return early when there is at most one page.
 */
package com.xx.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

import androidx.annotation.Nullable;

public class NumberIndicator extends BaseIndicator {

    private int indicatorWidth;
    private int indicatorHeight;
    private int cornerRadius;


    public NumberIndicator(Context context) {
        this(context, null);
    }

    public NumberIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(BannerUtils.dp2px(10));
        mPaint.setTextAlign(Paint.Align.CENTER);

        indicatorWidth = (int) BannerUtils.dp2px(40);
        indicatorHeight = (int) BannerUtils.dp2px(15);
        cornerRadius = (int) BannerUtils.dp2px(20);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1) return;

        RectF indicatorRectF = new RectF(0, 0, indicatorWidth, indicatorHeight); // 指示器的矩形

        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(indicatorRectF, cornerRadius, cornerRadius, mPaint);

        // The current position is zero-based, so position 0 of 5 pages shows "1/5".
        String position = (config.getCurrentPosition() + 1) + "/" + indicatorSize;
        mPaint.setColor(Color.WHITE);

        // With centered alignment, x is the box's horizontal middle; the baseline sits at 70% of
        // the height, e.g. 10.5dp in a 15dp box.
        canvas.drawText(position, indicatorWidth / 2, (float) (indicatorHeight * 0.7), mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int indicatorSize = config.getIndicatorSize();
        // With at most one page, the size measured by the superclass is kept.
        if (indicatorSize <= 1) return;
        int measuredWidth = indicatorWidth;
        int measuredHeight = indicatorHeight;

        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
