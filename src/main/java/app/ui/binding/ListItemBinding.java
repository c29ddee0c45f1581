/*
 * Abstract data-binding base for the layout_recycler_order_coupon_item layout. It holds eleven
 * view references and a bindable ListAppDto. All static factories pass that layout id to
 * ViewDataBinding, which builds the concrete binding made for the layout, and cast the result to
 * this type. When no binding component is given, DataBindingUtil's default component is used.
 * Subclasses decide how setItem stores the item and triggers rebinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.AppResources;
import com.xx.common.entity.ListAppDto;

/**
 * Unlike the plain view bindings, attaching and child lookup are left to the data-binding runtime,
 * so this class does no id checks of its own.
 */
public abstract class ListItemBinding extends ViewDataBinding {

    // region: public instance variables & methods

    @Bindable
    public ListAppDto item;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView buttonText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    public ListItemBinding(Object bindingComponent, View root, int index,
                                          ImageView topImage, ImageView leftImage, ImageView rightImage,
                                          ImageView bottomImage, TextView titleText,
                                          TextView subtitleText, TextView priceText, TextView buttonText,
                                          TextView countText, TextView dateText, TextView statusText) {

        // The third argument is handed to ViewDataBinding, which uses it as the count of observed
        // local fields.
        super(bindingComponent, root, index);
        this.topImage = topImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.bottomImage = bottomImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.buttonText = buttonText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    public static ListItemBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, so bind(view) behaves like bindWith(view,
        // default).
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemBinding bindWith(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the binding made for this layout id; the cast throws
        // ClassCastException if that binding is not a ListItemBinding.
        return (ListItemBinding) ViewDataBinding.bind(bindingComponent, view,
                AppResources.LayoutResources.layout_recycler_order_coupon_item);
    }

    @Deprecated
    @NonNull
    public static ListItemBinding inflateWithOptions(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {

        // Here the inflater attaches to root itself when attachToRoot is true, unlike the
        // ViewBinding classes, which add the view by hand.
        return (ListItemBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutResources.layout_recycler_order_coupon_item, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {

        // Delegates to inflateWithOptions with DataBindingUtil's default component.
        return inflateWithOptions(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {

        // Delegates to inflateWithComponent, which inflates with no parent and without attaching.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable Object bindingComponent) {

        return (ListItemBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutResources.layout_recycler_order_coupon_item, null, false,
                bindingComponent);
    }

    @Nullable
    public ListAppDto getItem() {
        return item;
    }

    /**
     * Implementations store the item and request a rebind.
     */
    public abstract void setItem(@Nullable ListAppDto item);

    // endregion
}
