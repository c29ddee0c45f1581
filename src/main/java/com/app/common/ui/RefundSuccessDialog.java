/*
 * Shows a message with a confirm button in a padded vertical layout. The setters only store
 * values; onCreate builds the view from them once, on first show.
 */
package com.app.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells that a refund or cancellation went through; its button closes it and hands on.
 */
public class RefundSuccessDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Read only in onCreate; a null message shows an empty text view, and a change after the first
     * show is not displayed.
     */
    private CharSequence message;
    private OnConfirmListener onConfirmListener;

    public RefundSuccessDialog(Context context) {
        super(context);
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16 dp converted to pixels, applied around the whole layout.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView messageView = new TextView(getContext());
        messageView.setText(message);
        layout.addView(messageView);
        Button confirm = new Button(getContext());
        confirm.setText("确定");
        // The dialog closes before onConfirm runs, so the listener can go on to another screen.
        // With no listener, the button only closes it.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });
        layout.addView(confirm);
        setContentView(layout);
    }
}
