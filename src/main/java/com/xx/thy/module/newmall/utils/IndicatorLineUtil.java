/*
 * Rewrites the layout params of every tab view in the TabLayout's internal strip, using margins
 * given in dp.
 */
package com.xx.thy.module.newmall.utils;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Narrows a TabLayout's indicator line by giving each tab left and right margins (in dp).
 */
public class IndicatorLineUtil {

    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Relies on the strip of tab views being the TabLayout's first child; any other child type
        // throws ClassCastException here.
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        // Converts dp to pixels and truncates: 10 dp at density 2.75 gives 27.5, stored as 27 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, tabs.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, tabs.getResources().getDisplayMetrics());
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            // Width 0 with weight 1 splits the strip evenly among tabs, and it replaces whatever
            // params the tab had.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            tab.setLayoutParams(params);
            tab.invalidate();
        }
    }
}
