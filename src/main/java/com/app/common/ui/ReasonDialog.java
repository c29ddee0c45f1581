/*
 * Shows a fixed list of refund reasons as tappable rows in a vertical layout. A tap closes the
 * dialog and then passes the row's text to the listener.
 */
package com.app.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lists the refund reasons; a tap closes it and hands the chosen reason on.
 */
public class ReasonDialog extends Dialog {

    public interface OnSelectListener {
        void onSelect(String reason);
    }

    /**
     * The array's order is the order the rows appear in.
     */
    private static final String[] REASONS = {"不想要了", "信息填写错误", "商家无法配送", "其他原因"};

    private OnSelectListener onSelectListener;

    public ReasonDialog(Context context) {
        super(context);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16 dp converted to pixels; at density 3 this is 48 px of padding on every side of each
        // row.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        for (String reason : REASONS) {
            TextView item = new TextView(getContext());
            item.setText(reason);
            item.setPadding(padding, padding, padding, padding);
            // Each listener keeps its own loop's reason, so every row reports its own text.
            item.setOnClickListener(v -> {
                // The dialog closes before the listener runs, and a tap with no listener only
                // closes it.
                dismiss();
                if (onSelectListener != null) {
                    onSelectListener.onSelect(reason);
                }
            });
            layout.addView(item);
        }
        setContentView(layout);
    }
}
