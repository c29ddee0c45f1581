/*
 * Builds its whole layout in code when the dialog is first created: a title, a message, and a row
 * with a cancel and a confirm button. The chained setters only store text and the listener in
 * fields, and onCreate reads them once. A press on either button first closes the dialog and then
 * calls the matching listener method, if a listener is set.
 */
package com.xx.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a title, a message and confirm / cancel buttons, which tells its listener which
 * one was pressed.
 */
public class CommunityAuthDialog extends Dialog {

    public interface CommunityAuthListener {
        void onConfirm();

        void onCancel();
    }

    private CharSequence titleText;
    private CharSequence messageText;
    /**
     * Default button labels, used unless setConfirmText or setCancelText replaces them before the
     * dialog is created.
     */
    private CharSequence confirmText = "确定";
    private CharSequence cancelText = "取消";
    private CommunityAuthListener listener;

    public CommunityAuthDialog(Context context) {
        super(context);
    }

    /**
     * Each setter returns this so calls can be chained. A value set after the dialog has been
     * shown does not reach the views already built.
     */
    public CommunityAuthDialog setTitleText(CharSequence title) {
        this.titleText = title;
        return this;
    }

    public CommunityAuthDialog setMessageText(CharSequence message) {
        this.messageText = message;
        return this;
    }

    public CommunityAuthDialog setConfirmText(CharSequence text) {
        this.confirmText = text;
        return this;
    }

    public CommunityAuthDialog setCancelText(CharSequence text) {
        this.cancelText = text;
        return this;
    }

    public CommunityAuthDialog setDialogListener(CommunityAuthListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView title = new TextView(getContext());
        title.setText(titleText);
        content.addView(title);
        TextView message = new TextView(getContext());
        message.setText(messageText);
        content.addView(message);
        // The row keeps LinearLayout's default horizontal orientation, so cancel sits to the left
        // of confirm because it is added first.
        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText(cancelText);
        // The dialog is dismissed before the listener runs, so a listener that opens another
        // dialog does not stack it under this one.
        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        buttons.addView(cancel);
        Button confirm = new Button(getContext());
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        buttons.addView(confirm);
        content.addView(buttons);
        setContentView(content);
    }
}
