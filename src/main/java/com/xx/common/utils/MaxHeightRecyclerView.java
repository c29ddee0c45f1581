/*
 * Caps a RecyclerView's height. A maxHeight read from layout attributes replaces the height
 * measure spec with an AT_MOST limit, and a value of 0 or below leaves measuring unchanged.
 */
package com.xx.common.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppResources;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Stays 0 when the view is built from code alone, because only the attribute constructors call
     * readAttributes.
     */
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.MaxHeightRecyclerView);

        // Falls back to the current value, 0, when the attribute is absent; match_parent and
        // wrap_content come back as negative constants, so they also leave the cap off.
        maxHeight = a.getLayoutDimension(AppResources.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);

        a.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // With maxHeight 300 the spec becomes AT_MOST 300 in place of the parent's height spec, so
        // the list measures at most 300 pixels tall.
        super.onMeasure(widthSpec, maxHeight > 0 ? View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST) : heightSpec);
    }
}
