package app.core.module.community.ui.active.info.dialog;

import android.content.Context;

/**
 * Takes the contact and phone for signing up to an activity, showing its price; confirm hands them on.
 */
public class SignUpDialog extends ContactDialog {

    public interface Listener {
        void onSignUpConfirm(String contact, String phone);
    }

    private Listener listener;

    public SignUpDialog(Context context, String money) {
        super(context, money);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    void onConfirm(String contact, String phone) {
        if (listener != null) {
            listener.onSignUpConfirm(contact, phone);
        }
    }
}
