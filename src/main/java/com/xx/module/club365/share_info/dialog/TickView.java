/*
 * Draws a white strip with two round notches cut from the left and right edges at three fifths of
 * the height, and a grey dashed line across at that same height. onDraw builds the clip path from
 * radius and fills the rectangle through it. It then reuses the single Paint for the dashes and
 * restores it for the next pass.
 */
package com.xx.module.club365.share_info.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

public class TickView extends View {


    /**
     * Shared by the fill and the dashed line. onDraw must end by restoring white anti-aliased
     * settings, because the next fill uses them.
     */
    private Paint paint = new Paint();
    //裁减区域
    private Path path;

    //挖半径
    private int radius;

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private int measureHeight(int heightMeasureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY uses the given size, AT_MOST gives only the vertical padding, and UNSPECIFIED
        // gives 0.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = getPaddingTop() + getPaddingBottom();
        }
        return result;
    }

    private int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = getPaddingLeft() + getPaddingRight();
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        path.reset();
        // The math is integer: with height 100 the centre y is 100/5*3 = 60. With a radius of 40
        // px the centre x is -13, so the notch reaches 27 px into the view.
        path.addCircle(-radius / 3, getHeight() / 5 * 3, radius, Path.Direction.CW);
        path.addCircle(getWidth() + radius / 3, getHeight() / 5 * 3, radius, Path.Direction.CW);
        // DIFFERENCE removes both circles from the drawable area. The clip stays in force for the
        // rest of onDraw, so the dashes also stop at the notches.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);

        //画虚线
        paint.reset();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#FFCACACA"));
        // 15 px dashes with 8 px gaps.
        DashPathEffect effects = new DashPathEffect(new float[]{15, 8}, 0);
        paint.setPathEffect(effects);
        Path mpath = new Path();
        mpath.moveTo(0, getHeight() / 5 * 3);
        mpath.lineTo(getWidth(), getHeight() / 5 * 3);
        canvas.drawPath(mpath, paint);

        //恢复背景画笔,供下次绘制使用
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }


    public TickView(Context context) {
        this(context, null);
    }

    public TickView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TickView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TickView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);

        path = new Path();

        //半径20个dp
        radius = dpToPx(20);
    }


}
