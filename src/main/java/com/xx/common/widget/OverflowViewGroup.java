/*
 * Lays out its visible children in one row, left to right, with no wrapping and no spacing.
 * onMeasure sums the child widths and takes the tallest child without checking the parent's
 * limits, so the row can grow wider than its parent. onLayout then centers vertically each child
 * shorter than the container and top-aligns the rest.
 */
package com.xx.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class OverflowViewGroup extends ViewGroup {

    public OverflowViewGroup(Context context) {
        this(context, null);
    }

    public OverflowViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverflowViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margins are parsed from XML, but neither measureChild nor onLayout applies them.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        int childCount = getChildCount();
        // 从左侧开始摆放
        int tempLeft = getPaddingLeft();

        for (int x = 0; x < childCount; x++) {
            View childView = getChildAt(x);

            if (childView.getVisibility() == View.GONE) {
                continue;
            }

            // E.g. with container height 100, paddingTop 10 and child height 40: top = 10 + 50 -
            // 20 = 40.
            if (childView.getMeasuredHeight() < getMeasuredHeight()) {
                // 未超出容器的，直接居中摆放
                int childTop = getPaddingTop() +
                        getMeasuredHeight() / 2 - childView.getMeasuredHeight() / 2;

                childView.layout(tempLeft,
                        childTop,
                        tempLeft + childView.getMeasuredWidth(),
                        childTop + childView.getMeasuredHeight());

            } else {
                // A child as tall as or taller than the container starts at the top padding.
                childView.layout(tempLeft,
                        getPaddingTop(),
                        tempLeft + childView.getMeasuredWidth(),
                        getPaddingTop() + childView.getMeasuredHeight());
            }

            tempLeft = tempLeft + childView.getMeasuredWidth();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 初始宽度，要考虑填充
        int width = getPaddingLeft() + getPaddingRight();
        // Height ends as the larger of the vertical padding and the tallest child; the padding is
        // not added to the child's height.
        int height = getPaddingTop() + getPaddingBottom();

        int childCount = getChildCount();

        // 从 i 开始表示循环内的 View 的索引
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);

            if (childView.getVisibility() == View.GONE) {
                continue;
            }

            // measureChild subtracts this group's padding from the parent's specs.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            // 子 View 都会横向摆放，ViewGroup 的宽度为子 View 的宽度总和
            width += childView.getMeasuredWidth();
            height = Math.max(height, childView.getMeasuredHeight());
        }

        setMeasuredDimension(width, height);
    }

}
