/*
 * Data binding class for the club list layout, exposing its root ConstraintLayout, toolbar,
 * refresh layout, RecyclerView and emptyText. It is abstract, so ViewDataBinding.inflateInternal
 * and bind create the concrete implementation tied to the layout resource and fill these fields
 * through the constructor. Each overload without a component argument delegates to the deprecated
 * one, passing DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

import app.binding.AppResources;

public abstract class ClubListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DefaultToolbar toolbar;

  /**
   * Called by the concrete implementation. _bindingComponent, _root and _localFieldCount go
   * straight to ViewDataBinding, and the five views arrive already found.
   */
  public ClubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      DefaultToolbar toolbar, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }

  @NonNull
  public static ClubListBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attachment, so the root gets no layout parameters from a
      // container.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClubListBinding>inflateInternal(inflater, AppResources.LayoutResources.clubList, null, false, component);
  }

  @NonNull
  public static ClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClubListBinding>inflateInternal(inflater, AppResources.LayoutResources.clubList, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated. The club list layout id tells the library which
   * implementation to build.
   */
  public static ClubListBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubListBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ClubListBinding>bind(component, view, AppResources.LayoutResources.clubList);
  }
}
