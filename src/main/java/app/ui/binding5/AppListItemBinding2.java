/*
 * Declares the typed view holder for R.layout.app_list_item: eleven view references fixed at
 * construction, plus one bindable ListAppDto whose setter a subclass supplies. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and
 * those pick the concrete binding for the layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Callers hand a ListAppDto to setAppInfo, and the concrete
 * class turns it into text, visibility and styling on these views.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.module.main.R;
import com.xx.common.entity.ListAppDto;

public abstract class AppListItemBinding2 extends ViewDataBinding {
    @NonNull public final Space space;

    @NonNull public final ImageView icon;

    @NonNull public final ImageView arrowIcon;

    @NonNull
    public final ImageView checkIcon;

    @NonNull public final TextView titleView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView originPriceView;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView infoView;

    @NonNull
    public final TextView nameView;

    /**
     * Holds the item last passed to setAppInfo. Assigning this public field directly skips the
     * setter, so nothing is marked dirty and no rebind is scheduled.
     */
    @Bindable public ListAppDto appInfo;

    /**
     * The views arrive already resolved from the inflated hierarchy. _localFieldCount is the
     * number of observable local fields the base class tracks, and it is passed straight through.
     */
    public AppListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  Space space, ImageView icon, ImageView arrowIcon, ImageView checkIcon,
                                  TextView titleView, TextView dateView, TextView priceView, TextView originPriceView, TextView actionButton,
                                  TextView infoView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.space = space;
        this.icon = icon;
        this.arrowIcon = arrowIcon;
        this.checkIcon = checkIcon;
        this.titleView = titleView;
        this.dateView = dateView;
        this.priceView = priceView;
        this.originPriceView = originPriceView;
        this.actionButton = actionButton;
        this.infoView = infoView;
        this.nameView = nameView;
    }

    /**
     * The shown implementation stores the item, marks it dirty and requests a rebind, and a null
     * item is accepted; the views change only on the next binding pass.
     */
    public abstract void setAppInfo(@Nullable ListAppDto appInfo);

    @Nullable
    public ListAppDto getAppInfo() {
        return appInfo;
    }

    @NonNull
    public static AppListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppListItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppListItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // With a null parent and attachToParent false, the returned root stands alone until the
        // caller adds it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_list_item, null, false,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AppListItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup viewGroup, boolean attachToParent,
                                              @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_list_item, viewGroup, attachToParent,
                bindingComponent);
    }

    /**
     * The result is cast to this type, so the view must be the root of an inflated app_list_item
     * layout.
     */
    public static AppListItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppListItemBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AppListItemBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.app_list_item);
    }
}
