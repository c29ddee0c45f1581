/*
 * Declares the data-binding type for the radio_group layout. It exposes seven views, fixed at
 * construction: a toolbar, a RadioGroup with three RadioButtons, and two TextViews. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.radio_group. Overloads without a component take it from
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.widget.DefaultToolbar;

import app.R;

public abstract class RadioGroupBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioButton radioThird;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DefaultToolbar toolbar;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view arguments must
   * arrive in this order, which differs from the order the fields are declared in.
   */
  public RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird, RadioGroup radioGroup,
      DefaultToolbar toolbar, TextView summaryText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioGroup = radioGroup;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root while attachToRoot is false lets the inflater take layout params from it
    // without adding the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.radio_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
      .inflateInternal(inflater, R.layout.radio_group, null, false, component);
  }

  public static RadioGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the binding ViewDataBinding.bind returns for radio_group must be a
    // RadioGroupBinding.
    return (RadioGroupBinding)ViewDataBinding.bind(component, view, R.layout.radio_group);
  }
}
