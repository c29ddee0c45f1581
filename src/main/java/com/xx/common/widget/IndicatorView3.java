package com.xx.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tab's title view whose text size grows while the tab is selected.
 */
public class IndicatorView3 extends AppCompatTextView {

    public IndicatorView3(Context context) {
        this(context, null);
    }

    public IndicatorView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setTitle(CharSequence title) {
        setText(title);
    }

    public void setTitleSize(float sizeSp) {
        setTextSize(sizeSp);
    }
}
