/*
 * Wraps the search screen layout, resolving the search bar through its own binding and the history
 * list controls by id in a single bind call. Both inflate overloads inflate activity_search and
 * end in bind, so a view obtained elsewhere can be wrapped the same way.
 */
package app.core.module.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.TitleBarBinding2;
import com.xx.thy.R;

/**
 * View binding for activity_search: the search bar, the history chips and the history edit bar.
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Nested binding built by TitleBarBinding2.bind on the view with id titleBar.
     */
    @NonNull
    public final TitleBarBinding2 searchBar;
    /**
     * Resolved from history_edit. Field names differ from the ids: clearAllButton comes from
     * history_clear_all and doneButton from history_done.
     */
    @NonNull
    public final TextView editButton;
    @NonNull
    public final RecyclerView historyRecycler;
    @NonNull
    public final LinearLayout deleteBar;
    @NonNull
    public final TextView clearAllButton;
    @NonNull
    public final TextView doneButton;

    private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding2 searchBar, @NonNull TextView editButton,
                                  @NonNull RecyclerView historyRecycler, @NonNull LinearLayout deleteBar, @NonNull TextView clearAllButton,
                                  @NonNull TextView doneButton) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.editButton = editButton;
        this.historyRecycler = historyRecycler;
        this.deleteBar = deleteBar;
        this.clearAllButton = clearAllButton;
        this.doneButton = doneButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; a true attachToParent
        // adds the view here and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Each findViewById result is passed straight to the constructor in field order, and the
        // root cast throws ClassCastException if the layout root is not a LinearLayout.
        return new ActivitySearchBinding((LinearLayout) rootView,
                TitleBarBinding2.bind(rootView.findViewById(R.id.titleBar)),
                rootView.findViewById(R.id.history_edit),
                rootView.findViewById(R.id.history_recycler),
                rootView.findViewById(R.id.delete_bar),
                rootView.findViewById(R.id.history_clear_all),
                rootView.findViewById(R.id.history_done));
    }
}
