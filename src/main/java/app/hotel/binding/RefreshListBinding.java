package app.hotel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

import app.hotel.HotelR;
import app.hotel.viewmodel.HotelListViewModel;
import d.b.j0;
import d.b.k0;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout HotelR.HotelId.I. The three views are fixed at construction, and the view
 * model is applied only through the subclass's setViewModel.
 */
public abstract class RefreshListBinding extends ViewDataBinding {

    @j0
    public final RecyclerView recyclerView;
    @j0
    public final SmartRefreshLayout refreshLayout;
    @j0
    public final DefaultToolbar toolbar;

    @Bindable
    public HotelListViewModel viewModel;

    /**
     * localFieldCount is the number of observed slots the subclass registers.
     */
    public RefreshListBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, DefaultToolbar toolbar) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Every bind and inflate path passes the same layout id, HotelR.HotelId.I.
     */
    public static RefreshListBinding bind(@j0 View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshListBinding bindWithComponent(@j0 View view, @k0 Object component) {
        return (RefreshListBinding) bind(component, view, HotelR.HotelId.I);
    }

    @Deprecated
    @j0
    public static RefreshListBinding inflateWithComponent(@j0 LayoutInflater inflater, @k0 ViewGroup root, boolean attachToRoot, @k0 Object component) {
        return (RefreshListBinding) inflateInternal(inflater, HotelR.HotelId.I, root, attachToRoot, component);
    }

    @j0
    public static RefreshListBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @j0
    public static RefreshListBinding inflateNoRoot(@j0 LayoutInflater inflater, @k0 Object component) {
        return (RefreshListBinding) inflateInternal(inflater, HotelR.HotelId.I, null, false, component);
    }

    @j0
    public static RefreshListBinding inflate(@j0 LayoutInflater inflater) {
        return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@k0 HotelListViewModel viewModel);

    @k0
    public HotelListViewModel getViewModel() {
        return viewModel;
    }
}
