/*
 * Abstract data-binding holder for a screen with a toolbar, a pull-to-refresh layout, a
 * RecyclerView and an empty-state text view. The public inflate and bind methods pass
 * DataBindingUtil's default component to the deprecated WithComponent methods. Those methods hand
 * the refresh_list layout ID to ViewDataBinding. Because the class is abstract, each instance is a
 * subclass that fills the four fields through the constructor.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

import app.usercenter.config.AppResources;

public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView emptyText;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass can track.
     */
    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount,
                              RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                              DefaultToolbar toolbar, TextView emptyText) {

        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent,
                                                          @Nullable Object bindingComponent) {

        // inflateInternal inflates refresh_list under parent, attaching only when attachToParent
        // is true, and returns the binding built for the new views.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.refresh_list, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.refresh_list, null, false, bindingComponent);
    }

    /**
     * The default component is the one set through DataBindingUtil.setDefaultComponent, or null if
     * none was set.
     */
    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {

        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RefreshListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshListBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout ID tells ViewDataBinding which binding to build, so the view is expected to
        // come from refresh_list for the cast to hold.
        return (RefreshListBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.refresh_list);
    }
}
