/*
 * Wraps an AlertDialog.Builder behind chained setters for message, cancelability and a confirm
 * callback. show attaches the standard OK button and displays the dialog.
 */
package app.modules.common.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message with one confirm button, which runs the given action.
 */
public class CommonDialog {

    public interface OnConfirm {
        void onConfirm();
    }

    private final AlertDialog.Builder builder;
    /**
     * Read when OK is tapped, not when the dialog is shown, so a callback set after show still
     * takes effect. If it is null, OK just closes the dialog.
     */
    private OnConfirm onConfirm;

    public CommonDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public CommonDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public CommonDialog setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public CommonDialog setOnConfirm(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    public void show() {
        // The OK button is attached only here, so each call builds and shows a new dialog from the
        // same builder.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            if (onConfirm != null) {
                onConfirm.onConfirm();
            }
        }).show();
    }
}
