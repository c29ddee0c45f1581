// Stand-in for jzxiang's TimePickerDialog: a scroll wheel of an adapter's items, on the platform's NumberPicker.
package com.jzxiang.pickerview.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.jzxiang.pickerview.adapters.ArrayWheelAdapter;

/**
 * Built on NumberPicker rather than the library's own drawn wheel, so its look is the platform's.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCyclic(boolean isCyclic) {
        setWrapSelectorWheel(isCyclic);
    }

    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        String[] labels = new String[viewAdapter.getItemsCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(viewAdapter.getItemText(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, labels.length - 1));
        setDisplayedValues(labels.length == 0 ? null : labels);
        setValue(0);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public int getCurrentItem() {
        return getValue();
    }
}
