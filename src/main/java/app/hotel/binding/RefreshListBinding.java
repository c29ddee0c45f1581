/*
 * Holds the list screen's three views and a bindable HotelListViewModel. It offers static bind and
 * inflate methods that all end in ViewDataBinding.bind or inflateInternal with the same layout id.
 * RefreshListBindingImpl passes the mapped views to the constructor and implements setViewModel.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout HotelR.HotelId.hotel_activity_hotel_list. The three views are fixed at
 * construction, and the view model is applied only through the subclass's setViewModel.
 */
public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final DefaultToolbar toolbar;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
     * set.
     */
    @Bindable
    public HotelListViewModel viewModel;

    /**
     * localFieldCount is the number of observed slots the subclass uses; RefreshListBindingImpl
     * passes 2.
     */
    public RefreshListBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, DefaultToolbar toolbar) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Every bind and inflate path passes the same layout id, HotelR.HotelId.hotel_activity_hotel_list.
     */
    public static RefreshListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (RefreshListBinding) bind(component, view, HotelR.HotelId.hotel_activity_hotel_list);
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RefreshListBinding) inflateInternal(inflater, HotelR.HotelId.hotel_activity_hotel_list, root, attachToRoot, component);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding inflateNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the inflated root gets no layout params from a parent, and
        // the caller must add it to a hierarchy.
        return (RefreshListBinding) inflateInternal(inflater, HotelR.HotelId.hotel_activity_hotel_list, null, false, component);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable HotelListViewModel viewModel);

    @Nullable
    public HotelListViewModel getViewModel() {
        return viewModel;
    }
}
