/*
 * Lays out two text views in one horizontal row, centred vertically. The label takes the free
 * width on the left, and the value sits at the right edge. Each text has a setter and a getter
 * that read or write the view directly, with no separate field.
 */
package com.xx.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of a detail page: a label on the left, its value on the right. */
public class ItemView extends LinearLayout {

    private final TextView titleView;
    private final TextView valueView;

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        valueView = new TextView(context);
        // Aligns the value's text to the end of its own box, which matters when it wraps onto
        // several lines.
        valueView.setGravity(Gravity.END);
        // A width of 0 with weight 1 gives the title all the width the value leaves. A long value
        // therefore shrinks the title's share.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(valueView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setValue(CharSequence value) {
        valueView.setText(value);
    }

    public CharSequence getValue() {
        return valueView.getText();
    }
}
