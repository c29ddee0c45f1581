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
import app.hotel.viewmodel.OrderViewModelBase;
import d.b.j0;
import d.b.k0;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout HotelR.HotelId.L with two variables, viewModel and actionHandler. Each is
 * applied only through its abstract setter.
 */
public abstract class OrderFormBinding extends ViewDataBinding {

    @j0
    public final EditText emailInput;
    @j0
    public final EditText nameInput;
    @j0
    public final EditText phoneInput;
    @j0
    public final TextView dateLabel;
    @j0
    public final TextView dateText;
    @j0
    public final TextView guestLabel;
    @j0
    public final TextView guestText;
    @j0
    public final ImageView nameIcon;
    @j0
    public final TextView notesText;
    @j0
    public final ImageView phoneIcon;
    @j0
    public final TextView priceLabel;
    @j0
    public final TextView priceText;
    @j0
    public final TextView roomLabel;
    @j0
    public final TextView roomText;
    @j0
    public final TextView submitText;
    @j0
    public final TextView totalLabel;
    @j0
    public final TextView totalText;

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
    public final DefaultToolbar toolbar;

    @j0
    public final ImageView priceIcon;

    @j0
    public final CardView notesCard;

    @j0
    public final CardView priceCard;

    @j0
    public final CardView submitCard;

    @Bindable
    public OrderViewModelBase viewModel;
    @Bindable
    public OrderActivity.OrderActionHandler actionHandler;

    /**
     * Views are passed by position, and many share a type (TextView, View, CardView). A caller
     * passing them out of order still compiles but binds the wrong views. Only this parameter
     * order matters, not the order of the fields or assignments.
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
     * Every bind and inflate path passes the same layout id, HotelR.HotelId.L.
     */
    public static OrderFormBinding bind(@j0 View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderFormBinding bindWithComponent(@j0 View view, @k0 Object component) {
        return (OrderFormBinding) bind(component, view, HotelR.HotelId.L);
    }

    @Deprecated
    @j0
    public static OrderFormBinding inflateWithComponent(@j0 LayoutInflater inflater, @k0 ViewGroup root, boolean attachToRoot, @k0 Object component) {
        return (OrderFormBinding) inflateInternal(inflater, HotelR.HotelId.L, root, attachToRoot, component);
    }

    @j0
    public static OrderFormBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @j0
    public static OrderFormBinding inflateNoRoot(@j0 LayoutInflater inflater, @k0 Object component) {
        return (OrderFormBinding) inflateInternal(inflater, HotelR.HotelId.L, null, false, component);
    }

    @j0
    public static OrderFormBinding inflate(@j0 LayoutInflater inflater) {
        return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@k0 OrderViewModelBase viewModel);

    /**
     * Returns the last value given to setViewModel; reading it does not trigger a rebind.
     */
    @k0
    public OrderViewModelBase getViewModel() {
        return viewModel;
    }

    public abstract void setActionHandler(@k0 OrderActivity.OrderActionHandler actionHandler);

    /**
     * Returns the last value given to setActionHandler; reading it does not trigger a rebind.
     */
    @k0
    public OrderActivity.OrderActionHandler getActionHandler() {
        return actionHandler;
    }
}
