/*
 * Holds the views of the supermarket search layout: the search field, its close and cancel views,
 * and a refreshable list. The one-argument inflate delegates to the three-argument one. That one
 * inflates without attaching, attaches by hand when asked and then hands the root to bind. bind is
 * also the entry for a view that is already inflated.
 */
package com.xx.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

/**
 * Binds R.layout.activity_supermarket_search.
 */
public final class ActivitySupermarketSearchBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each view is looked up by id once and kept, so callers reach them through the fields.
     */
    private ActivitySupermarketSearchBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.searchEdit = rootView.findViewById(R.id.search_edit);
        this.closeView = rootView.findViewById(R.id.close_view);
        this.cancelView = rootView.findViewById(R.id.cancel_view);
        this.refreshLayout = rootView.findViewById(R.id.refresh_layout);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySupermarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySupermarketSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the inflater build layout params for the
        // root from its XML attributes without adding it yet.
        View root = inflater.inflate(R.layout.activity_supermarket_search, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView, and the
        // one-argument inflate passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySupermarketSearchBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here.
        return new ActivitySupermarketSearchBinding((LinearLayout) rootView);
    }
}
