/*
 * Wraps the four required views of R.layout.search under a ConstraintLayout root: an input field,
 * a toolbar and two text views. bind checks them in order and throws on the first missing one.
 * inflate only inflates, optionally attaches, and calls bind.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.module.main.R;
import com.xx.common.widget.DefaultToolbar;

public final class SearchBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final EditText searchInput;
    @NonNull public final DefaultToolbar toolbar;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;

    /**
     * Private, so callers get instances only from bind, after all four views have been found.
     */
    private SearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchInput,
            @NonNull DefaultToolbar toolbar, @NonNull TextView titleView,
            @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it after
        // inflation.
        final View root = inflater.inflate(R.layout.search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        // idDex keeps the id of the lookup in progress, so a missing view is reported by its own
        // name. For instance, a layout lacking search_subtitle fails only after the first three
        // lookups succeed.
        int idDex = R.id.search_input;
        final EditText searchInput = rootView.findViewById(idDex);
        if (searchInput != null) {
            idDex = R.id.toolbar;
            final DefaultToolbar toolbar = rootView.findViewById(idDex);
            if (toolbar != null) {
                idDex = R.id.search_title;
                final TextView titleView = rootView.findViewById(idDex);
                if (titleView != null) {
                    idDex = R.id.search_subtitle;
                    final TextView subtitleView = rootView.findViewById(idDex);
                    if (subtitleView != null) {
                        // The root must be a ConstraintLayout, or the cast throws.
                        return new SearchBinding((ConstraintLayout) rootView, searchInput, toolbar,
                                titleView, subtitleView);
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(idDex);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
