/*
 * Declares the binding type for the expandable_list layout: twelve views, including a toolbar, a
 * refresh layout, an expandable list and several text views. The static inflate and bind overloads
 * choose the default binding component when none is given. They then hand the layout ID to
 * ViewDataBinding, which builds or finds the concrete binding and returns it cast to this type. A
 * subclass supplies the views through the constructor.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

import app.shop.config.R;

public abstract class ExpandableListBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CheckBox selectAllCheck;

  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout listContainer;

  /**
   * A subclass must pass the views in this parameter order, which differs from the field order.
   * The views are stored as given.
   */
  public ExpandableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectAllCheck, View divider, ExpandableListView expandableList,
      LinearLayout contentLayout, RelativeLayout listContainer, SmartRefreshLayout refreshLayout,
      DefaultToolbar toolbar, TextView headerText, TextView footerText, TextView totalText,
      TextView countText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAllCheck = selectAllCheck;
    this.divider = divider;
    this.expandableList = expandableList;
    this.contentLayout = contentLayout;
    this.listContainer = listContainer;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.headerText = headerText;
    this.footerText = footerText;
    this.totalText = totalText;
    this.countText = countText;
    this.actionText = actionText;
  }

  @NonNull
  public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component of DataBindingUtil, so this is the usual entry point when no
    // custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the same as calling the four-argument form with
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates expandable_list into root, or detached when root is null. It
    // returns the binding for that layout, typed by the generic argument.
    return ViewDataBinding.<ExpandableListBinding>inflateInternal(inflater, R.layout.expandable_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload is the same as the one above, with the parent fixed to null and attaching
    // fixed to false.
    return ViewDataBinding.<ExpandableListBinding>inflateInternal(inflater, R.layout.expandable_list, null, false, component);
  }

  public static ExpandableListBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the expandable_list layout. The cast only
    // holds if the view was inflated from that layout.
    return (ExpandableListBinding)bind(component, view, R.layout.expandable_list);
  }
}
