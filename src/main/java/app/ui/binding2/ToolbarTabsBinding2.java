/*
 * Abstract data-binding class for the toolbar_tabs layout that only exposes its views: a logo,
 * divider, tab layout, toolbar, title and subtitle texts and a view pager. It declares no bindable
 * variables. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the toolbar_tabs layout id, substituting
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass fills the view
 * fields through the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xx.common.widget.DefaultToolbar;

import app.binding.AppResources;

public abstract class ToolbarTabsBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes views a subclass has already resolved. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ToolbarTabsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, View dividerView, TabLayout tabLayout, DefaultToolbar toolbar,
      TextView titleText, TextView subtitleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.dividerView = dividerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ToolbarTabsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the caller
    // attaches getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarTabsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarTabsBinding2>inflateInternal(inflater, AppResources.LayoutResources.toolbar_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarTabsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarTabsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the result is detached, so layout_ attributes on the layout's root element
    // are not applied.
    return ViewDataBinding.<ToolbarTabsBinding2>inflateInternal(inflater, AppResources.LayoutResources.toolbar_tabs, null, false, component);
  }

  public static ToolbarTabsBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarTabsBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from toolbar_tabs.
    return (ToolbarTabsBinding2) ViewDataBinding.bind(component, view, AppResources.LayoutResources.toolbar_tabs);
  }
}
