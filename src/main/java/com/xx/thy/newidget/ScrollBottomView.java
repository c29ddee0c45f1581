package com.xx.thy.newidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling body of the hotel page (id "nested"): a nested scroll view, so the lists inside
 * it scroll with the page.
 */
public class ScrollBottomView extends NestedScrollView {

    public ScrollBottomView(Context context) {
        super(context);
    }

    public ScrollBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
