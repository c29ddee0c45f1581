/*
 * Builds a dialog in code that shows a price, takes two text inputs and, on confirm, closes itself
 * and hands both strings to onConfirm, which each subclass implements. The views are created in
 * onCreate, so they exist only once the dialog is shown.
 */
package app.core.module.community.ui.active.info.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ToastUtils;

/**
 * Takes a contact and phone, showing a price; confirm hands them to onConfirm. An activity's order
 * and sign-up dialogs are this one, each with a listener of its own.
 */
abstract class ContactDialog extends Dialog {

    /**
     * Shown after the ¥ sign exactly as given; it is never parsed.
     */
    private final String money;

    ContactDialog(Context context, String money) {
        super(context);
        this.money = money;
    }

    /**
     * Runs only after both inputs are non-empty and dismiss has been called.
     */
    abstract void onConfirm(String contact, String phone);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16 dp converted to pixels and truncated: density 2.0 gives 32, and density 2.625 gives
        // 42.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView price = new TextView(getContext());
        price.setText("¥" + money);
        layout.addView(price);
        EditText contact = new EditText(getContext());
        contact.setHint("联系人");
        layout.addView(contact);
        EditText phone = new EditText(getContext());
        phone.setHint("联系电话");
        layout.addView(phone);
        Button confirm = new Button(getContext());
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            // TextUtils.isEmpty treats only zero-length text as empty, so a field holding a single
            // space passes; otherwise a toast shows and the dialog stays open.
            if (TextUtils.isEmpty(contact.getText()) || TextUtils.isEmpty(phone.getText())) {
                ToastUtils.show("请输入联系人和联系电话");
                return;
            }
            dismiss();
            onConfirm(contact.getText().toString(), phone.getText().toString());
        });
        layout.addView(confirm);
        setContentView(layout);
    }
}
