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

  @d.b.j0
  public final View backgroundView;

  @d.b.j0
  public final TabLayout tabs;

  @d.b.j0
  public final DefaultToolbar toolbar;

  @d.b.j0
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

  @d.b.j0
  public static ToolbarTabsBinding inflate(@d.b.j0 LayoutInflater inflater) {
    // No parent is passed, so the result is never attached. The component comes from d.m.l_2.i().
    return inflateDeprecatedNoGroup(inflater, d.m.l_2.i());
  }

  @Deprecated
  @d.b.j0
  public static ToolbarTabsBinding inflateDeprecatedNoGroup(@d.b.j0 LayoutInflater inflater,
      @d.b.k0 Object bindingComponent) {
    return (ToolbarTabsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutResources.toolbar_tabs, null, false, bindingComponent);
  }

  @d.b.j0
  public static ToolbarTabsBinding inflate(@d.b.j0 LayoutInflater inflater,
      @d.b.k0 ViewGroup root, boolean attachToRoot) {
    // Same as inflateDeprecated with the component from d.m.l_2.i().
    return inflateDeprecated(inflater, root, attachToRoot, d.m.l_2.i());
  }

  @Deprecated
  @d.b.j0
  public static ToolbarTabsBinding inflateDeprecated(@d.b.j0 LayoutInflater inflater,
      @d.b.k0 ViewGroup root, boolean attachToRoot, @d.b.k0 Object bindingComponent) {
    return (ToolbarTabsBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutResources.toolbar_tabs, root, attachToRoot, bindingComponent);
  }

  public static ToolbarTabsBinding bind(@d.b.j0 View view) {
    return bindDeprecated(view, d.m.l_2.i());
  }

  @Deprecated
  public static ToolbarTabsBinding bindDeprecated(@d.b.j0 View view,
      @d.b.k0 Object bindingComponent) {
    // The cast assumes the view was inflated from toolbar_tabs.
    return (ToolbarTabsBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutResources.toolbar_tabs);
  }
}
