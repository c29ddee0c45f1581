/*
 * Collects a contact name and a phone number in a small form and passes both to a listener when
 * the positive button is pressed.
 */
package app.main.module.club.share.dialog;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks for the contact's name and phone number of a sign-up.
 */
public class SignUpDialog {

    public interface SignUpListener {
        void onSignUp(String contactsUser, String contactsNumber);
    }

    private final Context context;
    /**
     * The listener may be null or set after show, because it is read only at the moment the
     * positive button is pressed.
     */
    private SignUpListener listener;

    public SignUpDialog(Context context) {
        this.context = context;
    }

    public void setListener(SignUpListener listener) {
        this.listener = listener;
    }

    public void show() {
        // The form and its two fields are built anew on each show, so every opening starts with
        // empty fields.
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(context);
        name.setHint("联系人");
        form.addView(name);
        EditText phone = new EditText(context);
        phone.setHint("手机号");
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        form.addView(phone);
        new AlertDialog.Builder(context)
                .setTitle("报名")
                .setView(form)
                .setPositiveButton("提交", (d, which) -> {
                    if (listener != null) {
                        // Both values are trimmed and passed on even when blank. With no listener,
                        // the press only closes the dialog.
                        listener.onSignUp(name.getText().toString().trim(), phone.getText().toString().trim());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
