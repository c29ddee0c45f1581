/*
 * Holds the views of the invoice history layout, found once by id: an empty text, a refreshable
 * list and a toolbar. inflate builds user_invoice_history without attaching, adds it to the parent
 * only on request, and then goes through bind. bind is also the entry for a root view inflated
 * elsewhere.
 */
package com.xx.module.user_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;

/**
 * View binding of the user_invoice_history layout.
 */
public final class InvoiceHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final DefaultToolbar toolbar;

    /**
     * The constructor takes any View and casts it, so a root that is not a LinearLayout fails here
     * with ClassCastException.
     */
    private InvoiceHistoryBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        emptyText = rootView.findViewById(R.id.empty_text);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        toolbar = rootView.findViewById(R.id.toolbar);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching keeps the root's layout attributes, and
        // attaching below means the root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.user_invoice_history, parent, false);
        // Passing true with a null parent throws NullPointerException, and the one-argument
        // inflate passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvoiceHistoryBinding bind(@NonNull View rootView) {
        return new InvoiceHistoryBinding(rootView);
    }
}
