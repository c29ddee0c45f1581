package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows one message with a button that closes it.
 */
public class MessageDialog extends Dialog {
    private CharSequence message;
    private Runnable onConfirm;

    public MessageDialog(Context context) {
        super(context);
    }

    public MessageDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    /** Runs after the button closes the dialog. */
    public MessageDialog setOnConfirm(Runnable onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView messageView = new TextView(getContext());
        messageView.setText(message);
        layout.addView(messageView);
        Button button = new Button(getContext());
        button.setText("知道了");
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(v -> {
            dismiss();
            if (onConfirm != null) {
                onConfirm.run();
            }
        });
        layout.addView(button);
        setContentView(layout);
    }
}
