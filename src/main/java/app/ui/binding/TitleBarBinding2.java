/*
 * Wraps an already inflated search title bar and keeps its back button, search input and clear
 * icon as typed fields. There is no inflate method, so the caller supplies the root. bind checks
 * each child in turn and throws, naming the first missing ID, so all three fields of a binding
 * that gets built are non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.feature.module.R;

/**
 * View binding for the search title bar included as "titleBar": back button, search input and
 * its clear icon.
 */
public final class TitleBarBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearIcon;

    private TitleBarBinding2(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull EditText searchInput,
                             @NonNull ImageView clearIcon) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding2 bind(@NonNull View rootView) {
        // id is reassigned before each lookup, and the first null skips the rest with id
        // unchanged. A missing search_input therefore reports R.id.search_input, and clear_icon is
        // never looked up.
        int id = R.id.search_info_back;
        ImageView backButton = rootView.findViewById(id);
        if (backButton != null) {
            id = R.id.search_input;
            EditText searchInput = rootView.findViewById(id);
            if (searchInput != null) {
                id = R.id.clear_icon;
                ImageView clearIcon = rootView.findViewById(id);
                if (clearIcon != null) {
                    // rootView must be a LinearLayout, or this cast throws ClassCastException
                    // after all three lookups succeed.
                    return new TitleBarBinding2((LinearLayout) rootView, backButton, searchInput, clearIcon);
                }
            }
        }
        // Reached only after a null lookup. getResourceName turns id into its full resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
