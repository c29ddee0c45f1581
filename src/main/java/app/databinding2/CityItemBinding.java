/*
 * Declares the data-bound form of the city_item layout, with a single text view, nameText, and a
 * bindable cityApp variable. Subclasses must implement setCityApp to store the value and schedule
 * the view update. The non-deprecated inflate and bind overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those in turn call ViewDataBinding with the
 * city_item layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.CityAppDto;

import app.R;

public abstract class CityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * Returned as-is by getCityApp. Subclasses assign it in setCityApp.
   */
  @Bindable
  public CityAppDto cityApp;

  public CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setCityApp(@Nullable CityAppDto cityApp);

  @Nullable
  public CityAppDto getCityApp() {
    return cityApp;
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CityItemBinding>inflateInternal(inflater, R.layout.city_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the root itself.
    return ViewDataBinding.<CityItemBinding>inflateInternal(inflater, R.layout.city_item, null, false, component);
  }

  @Deprecated
  public static CityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose layout is city_item.
    return ViewDataBinding.<CityItemBinding>bind(component, view, R.layout.city_item);
  }
}
