/*
 * Replaces its span range with a fixed tag text drawn on a rounded rectangle. getSize reserves the
 * horizontal room and draw paints the background and text. Both copy the line's paint and change
 * only the text size, so the tag keeps the line's typeface.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text as a small tag: coloured text on a rounded background, in its own size.
 */
public class TagSpan extends ReplacementSpan {

    private final float density;
    private final String text;
    private int backgroundColor = Color.RED;
    private int textColor = Color.WHITE;
    private float textSizePx;
    private float cornerRadiusPx;
    private float paddingPx;

    public TagSpan(Context context, String text) {
        // scaledDensity converts every size here, so the sp and the dp values all follow the
        // user's font scale. With scaledDensity 3 the defaults become text 30 px, radius 6 px and
        // padding 12 px.
        this.density = context.getResources().getDisplayMetrics().scaledDensity;
        this.text = text == null ? "" : text;
        this.textSizePx = 10 * density;
        this.cornerRadiusPx = 2 * density;
        this.paddingPx = 4 * density;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    /** The tag's text size in sp. */
    public void setTextSize(int sp) {
        this.textSizePx = sp * density;
    }

    /** The room around the text in dp. */
    public void setPadding(int dp) {
        this.paddingPx = dp * density;
    }

    /** The background's corner radius in dp. */
    public void setCornerRadius(int dp) {
        this.cornerRadiusPx = dp * density;
    }

    @Override
    public int getSize(Paint paint, CharSequence source, int start, int end, Paint.FontMetricsInt fm) {
        // A copy is made so the line's own paint keeps its text size for the text after the span.
        Paint tagPaint = new Paint(paint);
        tagPaint.setTextSize(textSizePx);
        // The width is the tag text's width plus three paddings, whatever the span's source range
        // holds: a 60 px text with 12 px padding gives 96.
        return Math.round(tagPaint.measureText(text) + 3 * paddingPx);
    }

    @Override
    public void draw(Canvas canvas, CharSequence source, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint tagPaint = new Paint(paint);
        tagPaint.setTextSize(textSizePx);
        // The background is the text's width plus one padding on each side.
        float width = tagPaint.measureText(text) + 2 * paddingPx;
        Paint.FontMetrics metrics = tagPaint.getFontMetrics();
        float height = metrics.descent - metrics.ascent;
        // Centres the tag inside the line's ascent-to-descent box: with line ascent -40 and
        // descent 10 (50 high) and a tag 30 high, tagTop is y - 40 + 10 = y - 30.
        float tagTop = y + paint.getFontMetrics().ascent + (paint.getFontMetrics().descent - paint.getFontMetrics().ascent - height) / 2;
        tagPaint.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(x, tagTop, x + width, tagTop + height), cornerRadiusPx, cornerRadiusPx, tagPaint);
        tagPaint.setColor(textColor);
        // The baseline sits the tag's ascent below tagTop, so the text fills the rectangle from
        // its top.
        canvas.drawText(text, x + paddingPx, tagTop - metrics.ascent, tagPaint);
    }
}
