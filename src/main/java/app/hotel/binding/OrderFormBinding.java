/*
 * Holds the view references and the two bindable variables for the hotel order form, leaving all
 * binding logic to a subclass. The constructor stores each view handed to it from the mapped
 * layout. The static bind and inflate methods all end in ViewDataBinding.bind or inflateInternal
 * and cast the result to this type. Callers then supply data through setViewModel and
 * setActionHandler, which this class declares but never implements.
 */
package app.hotel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hotel.ui.OrderActivity;

import app.hotel.HotelR;
import com.xx.hotel.viewmodel.HotelOrderViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout HotelR.HotelId.hotel_activity_order with two variables, viewModel and
 * actionHandler. Each is applied only through its abstract setter.
 */
public abstract class OrderFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView guestLabel;
    @NonNull
    public final TextView guestText;
    @NonNull
    public final ImageView nameIcon;
    @NonNull
    public final TextView notesText;
    @NonNull
    public final ImageView phoneIcon;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView roomLabel;
    @NonNull
    public final TextView roomText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final TextView totalText;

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
    public final DefaultToolbar toolbar;

    @NonNull
    public final ImageView priceIcon;

    @NonNull
    public final CardView notesCard;

    @NonNull
    public final CardView priceCard;

    @NonNull
    public final CardView submitCard;

    /**
     * Public, and never written by this class itself; getViewModel returns whatever was last
     * stored, which is null unless a setter has stored a value.
     */
    @Bindable
    public HotelOrderViewModel viewModel;
    @Bindable
    public OrderActivity.ProxyClick actionHandler;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed slots. The parameter order
     * differs from the field declaration order, so a new view must be inserted at the same
     * position here and in the subclass call.
     */
    public OrderFormBinding(Object component, View root, int localFieldCount, TextView submitText, CardView submitCard, EditText nameInput, EditText phoneInput, EditText emailInput, ImageView nameIcon
            , ImageView phoneIcon, View divider1, View divider2, View divider3, CardView priceCard, TextView priceText, TextView priceLabel, ImageView priceIcon, TextView dateText, DefaultToolbar toolbar, TextView dateLabel, TextView guestText, TextView guestLabel, TextView roomText, TextView roomLabel, TextView totalText, TextView totalLabel, TextView notesText, View divider4, View divider5, CardView notesCard) {
        super(component, root, localFieldCount);
        this.submitText = submitText;
        this.submitCard = submitCard;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.nameIcon = nameIcon;
        this.phoneIcon = phoneIcon;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.priceCard = priceCard;
        this.priceText = priceText;
        this.priceLabel = priceLabel;
        this.priceIcon = priceIcon;
        this.dateText = dateText;
        this.toolbar = toolbar;
        this.dateLabel = dateLabel;
        this.guestText = guestText;
        this.guestLabel = guestLabel;
        this.roomText = roomText;
        this.roomLabel = roomLabel;
        this.totalText = totalText;
        this.totalLabel = totalLabel;
        this.notesText = notesText;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.notesCard = notesCard;
    }

    /**
     * Every bind and inflate path passes the same layout id, HotelR.HotelId.hotel_activity_order.
     */
    public static OrderFormBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; bind supplies DataBindingUtil.getDefaultComponent() for it. The
     * cast assumes the view was inflated from the order layout.
     */
    @Deprecated
    public static OrderFormBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (OrderFormBinding) bind(component, view, HotelR.HotelId.hotel_activity_order);
    }

    @Deprecated
    @NonNull
    public static OrderFormBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflateInternal; with attachToRoot true, the
        // inflated view is added to root.
        return (OrderFormBinding) inflateInternal(inflater, HotelR.HotelId.hotel_activity_order, root, attachToRoot, component);
    }

    @NonNull
    public static OrderFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderFormBinding inflateNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (OrderFormBinding) inflateInternal(inflater, HotelR.HotelId.hotel_activity_order, null, false, component);
    }

    @NonNull
    public static OrderFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract: no code in this class assigns viewModel or actionHandler.
     */
    public abstract void setViewModel(@Nullable HotelOrderViewModel viewModel);

    @Nullable
    public HotelOrderViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setActionHandler(@Nullable OrderActivity.ProxyClick actionHandler);

    @Nullable
    public OrderActivity.ProxyClick getActionHandler() {
        return actionHandler;
    }
}
