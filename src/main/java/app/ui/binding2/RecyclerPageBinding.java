/*
 * Binds the club_recycler_page layout, which holds a RecyclerView, an avatar ImageView, two
 * TextViews, a SmartRefreshLayout and a DefaultToolbar under a ConstraintLayout root. The only
 * route to an instance is the static inflate overloads, which always end in bind. bind checks all
 * six ids in order and throws a NullPointerException for the first one that is missing. Callers
 * then reach the views through the public final fields and the typed getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

/**
 * Keeps the root private but exposes it through getRoot, whose return type is narrowed to
 * ConstraintLayout so callers need no cast.
 */
public final class RecyclerPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView descriptionText;

    /**
     * Private; the only caller is bind, once all six lookups have succeeded.
     */
    private RecyclerPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull ImageView avatar,
            @NonNull TextView nameText, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull DefaultToolbar toolbar, @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.avatar = avatar;
        this.nameText = nameText;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attach set to false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only to build layout params. The root is attached
        // afterwards by addView when asked, so bind is handed the root and not the parent.
        View root = inflater.inflate(AppResources.LayoutResources.club_recycler_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerPageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // recycler_view is a readable id that the search layout also looks up. Each lookup
            // stays within its own root, so the two uses do not clash.
            id = AppResources.IdResources.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = AppResources.IdResources.Qf;
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = AppResources.IdResources.Rf;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = AppResources.IdResources.rg;
            // The declared type must match the view behind rg. findViewById's generic return is
            // cast on assignment, so a different view type raises ClassCastException here instead
            // of returning null.
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = AppResources.IdResources.qi;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Yj is checked last, so it is reported only when the other five views are all
            // present.
            id = AppResources.IdResources.Yj;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new RecyclerPageBinding((ConstraintLayout) rootView, recyclerView, avatar,
                    nameText, refreshLayout, toolbar, descriptionText);
        }
        // If, say, rg is the first id with no view, id still holds rg, and the thrown message
        // shows rg's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
