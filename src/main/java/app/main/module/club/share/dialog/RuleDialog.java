/*
 * Builds the rule dialog once in the constructor, so show can be called again on the same
 * instance. The positive button reports onComplete. The negative button and a cancel such as the
 * back key both report onCancel.
 */
package app.main.module.club.share.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.callback2.CancelableCallback;

/**
 * Shows the unlock rule; "去分享" completes, closing it cancels.
 */
public class RuleDialog {
    private final AlertDialog dialog;

    public RuleDialog(Context context, String rule, CancelableCallback callback) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("解锁规则")
                .setMessage(rule)
                .setPositiveButton("去分享", (d, which) -> callback.onComplete())
                .setNegativeButton("取消", (d, which) -> callback.onCancel())
                .setOnCancelListener(d -> callback.onCancel())
                .create();
    }

    public void show() {
        dialog.show();
    }
}
