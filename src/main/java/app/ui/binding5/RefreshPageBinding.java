/*
 * Declares the data-binding base for the refresh page layout, keeping references to its list,
 * empty view, refresh layout, toolbar and two text views. Every inflate and bind entry point
 * forwards to the ViewDataBinding library with AppResources.LayoutIds.refreshPage. The
 * non-deprecated ones supply DataBindingUtil.getDefaultComponent() as the component; the
 * deprecated ones take it from the caller.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

public abstract class RefreshPageBinding extends ViewDataBinding {

    @NonNull
    public final View emptyView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView statusText;

    /**
     * Subclasses pass in the views the library has mapped; bindingComponent, root and
     * localFieldCount go to the ViewDataBinding constructor unchanged.
     */
    public RefreshPageBinding(Object bindingComponent, View root, int localFieldCount, View emptyView, RecyclerView listView, SmartRefreshLayout refreshLayout, DefaultToolbar toolbar, TextView titleText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.statusText = statusText;
    }

    @Deprecated
    @NonNull
    public static RefreshPageBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The library builds the concrete binding registered for this layout id. With no parent,
        // the root is neither attached nor given layout parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.refreshPage, null, false, bindingComponent);
    }

    public static @NonNull RefreshPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull RefreshPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards the caller's parent and attach flag together with the default component, so the
        // same parent rules as LayoutInflater apply.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull RefreshPageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.refreshPage, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static RefreshPageBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for view, and the general result
        // is cast back to this type.
        return (RefreshPageBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.refreshPage);
    }

    public static RefreshPageBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
