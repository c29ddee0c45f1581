/*
 * Holds the views of the club_active_list layout under a LinearLayout root: an empty-state text, a
 * RecyclerView and a SmartRefreshLayout. inflate inflates the layout, optionally attaches it, and
 * hands the root to bind, which looks up each view once by ID.
 */
package app.core.module.club.databinding;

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
import com.xx.thy.R;

/**
 * View binding of the club_active_list layout.
 */
public final class ActiveListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ActiveListBinding(@NonNull View rootView) {
        // Casts the root to LinearLayout, so any other root type fails here with
        // ClassCastException.
        this.rootView = (LinearLayout) rootView;
        emptyView = rootView.findViewById(R.id.emptyView);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached. When attachToParent is true the root is added to parent afterwards,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.club_active_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActiveListBinding bind(@NonNull View rootView) {
        return new ActiveListBinding(rootView);
    }
}
