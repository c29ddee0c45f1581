/*
 * Builds a yes/no dialog in code. The setters store the message, labels, colors and listener, and
 * onCreate reads them once to build a message above two buttons. Each button closes the dialog
 * first and then tells the listener which one was chosen. Setters return the dialog so calls
 * chain, but values set after the dialog is first created do not reach the views already built.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks to confirm a message; the listener hears which button was chosen, after the dialog closes.
 */
public class ConfirmDialog extends Dialog {
    private CharSequence message;
    private ConfirmDialogListener listener;
    private CharSequence cancelText = "取消";
    private CharSequence confirmText = "确定";
    /**
     * Null means the button keeps its default text color; a set color replaces it.
     */
    private Integer cancelColor;
    private Integer confirmColor;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public ConfirmDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public ConfirmDialog setCancelText(CharSequence text) {
        this.cancelText = text;
        return this;
    }

    public ConfirmDialog setConfirmText(CharSequence text) {
        this.confirmText = text;
        return this;
    }

    public ConfirmDialog setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    public ConfirmDialog setConfirmColor(int color) {
        this.confirmColor = color;
        return this;
    }

    public ConfirmDialog setConfirmListener(ConfirmDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16 dp in pixels, truncated: at density 2.5 that is 40.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView messageView = new TextView(getContext());
        messageView.setText(message);
        layout.addView(messageView);
        // A LinearLayout is horizontal by default, so cancel and confirm sit side by side in the
        // order they are added.
        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText(cancelText);
        if (cancelColor != null) {
            cancel.setTextColor(cancelColor);
        }
        cancel.setOnClickListener(v -> {
            // Closing before the callback means the listener runs with the dialog already closed.
            dismiss();
            // With no listener the button only closes the dialog. The listener is called only from
            // these two buttons, never when the dialog is dismissed another way.
            if (listener != null) {
                listener.onCancel();
            }
        });
        Button confirm = new Button(getContext());
        confirm.setText(confirmText);
        if (confirmColor != null) {
            confirm.setTextColor(confirmColor);
        }
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        layout.addView(buttons);
        setContentView(layout);
    }

    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }
}
