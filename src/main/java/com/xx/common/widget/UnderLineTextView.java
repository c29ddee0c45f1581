/*
 * Draws a line under each line of text before the text itself, using a 1 dp paint set up in the
 * constructor. The line positions come from the text's layout, so the lines follow the wrapping.
 */
package com.xx.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that rules a line under each line of its text, like writing paper (the wish text).
 */
public class UnderLineTextView extends AppCompatTextView {
    private final Paint linePaint = new Paint();

    public UnderLineTextView(Context context) {
        this(context, null);
    }

    public UnderLineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The text colour is read once, here. A later text colour change does not recolour the
        // lines.
        linePaint.setColor(getCurrentTextColor());
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The layout is null until the view has been laid out. In that case only the text is
        // drawn.
        if (getLayout() != null) {
            for (int line = 0; line < getLineCount(); line++) {
                // Uses the same vertical offset as the text. For example, a top offset of 10 px
                // and a line bottom of 40 px put the rule at y = 50.
                float y = getTotalPaddingTop() + getLayout().getLineBottom(line);
                canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, linePaint);
            }
        }
        // Called after the lines are drawn, so the text is painted over them.
        super.onDraw(canvas);
    }
}
