/*
 * Shows a message, an optional QR code above it and one button, all built in code in onCreate from
 * values the setters stored. setMessage and setQrCode also update the message view once it exists,
 * so they work before or after the dialog is shown. setButton counts only before creation. The
 * button can close the dialog, run a callback, or both.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.QrCodeUtils;

/**
 * Shows one message with a button that closes it.
 */
public class MessageDialog extends Dialog {
    private CharSequence message;
    private Runnable onConfirm;
    /**
     * Null until onCreate creates it. The setters check it to decide whether to update the screen
     * now or leave that to onCreate.
     */
    private TextView messageView;
    private BitmapDrawable qrCode;
    private CharSequence buttonText = "知道了";
    private boolean buttonCloses = true;

    public MessageDialog(Context context) {
        super(context);
    }

    public MessageDialog setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
        return this;
    }

    /** Shows content as a QR code above the message; null or empty content shows none. */
    public MessageDialog setQrCode(String content) {
        // The size is 200 dp in pixels: at density 3 that is 600.
        Bitmap bitmap = QrCodeUtils.createQrCode(content, (int) (200 * getContext().getResources().getDisplayMetrics().density));
        // A null bitmap leaves qrCode null, which clears any earlier code when it is applied.
        qrCode = bitmap == null ? null : new BitmapDrawable(getContext().getResources(), bitmap);
        if (messageView != null) {
            messageView.setCompoundDrawablesWithIntrinsicBounds(null, qrCode, null, null);
        }
        return this;
    }

    /** Runs when the button is pressed, after it closes the dialog if it does. */
    public MessageDialog setOnConfirm(Runnable onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    /** Names the button; a button that does not close leaves the dialog on show. */
    public MessageDialog setButton(CharSequence text, boolean closes) {
        this.buttonText = text;
        this.buttonCloses = closes;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        messageView = new TextView(getContext());
        messageView.setText(message);
        // Applies a QR code set before creation, drawn above the text.
        messageView.setCompoundDrawablesWithIntrinsicBounds(null, qrCode, null, null);
        layout.addView(messageView);
        Button button = new Button(getContext());
        button.setText(buttonText);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(v -> {
            // With buttonCloses false the dialog stays up, and the callback still runs.
            if (buttonCloses) {
                dismiss();
            }
            if (onConfirm != null) {
                onConfirm.run();
            }
        });
        layout.addView(button);
        setContentView(layout);
    }
}
