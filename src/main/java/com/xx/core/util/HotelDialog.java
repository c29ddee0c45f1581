/*
 * Wraps AlertDialog.Builder behind chained setters for a notice with title, icon, text and one
 * button. Each setter writes straight to the builder, and show builds and shows a dialog from the
 * current settings.
 */
package com.xx.core.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A notice with a title, an icon, a text and one button that closes it.
 */
public class HotelDialog {
    private final AlertDialog.Builder builder;

    public HotelDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public HotelDialog setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public HotelDialog setContent(CharSequence content) {
        builder.setMessage(content);
        return this;
    }

    public HotelDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public HotelDialog setPositiveText(CharSequence text) {
        // No click listener is given, so the button only closes the dialog.
        builder.setPositiveButton(text, null);
        return this;
    }

    public HotelDialog setIcon(int iconId) {
        builder.setIcon(iconId);
        return this;
    }

    public void show() {
        // Each call builds a new dialog from the builder's current settings.
        builder.show();
    }
}
