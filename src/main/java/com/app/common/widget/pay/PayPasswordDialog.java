/*
 * Opens an alert dialog with a numeric masked field, and on confirm passes the typed text to the
 * listener. Each show() builds a new field, so no earlier input carries over.
 */
package com.app.common.widget.pay;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks for the six-digit payment password; confirming hands what was typed to the listener.
 */
public class PayPasswordDialog {

    public interface OnPasswordListener {
        void onPasswordInput(String password);
    }

    private final Context context;
    private OnPasswordListener listener;

    public PayPasswordDialog(Context context) {
        this.context = context;
    }

    public PayPasswordDialog setListener(OnPasswordListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        EditText input = new EditText(context);
        // A number keyboard, with the digits shown masked.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter caps input at six characters but does not require six, so confirm can pass
        // fewer digits or an empty string.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        new AlertDialog.Builder(context)
                .setTitle("请输入交易密码")
                .setView(input)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        // The text is read when confirm is pressed, not when the dialog opens.
                        listener.onPasswordInput(input.getText().toString());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
