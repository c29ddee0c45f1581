package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.club.AppResources;
import com.xx.common.entity.PointsGoodsUserAppDto;
import d.b.j0;
import d.b.k0;
import d.m.c_2;
import d.m.l_2;

/**
 * Data-binding base for the pointsGoods layout. Objects returned by inflate or bind are subclasses
 * that implement setPointsGoods.
 */
public abstract class PointsGoodsBinding extends ViewDataBinding {
  @j0
  public final ImageView icon;

  @j0
  public final TextView titleText;

  @j0
  public final TextView pointsText;

  @j0
  public final TextView priceText;

  /**
   * Starts as null and is what getPointsGoods returns.
   */
  @c_2
  public PointsGoodsUserAppDto pointsGoods;

  public PointsGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView pointsText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.pointsText = pointsText;
    this.priceText = priceText;
  }

  public abstract void setPointsGoods(@k0 PointsGoodsUserAppDto pointsGoods);

  @k0
  public PointsGoodsUserAppDto getPointsGoods() {
    return pointsGoods;
  }

  @j0
  public static PointsGoodsBinding inflate(@j0 LayoutInflater inflater) {
    // Uses the default component from l_2.i(). The overloads that take a component are deprecated.
    return inflate(inflater, l_2.i());
  }

  @Deprecated
  @j0
  public static PointsGoodsBinding inflate(@j0 LayoutInflater inflater,
      @k0 Object bindingComponent) {
    // The view is inflated with no parent and is never attached.
    return (PointsGoodsBinding) ViewDataBinding.a0(inflater, AppResources.LayoutResources.pointsGoods, null, false, bindingComponent);
  }

  @j0
  public static PointsGoodsBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, l_2.i());
  }

  @Deprecated
  @j0
  public static PointsGoodsBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup root, boolean attachToRoot, @k0 Object bindingComponent) {
    // Unlike the view-binding classes, attaching is left to the library call, which receives
    // attachToRoot directly.
    return (PointsGoodsBinding) ViewDataBinding.a0(inflater, AppResources.LayoutResources.pointsGoods, root, attachToRoot, bindingComponent);
  }

  public static PointsGoodsBinding bind(@j0 View view) {
    return bind(view, l_2.i());
  }

  @Deprecated
  public static PointsGoodsBinding bind(@j0 View view, @k0 Object bindingComponent) {
    // The cast assumes the view was inflated from the pointsGoods layout.
    return (PointsGoodsBinding) ViewDataBinding.p(bindingComponent, view, AppResources.LayoutResources.pointsGoods);
  }
}
