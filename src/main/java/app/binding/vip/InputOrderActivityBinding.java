/*
 * Declares the typed view handles and the two bindable variables for the input_order_activity
 * data-binding layout, and leaves the binding work to a concrete subclass. Every static inflate
 * and bind factory routes into ViewDataBinding's inflateInternal or bind with that layout id and a
 * binding component. When none is given, the component is DataBindingUtil's default. The library
 * returns the binding registered for that layout, whose constructor fills these fields. Callers
 * then set the view model and click callback through the abstract setters and can read them back
 * through the getters.
 */
package app.binding.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.module.user_privilege.vip_order.InputOrderActivity;

import app.userprivilege.AppResources;
import app.userprivilege.viewmodel.InputOrderViewModel;

public abstract class InputOrderActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final CardView addressCard;

  @NonNull
  public final CardView phoneCard;

  @NonNull
  public final CardView remarkCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final Group optionGroup;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final EditText remarkInput;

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
  public final Switch switchButton;

  @NonNull
  public final EditText couponInput;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ImageView pickImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText moneyInput;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final TextView labelText7;

  @NonNull
  public final TextView labelText8;

  @NonNull
  public final TextView labelText9;

  @NonNull
  public final TextView labelText10;

  @NonNull
  public final TextView labelText11;

  @NonNull
  public final TextView labelText12;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  public InputOrderViewModel mViewModel;

  /**
   * Holds the object whose methods the subclass's click listeners call on tap. It is null until
   * setCallback runs, and while null, taps reach no handler.
   */
  @Bindable
  public InputOrderActivity.ProxyClick mCallback;

  /**
   * Stores each view argument in the field of the same name. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields. The argument order must match the order in
   * which the subclass pulls views out of its bindings array, or views land in the wrong fields.
   */
  public InputOrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderNumberText, TextView priceText, CardView addressCard, CardView phoneCard,
      CardView remarkCard, ConstraintLayout contentLayout, TextView nameText, EditText nameInput,
      EditText phoneInput, EditText addressInput, Group optionGroup, ImageView arrowImage,
      ImageView scanImage, EditText remarkInput, View divider1, View divider2, View divider3,
      View divider4, View divider5, View divider6, Switch switchButton, EditText couponInput,
      TextView totalText, TextView discountText, ImageView pickImage, TextView hintText,
      EditText moneyInput, DefaultToolbar toolbar, TextView labelText1, TextView labelText2,
      TextView labelText3, TextView labelText4, TextView labelText5, TextView labelText6,
      TextView labelText7, TextView labelText8, TextView labelText9, TextView labelText10,
      TextView labelText11, TextView labelText12, View divider7, View divider8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderNumberText = orderNumberText;
    this.priceText = priceText;
    this.addressCard = addressCard;
    this.phoneCard = phoneCard;
    this.remarkCard = remarkCard;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.optionGroup = optionGroup;
    this.arrowImage = arrowImage;
    this.scanImage = scanImage;
    this.remarkInput = remarkInput;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.switchButton = switchButton;
    this.couponInput = couponInput;
    this.totalText = totalText;
    this.discountText = discountText;
    this.pickImage = pickImage;
    this.hintText = hintText;
    this.moneyInput = moneyInput;
    this.toolbar = toolbar;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.labelText10 = labelText10;
    this.labelText11 = labelText11;
    this.labelText12 = labelText12;
    this.divider7 = divider7;
    this.divider8 = divider8;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable InputOrderViewModel viewModel);

  @Nullable
  public InputOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which stores the callback in mCallback, marks a dirty bit and
   * requests a rebind.
   */
  public abstract void setCallback(@Nullable InputOrderActivity.ProxyClick callback);

  @Nullable
  public InputOrderActivity.ProxyClick getCallback() {
    return mCallback;
  }

  @NonNull
  public static InputOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the resulting root is detached and has no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the single-argument form, but lets a parent supply layout params and optionally
    // receive the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends up on this path despite the deprecation. inflateInternal
    // inflates the layout id and returns the matching binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<InputOrderActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.input_order_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InputOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the four-argument form with no parent and no attaching, so only the component differs.
    return ViewDataBinding.<InputOrderActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.input_order_activity, null, false, component);
  }

  public static InputOrderActivityBinding bind(@NonNull View view) {
    // For a view already inflated from input_order_activity, for example one set as an activity's
    // content, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputOrderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // input_order_activity for this view.
    return (InputOrderActivityBinding)bind(component, view, AppResources.LayoutRes.input_order_activity);
  }
}
