// Stand-in for forward's androids StringScrollPicker: a scroll picker of strings on the platform's NumberPicker that reports the picked position.
package cn.forward.androids.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Extends the platform NumberPicker in this stub, whereas the library's picker is its own
 * scrolling view that draws the strings.
 */
public class StringScrollPicker extends NumberPicker {

    public interface OnSelectedListener {
        void onSelected(StringScrollPicker scrollPickerView, int position);
    }

    public StringScrollPicker(Context context) {
        super(context);
    }

    public StringScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<? extends CharSequence> data) {
        String[] labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, labels.length - 1));
        setDisplayedValues(labels.length == 0 ? null : labels);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setSelectedPosition(int position) {
        setValue(position);
    }

    public int getSelectedPosition() {
        return getValue();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        setOnValueChangedListener(listener == null ? null : (picker, oldVal, newVal) -> listener.onSelected(this, newVal));
    }
}
