/*
 * Builds a vertical layout with a title and a reason list, then hands the list to
 * OrderReturnReasonAdapter. The setters only store values; onCreate reads them when the dialog is
 * first shown. A tap goes through the adapter's listener to this dialog's listener.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.OrderReturnReasonAppDto;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OrderReturnReasonAdapter;

/**
 * Lists reasons under a title; picking one tells the listener and closes the dialog.
 */
public class ReasonPickerDialog extends Dialog {
    private String title;
    /**
     * Defaults to an empty list, so the adapter gets a list even if setReasons is never called.
     */
    private List<OrderReturnReasonAppDto> reasons = new ArrayList<>();
    private OrderReturnReasonAdapter.OnReasonSelectedListener listener;

    public ReasonPickerDialog(Context context) {
        super(context);
    }

    public ReasonPickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ReasonPickerDialog setReasons(List<OrderReturnReasonAppDto> reasons) {
        this.reasons = reasons;
        return this;
    }

    public ReasonPickerDialog setListener(OrderReturnReasonAdapter.OnReasonSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Dialog runs onCreate once, on first show, so title, reasons and listener must be set before
     * show(); later setter calls do not rebuild the view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        layout.addView(titleView);
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        OrderReturnReasonAdapter adapter = new OrderReturnReasonAdapter(getContext(), reasons);
        adapter.setListener((position, reason) -> {
            // The dialog closes before the listener runs, so the listener may open another dialog
            // without this one still on top.
            dismiss();
            if (listener != null) {
                listener.onReasonSelected(position, reason);
            }
        });
        list.setAdapter(adapter);
        layout.addView(list);
        setContentView(layout);
    }
}
