/*
 * Keeps a key and a value as fields and shows them as two centred lines. Each setter stores its
 * field and then redraws from both, so the two setters can be called in any order.
 */
package com.xx.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tab's view that shows a key over its value.
 */
public class KeyValueTabView extends AppCompatTextView {

    private String key;
    private String value;

    public KeyValueTabView(Context context) {
        this(context, null);
    }

    public KeyValueTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
        show();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        show();
    }

    /**
     * A null part shows as empty. For example, key "Price" with no value yet gives "Price\n", an
     * empty second line.
     */
    private void show() {
        setText((key == null ? "" : key) + "\n" + (value == null ? "" : value));
    }
}
