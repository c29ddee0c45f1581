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
 * Base binding for layout H4. A subclass supplies the recycler, refresh layout and toolbar, which
 * are set once in the constructor.
 */
public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    @d.b.j0
    public final RecyclerView recyclerView;
    @d.b.j0
    public final SmartRefreshLayout refreshLayout;
    @d.b.j0
    public final DefaultToolbar toolbar;

    public RecyclerRefreshBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                                  DefaultToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * bind and both inflate overloads pass l_2.i() as the component and go through the deprecated
     * variants, so those three variants are the only places that name H4.
     */
    public static RecyclerRefreshBinding bind(@d.b.j0 View view) {
        return bindView(view, d.m.l_2.i());
    }

    @Deprecated
    public static RecyclerRefreshBinding bindView(@d.b.j0 View view, @d.b.k0 Object component) {
        return (RecyclerRefreshBinding) ViewDataBinding.bind(component, view, R.layout.H4);
    }

    @d.b.j0
    public static RecyclerRefreshBinding inflate(@d.b.j0 LayoutInflater inflater) {
        return inflateWithComponent(inflater, d.m.l_2.i());
    }

    @d.b.j0
    public static RecyclerRefreshBinding inflate(@d.b.j0 LayoutInflater inflater, @d.b.k0 ViewGroup parent, boolean attachToParent) {
        return inflateWithGroup(inflater, parent, attachToParent, d.m.l_2.i());
    }

    @Deprecated
    @d.b.j0
    public static RecyclerRefreshBinding inflateWithComponent(@d.b.j0 LayoutInflater inflater, @d.b.k0 Object component) {
        return (RecyclerRefreshBinding) ViewDataBinding.inflateInternal(inflater, R.layout.H4, null, false, component);
    }

    @Deprecated
    @d.b.j0
    public static RecyclerRefreshBinding inflateWithGroup(@d.b.j0 LayoutInflater inflater, @d.b.k0 ViewGroup parent, boolean attachToParent, @d.b.k0 Object component) {
        // attachToParent is forwarded as is, so attaching is left to a0 rather than done here as
        // in the item bindings.
        return (RecyclerRefreshBinding) ViewDataBinding.inflateInternal(inflater, R.layout.H4, parent, attachToParent, component);
    }
}
