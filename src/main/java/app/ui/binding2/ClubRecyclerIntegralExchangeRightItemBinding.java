/*
 * Declares the data-binding shape of the points_goods layout: a cover image, name and price views,
 * and one bindable goods value. Subclasses supply setGoods and the binding logic. The static
 * inflate and bind methods go through ViewDataBinding with the default component, which creates
 * the concrete subclass for the layout. A caller sets goods, and the subclass then updates the
 * views on its next rebind.
 */
package app.ui.binding2;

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

import app.binding.AppResources;

import com.xx.common.entity.PointsGoodsUserAppDto;

public abstract class ClubRecyclerIntegralExchangeRightItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Written by subclass setGoods implementations and read back by getGoods. It may be null, so
   * subclasses must handle that when binding.
   */
  @Bindable
  public PointsGoodsUserAppDto mGoods;

  /**
   * Parameter order is cover, price, name, which is not the field order. The two TextViews can be
   * swapped without a compile error, so subclasses must pass views in exactly this order.
   */
  public ClubRecyclerIntegralExchangeRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView price, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.price = price;
    this.name = name;
  }

  /**
   * Implementations store the value in mGoods and schedule a rebind. The views change only when
   * bindings next execute, not during this call.
   */
  public abstract void setGoods(@Nullable PointsGoodsUserAppDto modelAlias);

  @Nullable
  public PointsGoodsUserAppDto getGoods() {
    return mGoods;
  }

  @NonNull
  public static ClubRecyclerIntegralExchangeRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. inflateWithComponent is the route for
    // supplying a different component.
    return inflateWithComponent(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClubRecyclerIntegralExchangeRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClubRecyclerIntegralExchangeRightItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
    // Inflates points_goods and lets ViewDataBinding create the concrete binding registered for
    // that layout, so the returned object is a subclass instance typed as this class.
    return ViewDataBinding.<ClubRecyclerIntegralExchangeRightItemBinding>inflateInternal(inflater, AppResources.LayoutResources.points_goods, container, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClubRecyclerIntegralExchangeRightItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given and nothing is attached, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<ClubRecyclerIntegralExchangeRightItemBinding>inflateInternal(inflater, AppResources.LayoutResources.points_goods, null, false, component);
  }

  @NonNull
  public static ClubRecyclerIntegralExchangeRightItemBinding bind(@NonNull View root) {
    // For a view already inflated from points_goods. It delegates with the default component.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubRecyclerIntegralExchangeRightItemBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
    // The cast assumes the binding created for points_goods is a ClubRecyclerIntegralExchangeRightItemBinding.
    return (ClubRecyclerIntegralExchangeRightItemBinding)bind(component, root, AppResources.LayoutResources.points_goods);
  }
}
