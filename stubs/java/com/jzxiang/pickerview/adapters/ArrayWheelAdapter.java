// Stand-in for jzxiang's TimePickerDialog: the items of a WheelView, shown by their toString().
package com.jzxiang.pickerview.adapters;

import android.content.Context;

import com.jzxiang.pickerview.config.PickerConfig;

/**
 * Keeps only the items and config; it ignores the Context and builds no item views.
 */
public class ArrayWheelAdapter<T> {
    private final T[] items;
    private PickerConfig mPickerConfig;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    public void setConfig(PickerConfig config) {
        mPickerConfig = config;
    }

    public PickerConfig getConfig() {
        return mPickerConfig;
    }

    public int getItemsCount() {
        return items.length;
    }

    public CharSequence getItemText(int index) {
        return index >= 0 && index < items.length ? String.valueOf(items[index]) : null;
    }
}
