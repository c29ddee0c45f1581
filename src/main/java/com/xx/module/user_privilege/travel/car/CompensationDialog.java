/*
 * A dialog about car ride compensation. Its title and text come from resources, and its one button
 * closes it.
 */
package com.xx.module.user_privilege.travel.car;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.xx.thy.R;

/**
 * Explains when a car ride is compensated.
 */
public class CompensationDialog extends AlertDialog {

    public CompensationDialog(Context context) {
        super(context);
        setTitle(R.string.privilege_compensation_title);
        setMessage(context.getString(R.string.privilege_compensation_details));
        // The button only dismisses the dialog; it has no other effect.
        setButton(BUTTON_POSITIVE, context.getString(R.string.privilege_save), (dialog, which) -> dismiss());
    }
}
