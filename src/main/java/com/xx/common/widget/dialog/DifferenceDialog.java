/*
 * Shows an alert with the extra amount and reports that same amount string to the callback when
 * the user confirms.
 */
package com.xx.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.xx.common.entity.DifferenceAppDto;

import app.callback2.ItemCallback;

/**
 * Tells the user that a ride costs more than estimated; confirming passes on the difference.
 */
public class DifferenceDialog {

    private final AlertDialog dialog;

    public DifferenceDialog(Context context, DifferenceAppDto difference, ItemCallback<String> callback) {
        // A missing difference shows and reports an empty amount.
        String amount = difference.getDifference() == null ? "" : difference.getDifference().toPlainString();
        // A forced difference makes the alert non-cancelable, so back and outside taps cannot
        // close it. Confirming calls onItem with index 0 and the shown amount.
        dialog = new AlertDialog.Builder(context)
                .setMessage("行程费用超出预估，需补差价 ¥" + amount)
                .setCancelable(!difference.isForce())
                .setPositiveButton(android.R.string.ok, (d, which) -> callback.onItem(0, amount))
                .create();
    }

    public void show() {
        dialog.show();
    }
}
