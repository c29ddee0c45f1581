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
 * Takes the contact and phone for an activity order, showing its price; confirm hands them on.
 */
public class PayDialog extends Dialog {

    public interface Listener {
        void onPayConfirm(String contact, String phone);
    }

    private final String money;
    private Listener listener;

    public PayDialog(Context context, String money) {
        super(context);
        this.money = money;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
            if (TextUtils.isEmpty(contact.getText()) || TextUtils.isEmpty(phone.getText())) {
                ToastUtils.show("请输入联系人和联系电话");
                return;
            }
            dismiss();
            if (listener != null) {
                listener.onPayConfirm(contact.getText().toString(), phone.getText().toString());
            }
        });
        layout.addView(confirm);
        setContentView(layout);
    }
}
