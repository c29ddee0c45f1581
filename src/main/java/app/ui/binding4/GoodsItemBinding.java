/*
 * Declares the binding type for the goods_item layout: an item image, a badge image and badge
 * text, name, title and two price views, plus one bindable goods value. The inflate and bind
 * overloads go through ViewDataBinding with the goods_item layout ID, using the default component
 * unless one is given. setGoods is abstract. The concrete binding stores the value, which getGoods
 * then returns, and schedules a rebind of the views.
 */
package app.ui.binding4;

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

import app.shop.config.R;

import com.xx.common.entity.GoodsAppDto;

public abstract class GoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the concrete setGoods and read by getGoods. It is null until a value is set.
   */
  @Bindable
  public GoodsAppDto mGoods;

  /**
   * Views are passed in this parameter order, which differs from the field order.
   */
  public GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage, ImageView badgeImage, TextView titleText, TextView originalPriceText,
      TextView priceText, TextView nameText, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeText = badgeText;
    this.badgeImage = badgeImage;
    this.itemImage = itemImage;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  /**
   * Implementations must store the value in mGoods and request a rebind, so the views follow the
   * new goods.
   */
  public abstract void setGoods(@Nullable GoodsAppDto goods);

  @Nullable
  public GoodsAppDto getGoods() {
    // Returns the last value given to setGoods, or null before any call.
    return mGoods;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component of DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates goods_item and returns its binding cast to this type. With
    // attachToRoot true, the view is added to root.
    return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, R.layout.goods_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attaching.
    return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, R.layout.goods_item, null, false, component);
  }

  public static GoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from goods_item.
    return (GoodsItemBinding)bind(component, view, R.layout.goods_item);
  }
}
