/*
 * Inflates top_list_fragment, whose root view is itself the RecyclerView, and exposes that one
 * view both as the root and as recyclerView. No ID lookup is done, so the only check is the cast
 * of the inflated root.
 */
package app.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

/**
 * View binding for top_list_fragment: the top list page's goods list.
 */
public final class TopListFragmentBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private TopListFragmentBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
        // Both fields reference the same object, so recyclerView and getRoot() always return one
        // view.
        this.recyclerView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static TopListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.top_list_fragment, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return new TopListFragmentBinding((RecyclerView) root);
    }
}
