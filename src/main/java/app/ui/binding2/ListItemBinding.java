/*
 * Abstract data-binding base for the list_item layout: it holds the five views and the bound
 * Bean.ListBean item, and leaves setItem to a subclass that turns the item into view content.
 * Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * list_item layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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

import com.xx.common.entity.Bean;

import app.binding.AppResources;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView pointsText;

  /**
   * Read by getItem. Assigning this public field directly skips the dirty marking that setItem
   * performs in ListItemBindingImpl, so no rebind is scheduled.
   */
  @Bindable
  public Bean.ListBean item;

  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView bannerImage, TextView titleText, TextView priceText,
      TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.bannerImage = bannerImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.pointsText = pointsText;
  }

  /**
   * Implementations store the item, mark it changed and request a rebind. Null is accepted.
   */
  public abstract void setItem(@Nullable Bean.ListBean item);

  @Nullable
  public Bean.ListBean getItem() {
    return item;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBinding>inflateInternal(inflater, AppResources.LayoutResources.list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // As in the three-argument form with a null root, nothing is attached, so the caller adds
    // getRoot() to a parent itself.
    return ViewDataBinding.<ListItemBinding>inflateInternal(inflater, AppResources.LayoutResources.list_item, null, false, component);
  }

  public static ListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item.
    return (ListItemBinding) ViewDataBinding.bind(component, view, AppResources.LayoutResources.list_item);
  }
}
