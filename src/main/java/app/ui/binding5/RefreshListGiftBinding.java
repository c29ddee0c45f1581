/*
 * Creates instances only through bind, which looks up each required view in turn and throws,
 * naming the first one it cannot find. inflate does nothing beyond inflating
 * R.layout.refresh_list_gift, optionally attaching it, and passing the root to bind. The root is
 * cast to ConstraintLayout, so the layout's top element must be one.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.module.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

/**
 * Holds the views of R.layout.refresh_list_gift: a refreshable list plus toolbar, empty, title and
 * action views. All six are required.
 */
public final class RefreshListGiftBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final RecyclerView list;

    @NonNull public final SmartRefreshLayout refreshLayout;

    @NonNull public final DefaultToolbar toolbar;

    @NonNull public final TextView emptyView;

    @NonNull public final TextView titleView;

    @NonNull
    public final TextView actionView;

    /**
     * Private, and reached only from bind once all lookups have succeeded, so every field is
     * non-null.
     */
    private RefreshListGiftBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull DefaultToolbar toolbar,
            @NonNull TextView emptyView, @NonNull TextView titleView, @NonNull TextView actionView) {
        this.rootView = rootView;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.titleView = titleView;
        this.actionView = actionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshListGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens separately, after inflation, so parent must be non-null whenever
        // attachToParent is true.
        final View root = inflater.inflate(R.layout.refresh_list_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListGiftBinding bind(@NonNull View rootView) {
        // idDex tracks the id currently being looked up and still holds it when a lookup fails.
        // Example: if list, refresh_layout and toolbar exist but empty_view does not, the
        // exception names empty_view, and the title and action lookups never run.
        int idDex = R.id.list;
        final RecyclerView list = rootView.findViewById(idDex);
        if (list != null) {
            idDex = R.id.refresh_layout;
            final SmartRefreshLayout refreshLayout = rootView.findViewById(idDex);
            if (refreshLayout != null) {
                idDex = R.id.toolbar;
                final DefaultToolbar toolbar = rootView.findViewById(idDex);
                if (toolbar != null) {
                    idDex = R.id.empty_view;
                    final TextView emptyView = rootView.findViewById(idDex);
                    if (emptyView != null) {
                        idDex = R.id.list_title;
                        final TextView titleView = rootView.findViewById(idDex);
                        if (titleView != null) {
                            idDex = R.id.list_action;
                            final TextView actionView = rootView.findViewById(idDex);
                            if (actionView != null) {
                                // Throws ClassCastException if the root is some other view type.
                                return new RefreshListGiftBinding((ConstraintLayout) rootView, list,
                                        refreshLayout, toolbar, emptyView, titleView, actionView);
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id into its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(idDex);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
