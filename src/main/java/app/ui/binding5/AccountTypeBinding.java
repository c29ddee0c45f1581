/*
 * Holds the views of the account-type layout together with one bindable AccountTypeBean, for the
 * data-binding library. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id; the overloads without a component first fill in
 * DataBindingUtil's default binding component. Writing the bean goes through the abstract
 * setAccountType, which a concrete subclass implements, while getAccountType only reads the stored
 * field.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.usercenter.config.AppResources;

import com.xx.common.entity.AccountTypeBean;
import com.xx.common.widget.DefaultToolbar;

public abstract class AccountTypeBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView hintText;

  @Bindable
  public AccountTypeBean accountType;

  /**
   * Forwards the binding component, root view and local field count unchanged to ViewDataBinding,
   * then keeps each child view reference; none of them is checked for null here, so the caller
   * must pass views that really exist in the layout.
   */
  public AccountTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, ImageView iconView, RadioButton maleRadio, RadioButton femaleRadio,
      RadioGroup typeGroup, DefaultToolbar toolbar, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.iconView = iconView;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.typeGroup = typeGroup;
    this.toolbar = toolbar;
    this.hintText = hintText;
  }

  public abstract void setAccountType(@Nullable AccountTypeBean accountType);

  @Nullable
  public AccountTypeBean getAccountType() {
    // Reads the public field directly, so it returns whatever was last stored there, by the
    // subclass setter or by direct assignment, and null before any value is set.
    return this.accountType;
  }

  @NonNull
  public static AccountTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root is handed to the inflater as parent, so it can supply layout parameters for the
    // inflated view; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.account_type, root, attachToRoot, component);
  }

  @NonNull
  public static AccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // has no layout parameters from a container until a caller adds it to one.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.account_type, null, false, component);
  }

  public static AccountTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast here; if the binding made for this view and
    // layout id is not an AccountTypeBinding, the cast throws ClassCastException.
    return ((AccountTypeBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.account_type));
  }
}
