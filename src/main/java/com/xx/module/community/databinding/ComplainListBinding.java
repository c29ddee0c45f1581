/*
 * Holds the views of the complaint list layout, found once by id: a toolbar, an empty-state text
 * and a pull-to-refresh list. Callers get it from inflate, which may add the root to a parent, or
 * from bind on an existing view. Either way construction runs through bind and the private
 * constructor.
 */
package com.xx.module.community.databinding;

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
 * Binds R.layout.complain_list.
 */
public final class ComplainListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DefaultToolbar titleBar;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private ComplainListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The layout's id is toolbar while the field is titleBar.
        this.titleBar = rootView.findViewById(R.id.toolbar);
        this.emptyView = rootView.findViewById(R.id.empty_view);
        this.refreshLayout = rootView.findViewById(R.id.refresh_layout);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComplainListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation, because attaching there would make inflate
        // return the parent. Attaching below keeps the layout's own root going to bind.
        View root = inflater.inflate(R.layout.complain_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplainListBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout fails here with ClassCastException.
        return new ComplainListBinding((LinearLayout) rootView);
    }
}
