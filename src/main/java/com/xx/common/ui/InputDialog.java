/*
 * Builds a vertical layout in onCreate: the message, one text field, then a cancel button and a
 * confirm button. The message and the listener can be set through chained setters before or after
 * the dialog is shown. Cancel only closes the dialog. Confirm closes it and passes the field's
 * text to the listener.
 */
package com.xx.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks for one line of text under a message; the confirm button closes it and hands the text on.
 */
public class InputDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm(String text);
    }

    private CharSequence message;
    private OnConfirmListener onConfirmListener;
    private TextView messageView;

    public InputDialog(Context context) {
        super(context);
    }

    /**
     * Stores the message. Once onCreate has built messageView, the view is also updated at once.
     * Before that, onCreate applies the stored value, so the order of calls does not matter.
     */
    public InputDialog setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
        return this;
    }

    public InputDialog setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 16 dp to pixels. At density 2.0 this is 32 px, used on all four sides.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        messageView = new TextView(getContext());
        messageView.setText(message);
        layout.addView(messageView);
        EditText input = new EditText(getContext());
        layout.addView(input);
        Button cancel = new Button(getContext());
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        layout.addView(cancel);
        Button confirm = new Button(getContext());
        confirm.setText("确定");
        // Dismisses first, then passes the typed text, which is an empty string when nothing was
        // typed. With no listener set, the text is dropped.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(input.getText().toString());
            }
        });
        layout.addView(confirm);
        setContentView(layout);
    }
}
