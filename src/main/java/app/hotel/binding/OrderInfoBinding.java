/*
 * Declares the views and variables of the activity_order_info layout for a concrete subclass to
 * fill in: the subclass passes every view to the constructor, which stores each in a public final
 * field so callers reach views directly without lookups. Two bindable variables, a view model and
 * a click handler, are exposed as fields with getters, while their setters stay abstract for the
 * subclass to implement. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result
 * to this type.
 */
package app.hotel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.hotel.booking.R;

import com.xx.hotel.ui.OrderInfoActivity;
import com.xx.hotel.viewmodel.OrderInfoViewModel;
import com.zhy.view.flowlayout.FlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract because setHandler and setViewModel are left to the subclass along with the binding
 * pass it inherits from ViewDataBinding; the static factories below return that subclass cast to
 * this type.
 */
public abstract class OrderInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView roomCountText;
    @NonNull
    public final TextView checkInText;
    @NonNull
    public final TextView checkOutText;
    @NonNull
    public final TextView nightsText;
    @NonNull
    public final CardView cancelButtonCard;
    @NonNull
    public final TextView totalPriceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final CardView couponCard;
    @NonNull
    public final CardView  guestInfoCard;
    @NonNull
    public final CardView contactCard;
    @NonNull
    public final CardView invoiceCard;
    @NonNull
    public final CardView remarkCard;
    @NonNull
    public final CardView refundCard;

    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout roomContainer;
    @NonNull
    public final LinearLayout guestContainer;
    @NonNull
    public final LinearLayout priceContainer;
    @NonNull
    public final LinearLayout tagContainer;
    /**
     * Typed as the imported flow layout class, so its own API is available without a cast.
     */
    @NonNull
    public final FlowLayout tagFlowLayout;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView hotelNameText;
    @NonNull
    public final TextView roomNameText;
    @NonNull
    public final TextView guestNameText;
    @NonNull
    public final TextView guestPhoneText;
    @NonNull
    public final TextView arrivalTimeText;
    @NonNull
    public final TextView hotelAddressText;
    @NonNull
    public final TextView hotelPhoneText;

    @NonNull
    public final TextView checkInDateText;
    @NonNull
    public final TextView checkOutDateText;
    @NonNull
    public final TextView roomTypeText;
    @NonNull
    public final TextView bedTypeText;
    @NonNull
    public final TextView breakfastText;
    @NonNull
    public final TextView cancelRuleText;

    @NonNull
    public final TextView payMethodText;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView payTimeText;

    @NonNull
    public final TextView totalAmountText;
    @NonNull
    public final TextView depositText;
    @NonNull
    public final TextView couponAmountText;

    @NonNull
    public final TextView invoiceTitleText;
    @NonNull
    public final TextView invoiceTypeText;

    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView contactNameText;
    @NonNull
    public final TextView contactPhoneText;
    @NonNull
    public final TextView guestCountText;

    @NonNull
    public final TextView roomCountFeeText;
    @NonNull
    public final TextView serviceFeeText;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView refundAmountText;
    /**
     * The dividers are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    @NonNull
    public final View divider7;

    @androidx.databinding.Bindable

    public OrderInfoViewModel viewModel;

    /**
     * As with viewModel, writing this field directly bypasses setHandler.
     */
    @androidx.databinding.Bindable

    public OrderInfoActivity.ProxyClick handler;

    /**
     * Each parameter goes to its field by position, so the subclass must pass views in exactly
     * this order; many share the TextView type, so a swapped pair compiles yet points two fields
     * at each other's views. payButtonView is stored in submitText, and localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public OrderInfoBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView payButtonView, TextView roomCountTextView,
                               TextView checkInTextView, TextView checkOutTextView, TextView nightsTextView, CardView cancelButtonCardView, TextView totalPriceTextView, TextView discountTextView, CardView couponCardView, CardView guestInfoCardView, CardView contactCardView, CardView invoiceCardView, CardView remarkCardView, CardView refundCardView,
                               ImageView statusIconView, TextView statusTextView, LinearLayout roomContainerView, LinearLayout guestContainerView, LinearLayout priceContainerView, LinearLayout tagContainerView, FlowLayout tagFlowLayoutView,
                               ImageView arrowIconView,
                               TextView hotelNameTextView, TextView roomNameTextView, TextView guestNameTextView, TextView guestPhoneTextView,
                               TextView arrivalTimeTextView,

                               TextView hotelAddressTextView, TextView hotelPhoneTextView,
                               TextView checkInDateTextView, TextView checkOutDateTextView,
                               TextView roomTypeTextView, TextView bedTypeTextView,
                               TextView breakfastTextView, TextView cancelRuleTextView,
                               TextView payMethodTextView, TextView orderNoTextView,
                               TextView createTimeTextView, TextView payTimeTextView,
                               TextView totalAmountTextView, TextView depositTextView, TextView couponAmountTextView,
                               TextView invoiceTitleTextView, TextView invoiceTypeTextView,
                               TextView remarkTextView, TextView contactNameTextView,
                               TextView contactPhoneTextView, TextView guestCountTextView,
                               TextView roomCountFeeTextView, TextView serviceFeeTextView, TextView taxTextView, TextView refundAmountTextView,
                               View divider1View, View divider2View, View divider3View, View divider4View, View divider5View, View divider6View, View divider7View) {
        super(bindingComponent, root, localFieldCount);
        this.submitText = payButtonView;
        this.roomCountText = roomCountTextView;
        this.checkInText = checkInTextView;
        this.checkOutText = checkOutTextView;
        this.nightsText = nightsTextView;
        this.cancelButtonCard = cancelButtonCardView;
        this.totalPriceText = totalPriceTextView;
        this.discountText = discountTextView;
        this.couponCard = couponCardView;
        this.guestInfoCard = guestInfoCardView;
        this.contactCard = contactCardView;
        this.invoiceCard = invoiceCardView;
        this.remarkCard = remarkCardView;
        this.refundCard = refundCardView;

        this.statusIcon = statusIconView;
        this.statusText = statusTextView;
        this.roomContainer = roomContainerView;
        this.guestContainer = guestContainerView;
        this.priceContainer = priceContainerView;
        this.tagContainer = tagContainerView;
        this.tagFlowLayout = tagFlowLayoutView;

        this.arrowIcon = arrowIconView;

        this.hotelNameText = hotelNameTextView;
        this.roomNameText = roomNameTextView;
        this.guestNameText = guestNameTextView;
        this.guestPhoneText = guestPhoneTextView;
        this.arrivalTimeText = arrivalTimeTextView;

        this.hotelAddressText = hotelAddressTextView;
        this.hotelPhoneText = hotelPhoneTextView;

        this.checkInDateText = checkInDateTextView;
        this.checkOutDateText = checkOutDateTextView;
        this.roomTypeText = roomTypeTextView;
        this.bedTypeText = bedTypeTextView;
        this.breakfastText = breakfastTextView;
        this.cancelRuleText = cancelRuleTextView;

        this.payMethodText = payMethodTextView;
        this.orderNoText = orderNoTextView;
        this.createTimeText = createTimeTextView;
        this.payTimeText = payTimeTextView;

        this.totalAmountText = totalAmountTextView;
        this.depositText = depositTextView;
        this.couponAmountText = couponAmountTextView;

        this.invoiceTitleText = invoiceTitleTextView;
        this.invoiceTypeText = invoiceTypeTextView;

        this.remarkText = remarkTextView;
        this.contactNameText = contactNameTextView;
        this.contactPhoneText = contactPhoneTextView;
        this.guestCountText = guestCountTextView;

        this.roomCountFeeText = roomCountFeeTextView;
        this.serviceFeeText = serviceFeeTextView;
        this.taxText = taxTextView;
        this.refundAmountText = refundAmountTextView;
        this.divider1 = divider1View;
        this.divider2 = divider2View;
        this.divider3 = divider3View;
        this.divider4 = divider4View;
        this.divider5 = divider5View;
        this.divider6 = divider6View;
        this.divider7 = divider7View;
    }

    /**
     * Abstract, so the concrete binding decides how a new handler is recorded and whether a rebind
     * follows.
     */
    public abstract void setHandler(@Nullable OrderInfoActivity.ProxyClick Handler);

    @Nullable
    public OrderInfoActivity.ProxyClick getHandler() {
        // Returns the field as last written; null until a handler is set.
        return handler;
    }

        public abstract void setViewModel(@Nullable OrderInfoViewModel ViewModel);

        @Nullable
        public OrderInfoViewModel getViewModel() {
            // Returns the field as last written; null until a view model is set.
            return viewModel;
        }

        /**
         * Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
         */
        @NonNull
        public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        /**
         * The deprecated overloads take an explicit component. The others pass DataBindingUtil.getDefaultComponent() instead.
         */
        @Deprecated
        @NonNull
        public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // Inflates R.layout.activity_order_info under root; with attachToRoot false the new
            // root view is not added to root. The cast assumes the layout yields a binding of this
            // type.
            return (OrderInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_info, root, attachToRoot, component);
        }

        @NonNull
        public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
            // No parent and no attaching; delegates to the two-argument overload with the default
            // component.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // With a null parent the inflater has no parent to build layout params from, so the
            // root view's layout_ attributes are not applied until it is added to a container.
            return (OrderInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_info, null, false, component);
        }

        /**
         * Same as bind(view, component), with DataBindingUtil.getDefaultComponent() as the component.
         */
        public static OrderInfoBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        public static OrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
            // The view should be the root of an inflated activity_order_info layout, since
            // ViewDataBinding.bind maps it with that layout id before the cast to this type.
            return (OrderInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_order_info);
        }
    }
