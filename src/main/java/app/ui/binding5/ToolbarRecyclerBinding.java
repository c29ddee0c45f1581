/*
 * Gives typed access to the layout with a toolbar and a list. inflate inflates it and passes the
 * root to bind, which looks up a RecyclerView, a DefaultToolbar and two text views in that order.
 * A missing view raises NullPointerException naming its id; otherwise the root is cast to
 * ConstraintLayout and the binding is built.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.widget.DefaultToolbar;

import app.usercenter.config.AppResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ToolbarRecyclerBinding implements ViewBinding {

    @NonNull
    public static ToolbarRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and adds the root by hand when asked. A true flag with a null
     * parent throws NullPointerException from addView.
     */
    @NonNull
    public static ToolbarRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.toolbarRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarRecyclerBinding bind(@NonNull View view) {
        int id;
        miss:
        {
            id = AppResources.ViewIds.recyclerView;
            RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView != null) {
                id = AppResources.ViewIds.toolbar;
                DefaultToolbar toolbar = view.findViewById(id);
                if (toolbar != null) {
                    // The titleText field is filled from the headerText id.
                    id = AppResources.ViewIds.headerText;
                    TextView titleText = view.findViewById(id);
                    if (titleText != null) {
                        id = AppResources.ViewIds.emptyText;
                        TextView emptyText = view.findViewById(id);
                        if (emptyText != null) {
                            // A root that is not a ConstraintLayout throws ClassCastException
                            // here, after all four lookups have passed.
                            return new ToolbarRecyclerBinding((ConstraintLayout) view, recyclerView, toolbar, titleText, emptyText);
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed, so the message names the first missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView emptyText;

    private ToolbarRecyclerBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView, @NonNull DefaultToolbar toolbar, @NonNull TextView titleText,
                                   @NonNull TextView emptyText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
