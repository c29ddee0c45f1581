package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xx.common.widget.DefaultToolbar;

import app.club.AppResources;

/**
 * Abstract base for the toolbar_tabs layout. It holds four view references and has no variables.
 */
public abstract class ToolbarTabsBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final View backgroundView;

  @androidx.annotation.NonNull
  public final TabLayout tabs;

  @androidx.annotation.NonNull
  public final DefaultToolbar toolbar;

  @androidx.annotation.NonNull
  public final ViewPager pager;

  /**
   * Subclasses must pass the views in this order: background, tabs, toolbar, pager.
   */
  public ToolbarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, TabLayout tabs, DefaultToolbar toolbar, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @androidx.annotation.NonNull
  public static ToolbarTabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is never attached. The component comes from d.m.l_2.i().
    return inflateDeprecatedNoGroup(inflater, d.m.l_2.i());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ToolbarTabsBinding inflateDeprecatedNoGroup(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ToolbarTabsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutResources.toolbar_tabs, null, false, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ToolbarTabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as inflateDeprecated with the component from d.m.l_2.i().
    return inflateDeprecated(inflater, root, attachToRoot, d.m.l_2.i());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ToolbarTabsBinding inflateDeprecated(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (ToolbarTabsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutResources.toolbar_tabs, root, attachToRoot, bindingComponent);
  }

  public static ToolbarTabsBinding bind(@androidx.annotation.NonNull View view) {
    return bindDeprecated(view, d.m.l_2.i());
  }

  @Deprecated
  public static ToolbarTabsBinding bindDeprecated(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from toolbar_tabs.
    return (ToolbarTabsBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutResources.toolbar_tabs);
  }
}
