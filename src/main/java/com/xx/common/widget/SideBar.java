/*
 * Vertical index strip of 27 labels, A to Z and #, spaced evenly down the view. dispatchTouchEvent
 * maps the finger's y to a label, stores it in selectedIndex, calls the listener and shows the
 * hint TextView. onDraw reads selectedIndex to highlight that label. Releasing or cancelling
 * clears the selection and hides the hint.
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

public class SideBar extends View {

    // 接口定义，用于告知外界（使用本控件的Activity）用户当前触摸的字母
    public interface OnTouchingLetterChangedListener {
        /**
         * Called with the label each time the touched label changes to a valid one, and not on
         * release.
         */
        void onTouchingLetterChanged(String s);
    }

    // 字座，每个字母就是字座中的一个元素
    public String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private int selectedIndex = -1;     // 当前选中的索引，-1 表示未选中
    private Paint paint;

    private OnTouchingLetterChangedListener listener;

    private TextView hintView;
    private int itemHeight;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        // 28 is raw pixels, not scaled by screen density.
        paint.setTextSize(28);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int lastIndex = selectedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;

        // 触摸点相对于内容区域（去除上下内边距）的百分比，然后乘以字座元素数量，就是当前触摸位置的元素索引
        final int index = (int) ((y - getPaddingTop())
                / (getHeight() - getPaddingTop() - getPaddingBottom()) * letters.length);

        // Index computed above: with content height 540 and 27 labels, y 100 gives 100 / 540 * 27
        // = 5, "F"; y 540 gives 27, which the range check below ignores.
        switch (action) {
            // Release clears the highlight but does not notify the listener.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 上抬，重置索引，并刷新界面
                selectedIndex = -1;
                // invalidate() 会调用 onDraw()
                invalidate();
                if (hintView != null) {
                    hintView.setVisibility(INVISIBLE);
                }
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            // Any action other than ACTION_UP or ACTION_CANCEL takes this branch.
            default:
                // Only a change of label acts, so moving within one label fires no repeat
                // callback; an out-of-range index keeps the previous label highlighted.
                if (lastIndex != index) {
                    if (index >= 0 && index < letters.length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(letters[index]);
                        }
                        if (hintView != null) {
                            hintView.setText(letters[index]);
                            hintView.setVisibility(VISIBLE);
                        }
                        // 记录当前位置，以便重绘的时候高亮显示
                        selectedIndex = index;
                        // 触发重绘
                        invalidate();
                    }
                }
        }

        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 获取每条元素的高度
        itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / letters.length;

        // itemHeight uses integer division, e.g. 550 / 27 = 20, which leaves 10 pixels unused at
        // the bottom.
        for (int index = 0; index < letters.length; index++) {
            // 选中项高亮
            if (index == selectedIndex) {
                // The paint is shared across labels, so both branches reset color and bold.
                paint.setColor(Color.parseColor("#999999"));
                paint.setFakeBoldText(true);
            } else {
                paint.setColor(Color.BLACK);
                paint.setFakeBoldText(false);
            }

            // 文字在每个 item 中垂直居中
            int y = index * itemHeight + itemHeight / 2 + getPaddingTop();

            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // Shifts y from the item's center to a baseline that centers the glyph box: with top
            // -30 and bottom 8, y moves down by 38 / 2 - 8 = 11.
            y += (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;

            final String string = letters[index];
            // 字符串/字母的宽度
            final int stringWidth = (int) paint.measureText(string);

            float x = (getWidth() / 2) - stringWidth / 2;
            canvas.drawText(string, x, y, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes from "A" alone plus horizontal padding; each label is centered across the
        // full view width.
        int desiredWidth = (int) paint.measureText("A");

        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();

        // Height is the spec size, whatever its mode.
        final int height = MeasureSpec.getSize(heightMeasureSpec);

        final int width = desiredWidth + paddingLeft + paddingRight;
        setMeasuredDimension(width, height);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setTextView(TextView textView) {
        this.hintView = textView;
    }
}
