/*
 * Gives typed access to the include layout's card, list and title, all looked up under a
 * LinearLayout root. inflate builds the layout detached, adds it to the parent only on request,
 * and passes the root to bind. bind tries card_view, recycler_view and title_view in that order.
 * It returns a binding only when all three are found, and otherwise throws naming the first
 * missing one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

/**
 * Binding for the include layout: a section title over a card that holds a list; every view is
 * required.
 */
public final class IncludeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    private IncludeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
                           @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes inflate return the new root, with layout params derived from
        // parent when one is given. The explicit addView then attaches it, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, so the exception names the view that was missing.
        int id = R.id.card_view;
        CardView cardView = rootView.findViewById(id);
        if (cardView != null) {
            // Because of the nesting, a later lookup runs only if every earlier one succeeded. For
            // example, a missing card_view ends the search before recycler_view is tried.
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = R.id.title_view;
                TextView titleView = rootView.findViewById(id);
                if (titleView != null) {
                    // The layout root must be a LinearLayout, or this cast throws.
                    return new IncludeBinding((LinearLayout) rootView, cardView, recyclerView, titleView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
