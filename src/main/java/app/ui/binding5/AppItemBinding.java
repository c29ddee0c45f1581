/*
 * Binds one list-item layout for the data-binding library: four image views and five text views
 * are exposed as final fields, and a ListAppDto is held as the single bindable variable. Creation
 * always funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the app_item
 * layout id, and the overloads without a component substitute DataBindingUtil's default one.
 * Setting the item goes through the abstract setApp of a concrete subclass; getApp only returns
 * the stored field.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.usercenter.config.AppResources;

import com.xx.common.entity.ListAppDto;

public abstract class AppItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView dateView;

  @Bindable
  public ListAppDto app;

  /**
   * Passes the component, root and local field count straight to ViewDataBinding and stores the
   * nine child views as given, without null checks.
   */
  public AppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoView, ImageView iconView, ImageView shareIcon, ImageView moreIcon,
      TextView titleView, TextView subtitleView, TextView priceView, TextView statusView,
      TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.iconView = iconView;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.statusView = statusView;
    this.dateView = dateView;
  }

  public abstract void setApp(@Nullable ListAppDto app);

  @Nullable
  public ListAppDto getApp() {
    // Returns the field as stored, which is null until setApp or a direct assignment gives it a
    // value.
    return this.app;
  }

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflater uses it for layout parameters; attachToRoot decides
    // whether the inflated view is also added to that root.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.app_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller owns placing the returned root into
    // a container.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.app_item, null, false, component);
  }

  public static AppItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this view and the app_item layout id; a binding of any other
    // class makes the cast throw ClassCastException.
    return ((AppItemBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.app_item));
  }
}
