/*
 * Declares the binding type for the toolbar_pager layout, which holds a toolbar and a ViewPager.
 * The inflate and bind overloads fill in the default binding component when none is given. They
 * then pass the toolbar_pager layout ID to ViewDataBinding, which returns the matching binding
 * cast to this type. A subclass supplies the two views through the constructor.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.xx.common.widget.DefaultToolbar;

import app.shop.config.R;

public abstract class ToolbarPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final DefaultToolbar toolbar;

  /**
   * The toolbar comes before the ViewPager in the parameters, though the fields are declared the
   * other way round.
   */
  public ToolbarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultToolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates toolbar_pager into root, or detached when root is null, and returns
    // its binding.
    return ViewDataBinding.<ToolbarPagerBinding>inflateInternal(inflater, R.layout.toolbar_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attaching to false.
    return ViewDataBinding.<ToolbarPagerBinding>inflateInternal(inflater, R.layout.toolbar_pager, null, false, component);
  }

  public static ToolbarPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from toolbar_pager.
    return (ToolbarPagerBinding)bind(component, view, R.layout.toolbar_pager);
  }
}
