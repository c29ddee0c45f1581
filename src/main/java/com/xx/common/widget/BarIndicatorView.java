/*
 * Stacks a title and a small coloured bar in a centred column, both built in the constructor.
 * setActive shows or hides the bar, and setTextScale enlarges the title. Both return this, so a
 * tab can be styled in one chained call.
 */
package com.xx.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A tab's title over an indicator bar that shows while the tab is active.
 */
public class BarIndicatorView extends LinearLayout {

    private final TextView textView;
    private final View indicator;

    public BarIndicatorView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        textView = new TextView(context);
        addView(textView);
        indicator = new View(context);
        float density = context.getResources().getDisplayMetrics().density;
        // The bar is 20 by 3 dp. At density 3.0 that is 60 by 9 px.
        addView(indicator, new LayoutParams((int) (20 * density), (int) (3 * density)));
        // INVISIBLE rather than GONE keeps the bar's space, so activating a tab never shifts its
        // title.
        indicator.setVisibility(INVISIBLE);
    }

    public void setTabText(String text) {
        textView.setText(text);
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through the view's context.
     */
    public void setIndicatorColor(int colorRes) {
        indicator.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Scaling changes only how the title is drawn, not its measured size, so neighbouring views do
     * not move.
     */
    public BarIndicatorView setTextScale(float scale) {
        textView.setScaleX(scale);
        textView.setScaleY(scale);
        return this;
    }

    public BarIndicatorView setActive(boolean active) {
        indicator.setVisibility(active ? VISIBLE : INVISIBLE);
        return this;
    }
}
