/*
 * Abstract data-binding holder for a usable-coupon list row: it keeps the ten child views a
 * subclass passes in, and the bound ListAppDto in msg. Subclasses provide setListAppDto and the
 * binding pass, while inflate asks the data-binding runtime to build the concrete binding for the
 * coupon row layout.
 */
package app.ui.binding5;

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

import com.xx.common.entity.ListAppDto;

import app.usercenter.config.AppResources;

/**
 * Data-binding base for a usable coupon row; the bound coupon is set through setListAppDto.
 */
public abstract class AppListItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView iconBackgroundView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView builderText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  /**
   * Protected and marked Bindable so subclasses read it while binding; it stays null until a
   * subclass assigns it.
   */
  @Bindable
  protected ListAppDto msg;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored as given, in the
   * listed order, so a subclass must pass each one to the matching parameter; they are all
   * ImageView or TextView, so a swap still compiles.
   */
  protected AppListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage, ImageView iconView, ImageView iconBackgroundView, TextView dateText,
      TextView statusText, TextView itemText, TextView builderText, TextView infoText,
      TextView titleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.iconView = iconView;
    this.iconBackgroundView = iconBackgroundView;
    this.dateText = dateText;
    this.statusText = statusText;
    this.itemText = itemText;
    this.builderText = builderText;
    this.infoText = infoText;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  public abstract void setListAppDto(@Nullable ListAppDto listAppDto);

  @NonNull
  public static AppListItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated row is added to
    // root, which must then be non-null.
    return ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.LAYOUT_RECYCLER_COUPON_USABLE, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
