/*
 * Wraps the club_search layout in a binding that has eight typed views: an EditText, two plain
 * Views, a ProgressBar, a RecyclerView, a SmartRefreshLayout and two TextViews, all under a
 * ConstraintLayout root. Both inflate methods first inflate the layout, attach it to the parent
 * only on request, and then call bind. bind resolves every id in a fixed order and stops at the
 * first gap, throwing a NullPointerException with that id's resource name. A finished binding
 * therefore always has all eight fields set to real views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds no state beyond final view references, so it can be shared wherever the same inflated tree
 * is in use.
 */
public final class SearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText searchInput;

    /**
     * Typed as a plain View, so any widget placed under I9 in this layout satisfies the lookup.
     */
    @NonNull
    public final View searchBackground;

    @NonNull
    public final View clearButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView countText;

    /**
     * Private, so every instance has passed bind's null checks first.
     */
    private SearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchInput,
            @NonNull View searchBackground, @NonNull View clearButton,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyText,
            @NonNull TextView countText) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.searchBackground = searchBackground;
        this.clearButton = clearButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is returned free of any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving the inflater the parent while not attaching keeps the root's layout params
        // matched to that parent, and the returned value stays the root view that bind expects.
        View root = inflater.inflate(AppResources.LayoutResources.club_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = AppResources.IdResources.B5;
            // A view that is found but has a different class from the declared one fails the
            // assignment cast with ClassCastException, not with the missing-view message.
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }

            id = AppResources.IdResources.I9;
            View searchBackground = rootView.findViewById(id);
            if (searchBackground == null) {
                break missingId;
            }

            id = AppResources.IdResources.N9;
            View clearButton = rootView.findViewById(id);
            if (clearButton == null) {
                break missingId;
            }

            id = AppResources.IdResources.nd;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // recycler_view and rg are also looked up by the recycler page binding. Each search
            // runs only within this root, so the ids resolve to this layout's own views.
            id = AppResources.IdResources.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = AppResources.IdResources.rg;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = AppResources.IdResources.Yj;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            // Em comes last. If every other id resolves and only Em is absent, the exception names
            // Em.
            id = AppResources.IdResources.Em;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            // bind also needs the root to be a ConstraintLayout, or this cast throws.
            return new SearchBinding((ConstraintLayout) rootView, searchInput, searchBackground,
                    clearButton, progressBar, recyclerView, refreshLayout, emptyText, countText);
        }
        // getResourceName gives the full package, type and entry name of id, which is then added
        // to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
