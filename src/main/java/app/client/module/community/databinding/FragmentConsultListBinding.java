/*
 * Inflates or wraps fragment_consult_list and exposes its root FrameLayout and the RecyclerView
 * found by id. Each inflate ends in bind, which checks that the list view exists before it builds
 * the binding.
 */
package app.client.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.client.module.community.R;

/**
 * Binds R.layout.fragment_consult_list: the list of consultation pictures.
 */
public final class FragmentConsultListBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentConsultListBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentConsultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The view is inflated unattached, so parent only supplies layout params. It is added by
        // hand when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_consult_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConsultListBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        // A layout without recycler_view fails here, and the message names the missing id's
        // resource.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.recycler_view)));
        }
        return new FragmentConsultListBinding((FrameLayout) rootView, recyclerView);
    }
}
