/*
 * Declares the typed view fields of the home layout for data binding: banner, scroll view, header,
 * two spaces, toolbar, three texts and a recycler list, with no bindable variables. A subclass
 * maps the views out of the inflated layout and passes them to the constructor. Each field is
 * final and set only there. Callers get an instance through the static inflate or bind methods,
 * which reach ViewDataBinding with the default component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppResources;

import com.xx.common.widget.DefaultToolbar;
import com.youth.banner.Banner;

public abstract class HomeBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final View headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Space topSpace;

  /**
   * Constructor parameter order (title, subtitle, action) differs from the field order. Three
   * TextViews in a row can be swapped without a compile error, so a subclass passing views by
   * position must match this list exactly.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner,
      View headerView, RecyclerView recyclerView, NestedScrollView scrollView, Space topSpace,
      Space bottomSpace, DefaultToolbar toolbar, TextView titleText, TextView subtitleText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.actionText = actionText;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // Delegates with the default component. inflateWithComponent is the only path that takes a
    // custom one.
    return inflateWithComponent(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding creates the concrete binding registered for the home layout and returns it
    // typed as HomeBinding.
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, AppResources.LayoutResources.home, container, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, AppResources.LayoutResources.home, null, false, component);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View root) {
    // For a view already inflated from the home layout. It uses the default component.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
    // The cast requires the binding registered for the home layout to be a HomeBinding, or it
    // throws ClassCastException.
    return (HomeBinding)bind(component, root, AppResources.LayoutResources.home);
  }
}
