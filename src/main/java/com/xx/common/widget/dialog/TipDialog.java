/*
 * Wraps a ConfirmDialog behind a chained builder and its own listener interface, so callers never
 * handle ConfirmDialog's types. Message, button texts and cancelable go straight to the wrapped
 * dialog. The title is kept and applied only in show.
 */
package com.xx.common.widget.dialog;

import android.content.Context;

import app.widget.ConfirmDialog;

/**
 * A titled message with a confirm and a cancel button, shown through app.widget.ConfirmDialog.
 */
public class TipDialog {

    public interface OnDialogListener {
        void onConfirm();

        void onCancel();
    }

    private final ConfirmDialog dialog;
    /**
     * Held here and passed to the dialog in show, so setTitle can be called in any order before
     * showing.
     */
    private CharSequence title;

    public TipDialog(Context context) {
        dialog = new ConfirmDialog(context);
    }

    public TipDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public TipDialog setMessage(CharSequence message) {
        dialog.setMessage(message);
        return this;
    }

    public TipDialog setConfirmText(CharSequence text) {
        dialog.setConfirmText(text);
        return this;
    }

    public TipDialog setCancelText(CharSequence text) {
        dialog.setCancelText(text);
        return this;
    }

    public TipDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public TipDialog setListener(OnDialogListener listener) {
        // Adapts the caller's listener to ConfirmDialog's listener, forwarding each callback one
        // to one.
        dialog.setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                listener.onConfirm();
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
        return this;
    }

    public void show() {
        // The title is set on every show, so a new setTitle takes effect the next time the dialog
        // is shown.
        dialog.setTitle(title);
        dialog.show();
    }
}
