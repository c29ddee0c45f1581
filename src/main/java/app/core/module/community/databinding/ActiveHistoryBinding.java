/*
 * bind finds each required view in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names that view's resource. Only when all four views exist does it
 * build the binding, and the constructor just stores what bind found.
 */
package app.core.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

import app.core.module.community.R;

/**
 * Binds R.layout.active_history: the toolbar, the refreshable list of joined activities and its
 * empty view.
 */
public final class ActiveHistoryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyView;

    private ActiveHistoryBinding(@NonNull LinearLayout root, @NonNull DefaultToolbar toolbar, @NonNull SmartRefreshLayout refreshLayout,
                                 @NonNull RecyclerView recyclerView, @NonNull TextView emptyView) {
        this.root = root;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout_ attributes are not turned into layout
        // parameters until the root is added to a container.
        return bind(inflater.inflate(R.layout.active_history, null, false));
    }

    @NonNull
    public static ActiveHistoryBinding bind(@NonNull View rootView) {
        // id always holds the ID looked up last, so the exception below names the first missing
        // view. For example, if the toolbar is found but refresh_layout is not, id is
        // R.id.refresh_layout when the nesting falls through.
        int id = R.id.toolbar;
        DefaultToolbar toolbar = rootView.findViewById(id);
        if (toolbar != null) {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    id = R.id.empty_view;
                    TextView emptyView = rootView.findViewById(id);
                    if (emptyView != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException.
                        return new ActiveHistoryBinding((LinearLayout) rootView, toolbar, refreshLayout, recyclerView, emptyView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
