/*
 * Holds typed references to the views of the layout HotelR.HotelId.order_info2: a toolbar, two
 * CardViews, a row of TextViews, four divider Views and a tags View, plus a bindable
 * RefundOrderViewModel handler. The static factories either inflate that layout or wrap an
 * existing view. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass locates the views, hands them to the constructor and implements setHandler.
 */
package app.hotel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.widget.DefaultToolbar;

import app.modules.hotel.HotelR;
import com.xx.hotel.viewmodel.RefundOrderViewModel;

public abstract class HotelActivityRefundOrderBinding extends ViewDataBinding {

    @NonNull
    public final TextView addTimeText;

    @NonNull
    public final CardView cancelCard;

    @NonNull
    public final CardView detailCard;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView cancelRuleText;

    @NonNull
    public final TextView roomPriceText;

    @NonNull
    public final TextView checkInRuleText;

    @NonNull
    public final TextView checkInRuleLabel;

    @NonNull
    public final TextView hotelNameText;

    @NonNull
    public final TextView hotelAddressText;

    @NonNull
    public final TextView orderNumText;

    @NonNull
    public final TextView payAmountText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView contactText;

    @NonNull
    public final TextView roomNameText;

    @NonNull
    public final TextView bottomActionText;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View tagsView;
    /**
     * The field is public, but writing it directly skips the subclass's setHandler. Use setHandler
     * so the binding learns of the change.
     */
    @Bindable
    public RefundOrderViewModel handler;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of watched
     * observables, so it must equal the number of slots the subclass registers. Views are matched
     * to fields purely by argument position, so a subclass must pass them in exactly this order.
     */
    public HotelActivityRefundOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView addTimeText, CardView cancelCard,
                             CardView detailCard,
                             DefaultToolbar toolbar, TextView cancelRuleText, TextView roomPriceText, TextView checkInRuleText, TextView checkInRuleLabel, TextView hotelNameText, TextView hotelAddressText, TextView orderNumText, TextView payAmountText, TextView statusText, TextView contactText, TextView roomNameText, TextView bottomActionText, View divider1, View divider2, View divider3, View divider4, View tagsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTimeText = addTimeText;
        this.cancelCard = cancelCard;
        this.detailCard = detailCard;
        this.toolbar = toolbar;
        this.cancelRuleText = cancelRuleText;
        this.roomPriceText = roomPriceText;
        this.checkInRuleText = checkInRuleText;
        this.checkInRuleLabel = checkInRuleLabel;
        this.hotelNameText = hotelNameText;
        this.hotelAddressText = hotelAddressText;
        this.orderNumText = orderNumText;
        this.payAmountText = payAmountText;
        this.statusText = statusText;
        this.contactText = contactText;
        this.roomNameText = roomNameText;
        this.bottomActionText = bottomActionText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.tagsView = tagsView;
    }

    /**
     * A null parent with attachToRoot false means no parent layout params are applied and the
     * caller must add the returned root view to a container itself.
     */
    @NonNull
    @Deprecated
    public static HotelActivityRefundOrderBinding inflateWithComponentNoParent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, HotelR.HotelId.order_info2,
                null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component. The view must be the
     * root of the order_info2 layout, because bindView casts whatever binding ViewDataBinding.bind
     * returns for it.
     */
    public static HotelActivityRefundOrderBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same result as inflateWithComponentNoParent, using the default binding component.
     */
    @NonNull
    public static HotelActivityRefundOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
     * layout params.
     */
    @NonNull
    public static HotelActivityRefundOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HotelActivityRefundOrderBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, HotelR.HotelId.order_info2,
                root, attachToRoot, component);
    }

    /**
     * The unchecked cast throws ClassCastException if the binding found for the view is of another
     * class.
     */
    @Deprecated
    public static HotelActivityRefundOrderBinding bindView(@NonNull View view, @Nullable Object component) {
        return (HotelActivityRefundOrderBinding)
                ViewDataBinding.bind(component, view, HotelR.HotelId.order_info2);
    }

    /**
     * Returns whatever was last stored, including null when no handler has been set.
     */
    @Nullable
    public RefundOrderViewModel getHandler() {
        return handler;
    }

    /**
     * Subclasses store the handler and schedule a rebind.
     */
    public abstract void setHandler(@Nullable RefundOrderViewModel handler);
}
