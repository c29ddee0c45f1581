/*
 * Binds a ConstraintLayout screen holding a RecyclerView, a SmartRefreshLayout, a DefaultToolbar
 * and a title view, using the same ids as the recycler-toolbar binding plus rg for the refresh
 * layout. bind checks Ce, rg, si and Nj in order and throws on the first missing one. inflate
 * loads R.layout.W0 and passes the view to bind, and the constructor only stores the found views.
 */
package app.ui.binding3;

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
import com.xx.common.widget.DefaultToolbar;

import app.ui.R;

public final class RefreshToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under id rg; if that view is not a SmartRefreshLayout, the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView titleView;

    private RefreshToolbarBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull DefaultToolbar defaultToolbar,
            @NonNull TextView textView) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.toolbar = defaultToolbar;
        this.titleView = textView;
    }

    @NonNull
    public static RefreshToolbarBinding bind(@NonNull View view) {
        // i is reassigned before every lookup, so the throw below reports the exact id that came
        // back null, for example rg when Ce resolves and rg does not.
        int i = R.id.Ce;
        RecyclerView recyclerView = view.findViewById(i);
        if (recyclerView != null) {
            i = R.id.rg;
            SmartRefreshLayout smartRefreshLayout = view.findViewById(i);
            if (smartRefreshLayout != null) {
                i = R.id.si;
                DefaultToolbar defaultToolbar = view.findViewById(i);
                if (defaultToolbar != null) {
                    i = R.id.Nj;
                    TextView textView = view.findViewById(i);
                    if (textView != null) {
                        return new RefreshToolbarBinding((ConstraintLayout) view, recyclerView,
                                smartRefreshLayout, defaultToolbar, textView);
                    }
                }
            }
        }
        // The prefix is joined with getResourceName(i), which gives the id in package:type/entry
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RefreshToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing null and false means the caller must add getRoot() to a container itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RefreshToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                               boolean attachToParent) {
        // With attachToParent true and a null viewGroup, addView throws.
        View view = layoutInflater.inflate(R.layout.W0, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
