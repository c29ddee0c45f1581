/*
 * Binds a ConstraintLayout-rooted list screen made of a RecyclerView, a SmartRefreshLayout and a
 * status TextView. inflate inflates the layout and delegates to bind, which checks the three IDs
 * in order and throws on the first one not found. SmartRefreshBinding maps the same three IDs
 * through data binding rather than direct lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.AppResources;

public final class ClubRefreshList2Binding implements ViewBinding {
    
    @NonNull 
    private final ConstraintLayout rootView;

    @NonNull 
    public final RecyclerView recyclerView;

    @NonNull 
    public final SmartRefreshLayout refreshLayout;

    @NonNull 
    public final TextView statusText;

    /**
     * Private, so bind is the only way to obtain an instance, and every field it receives has been
     * null-checked.
     */
    private ClubRefreshList2Binding(@NonNull ConstraintLayout rootView,
                                @NonNull RecyclerView recyclerView,
                                @NonNull SmartRefreshLayout refreshLayout,
                                @NonNull TextView statusText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubRefreshList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClubRefreshList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached. The parent, if given, only supplies layout params
        // until addView runs below.
        View root = inflater.inflate(AppResources.LayoutResources.club_refresh_list2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClubRefreshList2Binding bind(@NonNull View rootView) {
        // Lookup order is list, refresh layout, then status text. id always holds the ID being
        // checked, so an exception names the first of these that the layout lacks.
        int id = AppResources.IdResources.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView != null) {
            id = AppResources.IdResources.rg;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout != null) {
                id = AppResources.IdResources.Yj;
                TextView statusText = rootView.findViewById(id);
                if (statusText != null) {
                    return new ClubRefreshList2Binding((ConstraintLayout) rootView,
                            recyclerView,
                            refreshLayout,
                            statusText);
                }
            }
        }
        // Falls through from any failed check. The message carries the resource name of the ID
        // held in id at that point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
