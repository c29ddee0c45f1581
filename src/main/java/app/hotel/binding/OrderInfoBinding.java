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

import d.b.j0;
import d.b.k0;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract binding for the order info layout. It holds one final reference per view and leaves the
 * handler and viewModel setters to a subclass.
 */
public abstract class OrderInfoBinding extends ViewDataBinding {

    // views
    @j0
    public final TextView submitText;
    @j0
    public final TextView roomCountText;
    @j0
    public final TextView checkInText;
    @j0
    public final TextView checkOutText;
    @j0
    public final TextView nightsText;
    @j0
    public final CardView cancelButtonCard;
    @j0
    public final TextView totalPriceText;
    @j0
    public final TextView discountText;
    @j0
    public final CardView couponCard;
    @j0
    public final CardView  guestInfoCard;
    @j0
    public final CardView contactCard;
    @j0
    public final CardView invoiceCard;
    @j0
    public final CardView remarkCard;
    @j0
    public final CardView refundCard;

    @j0
    public final ImageView statusIcon;
    @j0
    public final TextView statusText;
    @j0
    public final LinearLayout roomContainer;
    @j0
    public final LinearLayout guestContainer;
    @j0
    public final LinearLayout priceContainer;
    @j0
    public final LinearLayout tagContainer;
    @j0
    public final FlowLayout tagFlowLayout;

    @j0
    public final ImageView arrowIcon;

    @j0
    public final TextView hotelNameText;
    @j0
    public final TextView roomNameText;
    @j0
    public final TextView guestNameText;
    @j0
    public final TextView guestPhoneText;
    @j0
    public final TextView arrivalTimeText;
    @j0
    public final TextView hotelAddressText;
    @j0
    public final TextView hotelPhoneText;

    @j0
    public final TextView checkInDateText;
    @j0
    public final TextView checkOutDateText;
    @j0
    public final TextView roomTypeText;
    @j0
    public final TextView bedTypeText;
    @j0
    public final TextView breakfastText;
    @j0
    public final TextView cancelRuleText;

    @j0
    public final TextView payMethodText;
    @j0
    public final TextView orderNoText;
    @j0
    public final TextView createTimeText;
    @j0
    public final TextView payTimeText;

    @j0
    public final TextView totalAmountText;
    @j0
    public final TextView depositText;
    @j0
    public final TextView couponAmountText;

    @j0
    public final TextView invoiceTitleText;
    @j0
    public final TextView invoiceTypeText;

    @j0
    public final TextView remarkText;
    @j0
    public final TextView contactNameText;
    @j0
    public final TextView contactPhoneText;
    @j0
    public final TextView guestCountText;

    @j0
    public final TextView roomCountFeeText;
    @j0
    public final TextView serviceFeeText;
    @j0
    public final TextView taxText;
    @j0
    public final TextView refundAmountText;
    @j0
    public final View divider1;
    @j0
    public final View divider2;
    @j0
    public final View divider3;
    @j0
    public final View divider4;
    @j0
    public final View divider5;
    @j0
    public final View divider6;
    @j0
    public final View divider7;

    /**
     * Public and not final, unlike the view fields, so it can be replaced after construction.
     */
    @d.m.c_2

    public OrderInfoViewModel viewModel;

    @d.m.c_2

    public OrderInfoActivity.ProxyClick handler;

    /**
     * Subclasses must pass views in exactly this order. Many neighbouring parameters share the
     * type TextView or CardView, so a swapped pair still compiles and binds the wrong views.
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
        // The parameter payButtonView is stored as submitText. Every other parameter goes to the
        // field with the same name minus the View suffix.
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
     * Abstract, so each subclass decides whether setting a handler also updates views.
     */
    public abstract void setHandler(@k0 OrderInfoActivity.ProxyClick Handler);

    /**
     * Returns the field as last stored. It is null until something assigns it.
     */
    @k0
    public OrderInfoActivity.ProxyClick getHandler() {
        return handler;
    }

        public abstract void setViewModel(@k0 OrderInfoViewModel ViewModel);

        @k0
        public OrderInfoViewModel getViewModel() {
            return viewModel;
        }

        /**
         * Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
         */
        @j0
        public static OrderInfoBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        /**
         * The deprecated overloads take an explicit component. The others pass DataBindingUtil.getDefaultComponent() instead.
         */
        @Deprecated
        @j0
        public static OrderInfoBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup root, boolean attachToRoot, @k0 Object component) {
            // The cast throws ClassCastException if the object returned for activity_order_info is
            // not an OrderInfoBinding.
            return (OrderInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_info, root, attachToRoot, component);
        }

        @j0
        public static OrderInfoBinding inflate(@j0 LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @j0
        public static OrderInfoBinding inflate(@j0 LayoutInflater inflater, @k0 Object component) {
            // No parent is passed and attachToRoot is false, so this call cannot attach the
            // inflated view to anything.
            return (OrderInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_info, null, false, component);
        }

        /**
         * Same as bind(view, component), with DataBindingUtil.getDefaultComponent() as the component.
         */
        public static OrderInfoBinding bind(@j0 View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        public static OrderInfoBinding bind(@j0 View view, @k0 Object component) {
            // The cast throws ClassCastException if the returned object is not an
            // OrderInfoBinding.
            return (OrderInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_order_info);
        }
    }
