/*
 * Abstract data-binding base for layout_recycler_coupon. It keeps the bound AlertAppDto and four
 * TextViews, and a concrete subclass implements setAlertApp. Both inflate and bind go through
 * ViewDataBinding with the default binding component and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.AppResources;

import com.xx.common.entity.AlertAppDto;

/**
 * Data-binding base for layout_recycler_coupon: a coupon card of the alert dialog.
 */
public abstract class AlertAppBinding extends ViewDataBinding {

    @Bindable
    public AlertAppDto alertApp;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView itemLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    /**
     * The root and local field count go to ViewDataBinding. The four views are stored exactly as
     * passed, with no null check here.
     */
    public AlertAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateText
        , TextView itemLayout
        , TextView nameText
        , TextView priceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    /**
     * Abstract, so only the concrete subclass decides how a new coupon reaches the views.
     */
    public abstract void setAlertApp(@Nullable AlertAppDto alertApp);

    @Nullable
    public AlertAppDto getAlertApp() {
        return alertApp;
    }

    @NonNull
    public static AlertAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the binding created for this layout extends AlertAppBinding.
        return (AlertAppBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutResources.layout_recycler_coupon, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static AlertAppBinding bind(@NonNull View view) {
        // Binds a view that is already inflated. The layout ID passed must be the layout that view
        // came from.
        return (AlertAppBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                AppResources.LayoutResources.layout_recycler_coupon);
    }
}
