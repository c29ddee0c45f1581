/*
 * Abstract data-binding base for the order list fragment layout: a SmartRefreshLayout, a
 * RecyclerView and an empty view. A generated subclass maps these views and passes them to the
 * constructor. inflate delegates to ViewDataBinding.inflateInternal with the default binding
 * component.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.thy.R;

/**
 * Data-binding base for the user_fragment_order_list layout.
 */
public abstract class OrderListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View emptyView;

    protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, View emptyView) {
        // _localFieldCount is passed to ViewDataBinding unchanged; the three views are stored
        // exactly as given, with no null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Unlike the ViewBinding classes, attachToRoot goes straight to inflateInternal. The
        // result is cast, so a layout that produces another binding type throws
        // ClassCastException.
        return (OrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_fragment_order_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root and no attachment, the caller must add the returned root view itself.
        return inflate(inflater, null, false);
    }
}
