/*
 * Gives typed access to the views of the tab_page layout, including a Material TabLayout and a
 * RecyclerView. inflate creates the layout, optionally attaches it and calls bind. bind finds five
 * child views by id in a fixed order and either returns the holder or throws naming the first
 * missing id.
 */
package app.ui.binding;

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

import com.google.android.material.tabs.TabLayout;

import app.binding.AppResources;

public final class TabPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Private; only bind creates instances, after each view is found.
     */
    private TabPageBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageView coverImage,
            @NonNull View dividerView, @NonNull RecyclerView listView, @NonNull TabLayout tabLayout,
            @NonNull TextView emptyText
    ) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.dividerView = dividerView;
        this.listView = listView;
        this.tabLayout = tabLayout;
        this.emptyText = emptyText;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static TabPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's XML layout params are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static TabPageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params. attachToParent true with a null parent makes addView
        // throw NullPointerException.
        View root = inflater.inflate(AppResources.LayoutResources.tab_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static TabPageBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id
        int id;
        missingId: {
            id = AppResources.IdResources.cover_image;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = AppResources.IdResources.divider_view;
            // Looked up as a plain View, so any view type with divider_view passes.
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            // The list comes from list_view and the empty text from tab_empty_text, so those are
            // the ids the layout must keep.
            id = AppResources.IdResources.list_view;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = AppResources.IdResources.tab_layout;
            // Casting to TabLayout on assignment means a view of another type under tab_layout
            // throws ClassCastException rather than being reported missing.
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = AppResources.IdResources.tab_empty_text;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all five
            // lookups.
            return new TabPageBinding((ConstraintLayout) rootView, coverImage, dividerView, listView,
                    tabLayout, emptyText);
        }
        // id holds the failed lookup's id; getResourceName gives its package:type/name form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
