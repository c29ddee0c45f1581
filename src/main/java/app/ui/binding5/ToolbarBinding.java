/*
 * Declares the typed view fields of the toolbar layout's data binding and the static entry points
 * that create it. Each inflate and bind overload without a component fills in DataBindingUtil's
 * default component. It then hands off to ViewDataBinding with R.layout.toolbar to build the
 * binding for that layout.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.widget.DefaultToolbar;

import app.ui.usercenter.main.R;

public abstract class ToolbarBinding extends ViewDataBinding {
@NonNull
public final ImageView imageView;

@NonNull
public final DefaultToolbar toolbar;

@NonNull
public final TextView titleText;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already cast by the subclass.
   */
  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, DefaultToolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.toolbar ties the result to this layout; the generic return is taken as
    // ToolbarBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the toolbar layout id and casts it; a binding of
    // another type throws ClassCastException.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
