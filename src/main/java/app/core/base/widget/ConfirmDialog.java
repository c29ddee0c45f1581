package app.core.base.widget;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's confirm dialog with a title and a listener that hears the confirm button as
 * onWeChat: the visitor screen offers SMS (cancel) or WeChat (confirm) with it.
 */
public class ConfirmDialog extends app.widget.ConfirmDialog {

    public ConfirmDialog(Context context) {
        super(context);
    }

    public ConfirmDialog setTitleText(CharSequence title) {
        setMessage(title);
        return this;
    }

    @Override
    public ConfirmDialog setCancelText(CharSequence text) {
        super.setCancelText(text);
        return this;
    }

    @Override
    public ConfirmDialog setConfirmText(CharSequence text) {
        super.setConfirmText(text);
        return this;
    }

    public ConfirmDialog setListener(ConfirmDialogListener listener) {
        setConfirmListener(new app.widget.ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                listener.onWeChat();
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
        return this;
    }

    public ConfirmDialog setCancelListener(DialogInterface.OnCancelListener listener) {
        setOnCancelListener(listener);
        return this;
    }

    public interface ConfirmDialogListener {
        void onWeChat();

        void onCancel();
    }
}
