package com.xx.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tab's title view whose text size grows while the tab is selected.
 */
public class TabTitleView extends AppCompatTextView {

    public TabTitleView(Context context) {
        this(context, null);
    }

    public TabTitleView(Context context, AttributeSet attrs) {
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
