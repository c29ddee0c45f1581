/*
 * Builds a vertical layout in code with the room line, a container of order lines, the total and a
 * confirm text. The setters fill these views, and tapping confirm closes the dialog and hands the
 * total text, as shown, to the listener.
 */
package app.home.common.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.xx.common.bean.IdKeyValueDto;

import java.util.List;

/**
 * Shows a cleaning order's lines, house and total before it is placed; confirming hands on.
 */
public class OrderConfirmDialog extends AppCompatDialog {

    /** Told that the order was confirmed (the total shown). */
    public interface OnConfirmListener {
        void onConfirm(String total);
    }

    private final LinearLayout lines;
    private final TextView roomText;
    private final TextView totalText;
    private OnConfirmListener listener;

    public OrderConfirmDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 15 dp converted to pixels and truncated by the int cast, e.g. density 1.5 gives 22.5 and
        // so 22 px; the same value pads the top of the confirm text.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        roomText = new TextView(context);
        content.addView(roomText);
        lines = new LinearLayout(context);
        lines.setOrientation(LinearLayout.VERTICAL);
        content.addView(lines);
        totalText = new TextView(context);
        content.addView(totalText);
        TextView confirm = new TextView(context);
        confirm.setText("确认下单");
        confirm.setPadding(0, padding, 0, 0);
        // The dialog is dismissed before the listener runs. The listener gets the displayed total,
        // which is empty if setTotalText was never called, and with no listener set, confirm only
        // closes the dialog.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm(totalText.getText().toString());
            }
        });
        content.addView(confirm);
        setContentView(content);
    }

    public void setOrderItems(List<IdKeyValueDto> items) {
        // Clearing first makes each call replace the lines rather than append to them; items must
        // not be null.
        lines.removeAllViews();
        for (IdKeyValueDto item : items) {
            TextView line = new TextView(getContext());
            line.setText(item.getKey() + "  " + item.getVal());
            lines.addView(line);
        }
    }

    public void setTotalText(String total) {
        totalText.setText(total);
    }

    public void setRoomInfo(String room) {
        roomText.setText(room);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
