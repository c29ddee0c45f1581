/*
 * Binds the refresh_list layout to three typed fields: a toolbar and a list inside a refresh
 * container, all under a LinearLayout root. Inflation goes through bind, which looks up
 * recycler_view, refresh_layout and toolbar in that order. It throws a NullPointerException naming
 * the first ID it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

import app.binding.AppResources;

/**
 * 下拉刷新列表布局绑定
 */
public final class RefreshListBinding5 implements androidx.viewbinding.ViewBinding {

    /**
     * Cast from the view passed to bind. A root that is not a LinearLayout throws
     * ClassCastException there.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final DefaultToolbar toolbar;

    /**
     * Private, and bind is the only caller, passing in only views it has found.
     */
    private RefreshListBinding5(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull SmartRefreshLayout refreshLayout, @androidx.annotation.NonNull DefaultToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RefreshListBinding5 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflation with no parent: the root gets no container layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RefreshListBinding5 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false. Attaching, when requested, happens through addView,
        // so attachToParent true requires a non-null parent.
        View root = inflater.inflate(AppResources.LayoutResources.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RefreshListBinding5 bind(@androidx.annotation.NonNull View rootView) {
        int id;

        // id is set before each lookup, so the break leaves it on the ID of the missing view, and
        // later lookups are skipped.
        missingId: {
            id = AppResources.IdResources.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = AppResources.IdResources.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = AppResources.IdResources.toolbar;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new RefreshListBinding5((LinearLayout) rootView, recyclerView, refreshLayout,
                    toolbar);
        }
        // Converts that ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
