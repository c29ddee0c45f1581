/*
 * Draws a vertical column of text entries and turns a press or drag over the column into the entry
 * under it. Each entry gets an equal share of the height inside the padding. The touch handler and
 * onDraw split that height the same way, so the touched row and the highlighted row line up.
 * selectedIndex carries the current row between them, with -1 meaning none. On each change of row
 * the listener receives the entry and an optional TextView shows it, and lifting the finger clears
 * both.
 */
package com.xx.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市索引边界
 */
public class CitySideBar extends View {
    private List<String> cities;
    private Paint paint = new Paint();
    /**
     * Row drawn highlighted; -1 while no finger is down.
     */
    private int selectedIndex = -1;
    private OnTouchingLetterChangedListener listener;
    //居中展示选择的城市
    private TextView textView;
    /**
     * Row height in pixels, recomputed on every draw.
     */
    private int itemHeight;

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public CitySideBar(Context context) {
        this(context, null);
    }

    public CitySideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setTextView(TextView mTextDialog) {
        this.textView = mTextDialog;
    }

    public CitySideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cities = new ArrayList<>();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        // The size is in pixels, and onMeasure uses the same Paint to size the column width.
        paint.setTextSize(28f);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every path returns true, so the bar consumes the whole gesture, even when it has no
        // entries.
        if (cities == null) return true;
        if (cities.size() <= 0) return true;
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = selectedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;
        // Row index from the touch position, using the same integer row height as onDraw. For
        // example, an inner height of 500 with 20 entries gives rows of 25, and y=60 with a top
        // padding of 10 gives 50/25=2, the third entry. The cast truncates toward zero, so a touch
        // less than one row above the first row still yields 0.
        final int c = (int) ((y - getPaddingTop()) / ((getHeight() - getPaddingTop() - getPaddingBottom()) / cities.size()));
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger or a cancelled gesture clears the highlight and hides the
                // centred label.
                selectedIndex = -1;
                invalidate();
                if (textView != null) {
                    textView.setVisibility(INVISIBLE);
                }
                break;
            // Down and move events land here. The listener fires only when the row changes, so
            // dragging inside one row reports it once. Positions past either end are ignored and
            // the old highlight stays.
            default:
                if (oldChoose != c) {
                    if (c >= 0 && c < cities.size()) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(cities.get(c));
                        }
                        if (textView != null) {
                            textView.setText(cities.get(c));
                            textView.setVisibility(VISIBLE);
                        }
                        selectedIndex = c;
                        invalidate();
                    }
                }
                break;
        }
        return true;
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (cities == null) {
            return;
        }
        if (cities.size() <= 0) {
            return;
        }
        // Integer division can leave up to size-1 spare pixels at the bottom, e.g. 505/20 gives
        // rows of 25 with 5 pixels unused.
        itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (cities.size());
        for (int i = 0; i < cities.size(); i++) {
            //设置字体样式
            if (i == selectedIndex) {
                // The Paint is shared across rows, so both branches set colour and boldness to
                // keep the highlight from leaking into the next row.
                paint.setColor(Color.parseColor("#999999"));
                paint.setFakeBoldText(true);
            } else {
                paint.setColor(Color.BLACK);
                paint.setFakeBoldText(false);
            }
            int baselineY = itemHeight / 2 + i * itemHeight + getPaddingTop();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // Moves from the row centre to a text baseline so the glyph box is centred on the row.
            // For example, a top of -30 and a bottom of 8 give 38/2-8=11 pixels below the centre.
            baselineY += (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            String tag = cities.get(i);
            int tagWidth = (int) paint.measureText(tag);
            canvas.drawText(tag, getWidth() / 2 - tagWidth / 2, baselineY, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the offered height as-is in every measure mode. The width is the widest entry plus
        // horizontal padding, or just the padding when there are no entries.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int width = 0;
        for (int i = 0; i < cities.size(); i++) {
            String text = cities.get(i);
            int textWidth = (int) Math.max(paint.measureText(text), width);
            width = textWidth;
        }
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), height);
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * Copies the entries into the internal list, so later changes to the caller's list don't reach
     * the bar; a null argument throws from addAll.
     */
    public void setCITYS(List<String> CITYS) {
        cities.clear();
        cities.addAll(CITYS);
    }

}
