/*
 * Declares the views of the VIP hall info screen and a bindable VipViewModel. The views are the
 * image, title, price and original price, specification, term of validity, instructions, refund
 * text, a TabLayout and the order button. The protected constructor stores the views that a
 * subclass found. setViewModel is left to that subclass, and getViewModel reads the field it sets.
 * inflate builds the layout through data binding with the default component.
 */
package app.binding.vip;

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

import com.google.android.material.tabs.TabLayout;

import app.userprivilege.AppResources;
import user.privilege.viphall.VipViewModel;

/**
 * Data binding class for activity_vip_hall_info: one VIP hall, its services as tabs and the order
 * button.
 */
public abstract class VipHallInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView specific;

  @NonNull
  public final TextView termOfValidity;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView refund;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView orderButton;

  @Bindable
  protected VipViewModel mViewModel;

  protected VipHallInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView title, TextView price, TextView originalPrice, TextView
      specific, TextView termOfValidity, TextView instructions, TextView refund, TabLayout
      tabLayout, TextView orderButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.title = title;
    this.price = price;
    this.originalPrice = originalPrice;
    this.specific = specific;
    this.termOfValidity = termOfValidity;
    this.instructions = instructions;
    this.refund = refund;
    this.tabLayout = tabLayout;
    this.orderButton = orderButton;
  }

  /**
   * Abstract, so each implementation decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    // Returns null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static VipHallInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<VipHallInfoActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.activity_vip_hall_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
