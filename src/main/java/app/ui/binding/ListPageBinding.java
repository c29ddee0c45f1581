/*
 * Gives typed access to the views of the list_page layout. inflate creates it, optionally attaches
 * it and calls bind. bind finds eight child views by id in a fixed order and either returns the
 * holder or throws naming the first id not found. The root LinearLayout is held only as rootView
 * and is cast only after all lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

public final class ListPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView filterText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView sortText;
    /**
     * Private; bind is the only caller, and it calls only after every view has been found.
     */
    private ListPageBinding(
            @NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull ConstraintLayout headerLayout, @NonNull TextView subtitleText,
            @NonNull TextView emptyText, @NonNull RecyclerView recyclerView,
            @NonNull TextView countText, @NonNull TextView sortText, @NonNull TextView filterText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.sortText = sortText;
        this.filterText = filterText;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's XML layout params are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ListPageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; attaching is done next. A null parent with
        // attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(AppResources.LayoutResources.list_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ListPageBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id
        int id;
        missingId: {
            // titleText is bound to the list_title_text id, so renaming that id in the layout
            // makes bind throw.
            id = AppResources.IdResources.list_title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.IdResources.header_layout;
            // findViewById casts to the declared type, so a view of another type under
            // header_layout throws ClassCastException here instead of being reported missing.
            ConstraintLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = AppResources.IdResources.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = AppResources.IdResources.empty_text;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            id = AppResources.IdResources.recycler_view;
            // Only located here; its adapter and layout manager are left to whoever holds the
            // binding.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = AppResources.IdResources.count_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = AppResources.IdResources.sort_text;
            TextView sortText = rootView.findViewById(id);
            if (sortText == null) {
                break missingId;
            }

            id = AppResources.IdResources.filter_text;
            TextView filterText = rootView.findViewById(id);
            if (filterText == null) {
                break missingId;
            }

            // The cast to LinearLayout is the last step, so a root of another type throws
            // ClassCastException only after all lookups have passed.
            return new ListPageBinding((LinearLayout) rootView, titleText, headerLayout, subtitleText,
                    emptyText, recyclerView, countText, sortText, filterText);
        }
        // id is the one whose lookup failed, since each step assigns it before searching;
        // getResourceName gives its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
