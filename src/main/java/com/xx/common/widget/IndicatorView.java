/*
 * Stacks a gray title over a hidden icon in a centred column. The setters return this so they can
 * be chained. setHighlighted switches both parts together: black text with the icon shown, or gray
 * text with the icon hidden.
 */
package com.xx.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tab's view: its title over an indicator icon that shows while the tab is highlighted.
 */
public class IndicatorView extends LinearLayout {

    private final TextView titleView;
    private final ImageView iconView;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setTextColor(Color.GRAY);
        addView(titleView);
        iconView = new ImageView(context);
        // INVISIBLE rather than GONE keeps the icon's space, so highlighting a tab does not change
        // its height.
        iconView.setVisibility(INVISIBLE);
        addView(iconView);
    }

    public IndicatorView setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public IndicatorView setIconRes(int resId) {
        iconView.setImageResource(resId);
        return this;
    }

    /**
     * Scales only the drawn title. The view's measured size stays the same.
     */
    public IndicatorView setScale(float scale) {
        titleView.setScaleX(scale);
        titleView.setScaleY(scale);
        return this;
    }

    /**
     * One call sets both the colour and the icon, so the two can never show different states.
     */
    public IndicatorView setHighlighted(boolean highlighted) {
        titleView.setTextColor(highlighted ? Color.BLACK : Color.GRAY);
        iconView.setVisibility(highlighted ? VISIBLE : INVISIBLE);
        return this;
    }
}
