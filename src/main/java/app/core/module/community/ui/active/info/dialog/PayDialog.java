package app.core.module.community.ui.active.info.dialog;

import android.content.Context;

/**
 * Takes the contact and phone for an activity order, showing its price; confirm hands them on.
 */
public class PayDialog extends ContactDialog {

    public interface Listener {
        void onPayConfirm(String contact, String phone);
    }

    private Listener listener;

    public PayDialog(Context context, String money) {
        super(context, money);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    void onConfirm(String contact, String phone) {
        if (listener != null) {
            listener.onPayConfirm(contact, phone);
        }
    }
}
