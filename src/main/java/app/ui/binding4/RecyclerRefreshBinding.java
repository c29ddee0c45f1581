package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

import app.ui.R;

/**
 * Base binding for layout activity_family_list. A subclass supplies the recycler, refresh layout
 * and toolbar, which are set once in the constructor.
 */
public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final DefaultToolbar toolbar;

    public RecyclerRefreshBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                                  DefaultToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * bind and both inflate overloads pass DataBindingUtil.getDefaultComponent() as the component and go through the deprecated
     * variants, so those three variants are the only places that name activity_family_list.
     */
    public static RecyclerRefreshBinding bind(@androidx.annotation.NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerRefreshBinding bindView(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (RecyclerRefreshBinding) ViewDataBinding.bind(component, view, R.layout.activity_family_list);
    }

    @androidx.annotation.NonNull
    public static RecyclerRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RecyclerRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithGroup(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerRefreshBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (RecyclerRefreshBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_list, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecyclerRefreshBinding inflateWithGroup(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // attachToParent is forwarded as is, so attaching is left to inflateInternal rather than
        // done here as in the item bindings.
        return (RecyclerRefreshBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_list, parent, attachToParent, component);
    }
}
