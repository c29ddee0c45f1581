/*
 * Declares the data-binding base for the tab page layout, keeping references to its tabs, list,
 * empty view, refresh layout, toolbar and status text. Each static entry point hands
 * AppResources.LayoutIds.tabPage to ViewDataBinding. The undeprecated overloads pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones let the caller choose the
 * component.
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

import app.usercenter.config.AppResources;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

/**
 * Abstract, so instances come only from the library calls below, which pick the concrete class for
 * the layout id.
 */
public abstract class TabPageBinding extends ViewDataBinding {

    @NonNull
    public final View emptyView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView statusText;

    /**
     * The first three arguments go straight to ViewDataBinding; the remaining views are stored as
     * the public fields.
     */
    public TabPageBinding(Object bindingComponent, View root, int localFieldCount, View emptyView, RecyclerView listView, SmartRefreshLayout refreshLayout, TabLayout tabLayout, DefaultToolbar toolbar, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.statusText = statusText;
    }

    @Deprecated
    @NonNull
    public static TabPageBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach false, the root is returned detached and without layout
        // parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.tabPage, null, false, bindingComponent);
    }

    public static @NonNull TabPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull TabPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull TabPageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.tabPage, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static TabPageBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The library builds the binding for view using the tab page layout id, and the result is
        // cast back to this type.
        return (TabPageBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.tabPage);
    }

    public static TabPageBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
