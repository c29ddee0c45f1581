/*
 * Wraps an AlertDialog builder. Title and message go straight to the builder, while button texts
 * and the listener are stored and only applied in show, so all of them may be set in any order
 * before it.
 */
package app.core.common.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A confirm dialog with a title, a message and two buttons whose taps go to the listener.
 */
public class ConfirmDialog {

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    private final AlertDialog.Builder builder;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private ConfirmListener listener;

    public ConfirmDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public ConfirmDialog setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public ConfirmDialog setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public ConfirmDialog setPositiveText(CharSequence text) {
        positiveText = text;
        return this;
    }

    public ConfirmDialog setNegativeText(CharSequence text) {
        negativeText = text;
        return this;
    }

    public ConfirmDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        // A listener must be set before show, since each button tap calls it directly. Each call
        // attaches the current texts and builds a new dialog from the same builder.
        builder.setPositiveButton(positiveText, (dialog, which) -> listener.onConfirm())
                .setNegativeButton(negativeText, (dialog, which) -> listener.onCancel())
                .show();
    }
}
