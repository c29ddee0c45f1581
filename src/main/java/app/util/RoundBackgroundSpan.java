/*
 * Replaces a run of text with the same text drawn on a filled rounded rectangle. getSize measures
 * the padded width and stores it, and draw reuses that stored width, so the layout must call
 * getSize before draw.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundSpan extends ReplacementSpan {
    private int backgroundColor;
    private int textColor;
    private int cornerRadius; // 圆角半径
    private int textWidth;

    public RoundBackgroundSpan(int backgroundColor, int textColor, int cornerRadius) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // draw changes the color and anti-alias setting of the paint it is given and leaves them
        // changed.
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);

        // 绘制圆角矩形背景
        RectF rectF = new RectF(x, y + paint.ascent(), x + textWidth, y + paint.descent());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        // 绘制文字
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + cornerRadius + 5, y, paint); // 左侧添加圆角半径和5个像素间距
    }


    /**
     * Example: 40px of text with cornerRadius 8 gives 40 + 16 + 10 = 66. draw starts the text at x
     * + 13, which leaves 13px on each side. fm is not touched, so the line height stays the same.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // 计算文字宽度并加上圆角半径和5个像素间距
        textWidth = (int) (paint.measureText(text, start, end) + cornerRadius * 2 + 10);
        return textWidth;
    }

}
