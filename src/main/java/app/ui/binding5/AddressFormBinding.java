/*
 * Holds typed references to the address form's views plus one bindable AddressAppDto variable, and
 * offers static factories that bind an existing view tree or inflate R.layout.address_form. Every
 * factory ends in the data binding library's bind or inflateInternal with that layout id and casts
 * the result, so the concrete object comes from the library's mapping from layout to binding
 * class. The abstract setAddress leaves it to a subclass to store the value and arrange for the
 * views to be refreshed.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.AddressAppDto;
import com.xx.common.widget.DefaultToolbar;

import app.ui.R;

public abstract class AddressFormBinding extends ViewDataBinding {
    /**
     * Current form data; null is allowed and is returned unchanged by getAddress.
     */
    @Bindable
    public AddressAppDto address;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final EditText addressEdit;

    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final View dividerOne;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;

    /**
     * The views arrive already resolved from the inflated tree; localFieldCount goes straight to
     * the superclass, which sizes its tracking of observed fields by it.
     */
    public AddressFormBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, ConstraintLayout layout, EditText addressEdit, EditText nameEdit, EditText phoneEdit, View dividerOne, DefaultToolbar toolbar, TextView nameLabel, TextView cityText, TextView detailText, TextView labelOne, TextView labelTwo, TextView labelThree) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.layout = layout;
        this.addressEdit = addressEdit;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.dividerOne = dividerOne;
        this.toolbar = toolbar;
        this.nameLabel = nameLabel;
        this.cityText = cityText;
        this.detailText = detailText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    /**
     * Implementations store the value and arrange for the views to be refreshed; null is accepted.
     */
    public abstract void setAddress(@Nullable AddressAppDto address);

    @Nullable
    public AddressAppDto getAddress() {
        return address;
    }

    /**
     * Uses the library's default binding component; the view is resolved against the address_form
     * layout id and the result is cast to this type.
     */
    public static AddressFormBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressFormBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (AddressFormBinding) bind(component, view, R.layout.address_form);
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static AddressFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateNoGroup(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent and attachToParent through unchanged, together with the default binding
        // component.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddressFormBinding inflateNoGroup(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false keeps the inflated tree detached from any
        // hierarchy.
        return (AddressFormBinding) inflateInternal(inflater, R.layout.address_form, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AddressFormBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Same as inflateNoGroup except that the caller's parent and attach choice are passed on.
        return (AddressFormBinding) inflateInternal(inflater, R.layout.address_form, parent, attachToParent, component);
    }
}
