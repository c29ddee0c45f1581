package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.club.AppResources;
import com.xx.common.entity.PointsGoodsUserAppDto;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

/**
 * Data-binding base for the pointsGoods layout. Objects returned by inflate or bind are subclasses
 * that implement setPointsGoods.
 */
public abstract class PointsGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView priceText;

  /**
   * Starts as null and is what getPointsGoods returns.
   */
  @Bindable
  public PointsGoodsUserAppDto pointsGoods;

  public PointsGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView pointsText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.pointsText = pointsText;
    this.priceText = priceText;
  }

  public abstract void setPointsGoods(@Nullable PointsGoodsUserAppDto pointsGoods);

  @Nullable
  public PointsGoodsUserAppDto getPointsGoods() {
    return pointsGoods;
  }

  @NonNull
  public static PointsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(). The overloads that take a component are deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with no parent and is never attached.
    return (PointsGoodsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutResources.pointsGoods, null, false, bindingComponent);
  }

  @NonNull
  public static PointsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the view-binding classes, attaching is left to the library call, which receives
    // attachToRoot directly.
    return (PointsGoodsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutResources.pointsGoods, root, attachToRoot, bindingComponent);
  }

  public static PointsGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsGoodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the pointsGoods layout.
    return (PointsGoodsBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutResources.pointsGoods);
  }
}
