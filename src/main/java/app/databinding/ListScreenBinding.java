/*
 * View binding for the list_screen layout, a LinearLayout root with a RecyclerView and a toolbar.
 * inflate always ends in bind, which looks up the two children in order and either builds the
 * binding or throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.config.AppResource;

import com.xx.common.widget.DefaultToolbar;

public final class ListScreenBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;


    @NonNull
    public final DefaultToolbar toolbar;


    /**
     * Private; bind constructs it only after both lookups return views.
     */
    private ListScreenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
                              @NonNull DefaultToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                     boolean attachToParent) {
        // The parent provides layout params only; attaching is manual, and attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(AppResource.Layout.list_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and ends in the exception below.
        int id;
        missingId: {
            id = AppResource.Id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The toolbar uses the list_toolbar id and must be a DefaultToolbar, or the assignment
            // fails with ClassCastException.
            id = AppResource.Id.list_toolbar;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast assumes the layout's root is a LinearLayout.
            return new ListScreenBinding((LinearLayout) rootView, recyclerView, toolbar);
        }
        // If both views are missing, the message names recycler_view, since that lookup runs and
        // fails first.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
