/*
 * Binds a ConstraintLayout-rooted screen holding a RecyclerView, a DefaultToolbar and a title
 * TextView. inflate inflates the layout and hands the root to bind. bind finds the three IDs in
 * order and builds the binding only when all are present, otherwise it throws. The recycler_view
 * and qi IDs are also used by other bindings here, where they may be bound to different view
 * classes.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;

import app.binding.AppResources;

public final class RecyclerToolbarBinding implements ViewBinding {
    
    @NonNull 
    private final ConstraintLayout rootView;

    @NonNull 
    public final RecyclerView recyclerView;

    @NonNull 
    public final DefaultToolbar toolbar;

    @NonNull 
    public final TextView titleText;

    /**
     * Private, so every instance comes from bind with all three views already verified non-null.
     */
    private RecyclerToolbarBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull RecyclerView recyclerView,
                                   @NonNull DefaultToolbar toolbar,
                                   @NonNull TextView titleText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent for layout params but not attached; attachment, if requested,
        // is done by addView, which needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutResources.club_recycler_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerToolbarBinding bind(@NonNull View rootView) {
        // id names the view being checked at each step, so a failure reports the first of list,
        // toolbar and title that could not be found.
        int id = AppResources.IdResources.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView != null) {
            id = AppResources.IdResources.qi;
            // The qi view is bound as a DefaultToolbar here but as an androidx Toolbar in
            // BannerCoordinatorBinding. Changing its class in one layout affects only the binding
            // for that layout.
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar != null) {
                id = AppResources.IdResources.title_text;
                TextView titleText = rootView.findViewById(id);
                if (titleText != null) {
                    return new RecyclerToolbarBinding((ConstraintLayout) rootView,
                            recyclerView,
                            toolbar,
                            titleText);
                }
            }
        }
        // Common exit for all three failed checks. The message includes the resource name of the
        // last assigned ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
