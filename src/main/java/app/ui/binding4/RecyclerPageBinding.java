/*
 * Base data-binding holder for the recycler_page layout, which exposes seven views as final
 * fields. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.recycler_page. When no component is given, DataBindingUtil's
 * default component fills in. The library then builds the concrete subclass, which passes the
 * located views to this constructor.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.feature.module.R;

import com.xx.common.widget.DefaultToolbar;

public abstract class RecyclerPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView iconView, LinearLayout listContainer,
      RecyclerView recyclerView, DefaultToolbar toolbar, TextView titleView, TextView subtitleView) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its observable-field tracking
    // from it. The Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.iconView = iconView;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, routed through the overload that
    // takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal returns a generic type, which is what lets this result be typed as
    // RecyclerPageBinding without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_page, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_page, null, false, component);
  }

  public static RecyclerPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from recycler_page, without inflating anything.
    return ViewDataBinding.bind(component, view, R.layout.recycler_page);
  }
}
