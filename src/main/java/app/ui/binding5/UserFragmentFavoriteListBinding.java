/*
 * Holds references to the favorite list screen's root, RecyclerView, SmartRefreshLayout and three
 * text views, and provides static factories for R.layout.user_fragment_favorite_list. Each factory
 * supplies the default binding component where none is given and delegates to the data binding
 * library's bind or inflateInternal, casting the result to this type. It declares no bindable
 * variables, so it only exposes views.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.R;

public abstract class UserFragmentFavoriteListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView footerText;

    /**
     * The views are supplied already resolved; localFieldCount goes straight to the superclass.
     */
    public UserFragmentFavoriteListBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleText, TextView hintText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    /**
     * The library resolves the binding class from the given layout id, and the result is cast to
     * this type.
     */
    public static UserFragmentFavoriteListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFragmentFavoriteListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (UserFragmentFavoriteListBinding) bind(component, view, R.layout.user_fragment_favorite_list);
    }

    @NonNull
    public static UserFragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree stays detached.
        return inflateNoGroup(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserFragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFragmentFavoriteListBinding inflateNoGroup(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach keep the new tree outside any hierarchy.
        return (UserFragmentFavoriteListBinding) inflateInternal(inflater, R.layout.user_fragment_favorite_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UserFragmentFavoriteListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Passes the caller's parent and attach flag on unchanged, with the same layout id as
        // every other factory here.
        return (UserFragmentFavoriteListBinding) inflateInternal(inflater, R.layout.user_fragment_favorite_list, parent, attachToParent, component);
    }
}
