/*
 * Builds styled text for TextViews from plain strings. It makes a fixed agreement sentence with
 * two tappable links, and strings whose head, tail, middle or chosen ranges get their own absolute
 * text size or color. Most size helpers delegate to applyHeadTailSize and pass -1 to switch off
 * the end they don't use. Empty strings come back unstyled.
 */
package app.util;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.ColorInt;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @Description 文字设置span样式辅助类
 */
public class SpanTextHelper {

    //协议文本组装
    public static SpannableStringBuilder buildAgreementText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString first = new SpannableString("注册需同意");
        SpannableString second = new SpannableString("《星河服务使用协议》");
        // Tapping opens the service agreement in the web view. A ClickableSpan only receives taps
        // when the TextView uses a movement method such as LinkMovementMethod.
        second.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //服务使用协议
                ARouter.getInstance()
                        .build("/base/webview/WebViewActivity")
                        .withString("url", "https://mobile.xinghe.example/protol.html")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Not calling super skips ClickableSpan's default link color and underline, so the
                // link draws in the surrounding text's color.
                ds.setUnderlineText(false);
            }
        }, 0, second.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//使用setSpan方法就可以将设置的样式使用在文本上
        SpannableString f_middle = new SpannableString("和");
        SpannableString third = new SpannableString("《星河APP隐私协议》");
        third.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //隐私协议
                ARouter.getInstance()
                        .build("/base/webview/WebViewActivity")
                        .withString("url", "https://mobile.xinghe.example/private_protol.html")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, third.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each span stays on its own piece when appended, so the links land at their positions in
        // the joined sentence.
        builder.append(first).append(second).append(f_middle).append(third);
        return builder;
    }

    /**
     * 把字符串的头尾部设置不同大小span，中间不设置
     *
     * @param headLength  头部没变文本尺寸下允许显示的长度
     * @param tailLength  尾部没变文本尺寸下允许显示的长度
     * @param excludeSize 头尾变化的尺寸
     */
    public static SpannableString applySizeSpans(String text, int headLength, int tailLength, int excludeSize) {
        // excludeSize is used for both ends, and the tail length is passed third to match
        // applyHeadTailSize's parameter order.
        return applyHeadTailSize(text, headLength, excludeSize, tailLength, excludeSize);
    }

    //把字符串的头和尾设置为不同大小，中间不变的情况
    public static SpannableString applyHeadTailSize(String rawStr, int headLength, int headSize, int tailLength, int tailSize) {
        SpannableString ss = new SpannableString(rawStr);
        int len = ss.length();
        if (len == 0) return ss;
        // Each end is sized only when its length is positive and shorter than the whole string,
        // and sizes are in dip. For example, "¥128.00" (7 chars) with head 1 and tail 3 sizes "¥"
        // and ".00".
        if (headLength > 0 && headLength < len) {
            ss.setSpan(new AbsoluteSizeSpan(headSize, true), 0, headLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (tailLength > 0 && tailLength < len) {
            ss.setSpan(new AbsoluteSizeSpan(tailSize, true), len - tailLength, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    public static SpannableString applyColorSpans(String rawStr, int maxLength, @ColorInt int headColor, @ColorInt int tailColor) {
        SpannableString ss = new SpannableString(rawStr);
        int len = ss.length();
        if (len == 0) return ss;
        // For example, "abcdef" with maxLength 4 colors "abcd" with headColor and "ef" with
        // tailColor. maxLength 6 colors everything with headColor, and maxLength 7 colors nothing.
        if (maxLength <= len) {
            ss.setSpan(new ForegroundColorSpan(headColor), 0, maxLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (len - maxLength > 0) {
            ss.setSpan(new ForegroundColorSpan(tailColor), maxLength, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /***
     * 设置尾部文本大小
     * @param rawStr        原字符串
     * @param tailLength    尾部文本个数
     * @param tailSize      尾部文本大小
     * @return SpannableString
     */
    public static SpannableString applyTailSize(String rawStr, int tailLength, int tailSize) {
        return applyHeadTailSize(rawStr, -1, -1, tailLength, tailSize);
    }

    /**
     * 把字符串中间部分设置为不同大小，头尾不变的情况
     */
    public static SpannableString applyMiddleSize(String rawStr, int headLength, int tailLength, int middleSize) {
        SpannableString ss = new SpannableString(rawStr);
        int len = ss.length();
        if (len == 0) return ss;
        // Both ends must be positive and leave at least one middle character. "a123b" with 1 and 1
        // sizes "123", while 0 for either end leaves the text unchanged.
        if (headLength > 0 && tailLength > 0 && headLength + tailLength < len) {
            ss.setSpan(new AbsoluteSizeSpan(middleSize, true), headLength, len - tailLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }


    /**
     * 设置多个文本范围的文字大小,个数不定
     */
    public static SpannableString applyRanges(String rawStr, SpanRange... spanRanges) {
        SpannableString ss = new SpannableString(rawStr);
        int len = ss.length();
        if (len == 0) return ss;
        if (spanRanges == null || spanRanges.length == 0) return ss;
        for (SpanRange range : spanRanges) {
            // Ranges are applied in order. The first one that ends past the string stops the loop;
            // ranges already applied stay and the rest are skipped.
            if (range.getEnd() > len) return ss;
            ss.setSpan(new AbsoluteSizeSpan(range.getSize(), true), range.getStart(), range.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    public static SpannableString applyHeadSize(String rawStr, int headLength, int excludeSize) {
        return applyHeadTailSize(rawStr, headLength, excludeSize, -1, -1);
    }

    public static SpannableString applyHeadTailSizeOffset(String rawStr, int headLength, int headSize, int tailSize) {
        // The tail length is the rest of the string, so head and tail together cover it all:
        // "12.5km" with headLength 4 sizes "12.5" and "km". A headLength of 0 makes the tail the
        // whole string, which the length check rejects, so nothing is sized.
        return applyHeadTailSize(rawStr, headLength, headSize, rawStr.length() - headLength, tailSize);

    }

    /**
     * 设置字符串中不同范围的文本大小
     */
    public class SpanRange {
        // 起始位置（包含）、结束位置（不包含）、文字大小
        private int start, end, size;

        public int getEnd() {
            return end;
        }

        public int getSize() {
            return size;
        }

        public int getStart() {
            return start;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setStart(int start) {
            this.start = start;
        }
    }
}
