/*
 * Declares the view fields of the privilege purchase form: the cover, name and price, the paid
 * info inputs, the pay option group, the coupon count and deduction, the gift card box with its
 * balance, and the buy button. A subclass finds the views and passes them to the protected
 * constructor. The constructor stores each one in a public final field, so callers reach the views
 * without lookups. inflate is the entry point that builds the layout and returns its binding.
 */
package app.binding.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.widget.DefaultToolbar;

import app.userprivilege.AppResources;

/**
 * Data binding class for privilege_activity_privilege_buy: the privilege purchase form, its coupons and gift card.
 */
public abstract class PrivilegeBuyBinding extends ViewDataBinding {
  @NonNull
  public final DefaultToolbar titleBar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout llPaidInfo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RadioGroup rgPayFlag;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponDeduction;

  @NonNull
  public final CheckBox cbGiftCard;

  @NonNull
  public final TextView tvGiftCardBalance;

  @NonNull
  public final TextView tvBuy;

  /**
   * Parameters map one to one to the fields in declaration order, so views passed in another order
   * land in the wrong fields.
   */
  protected PrivilegeBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultToolbar titleBar, ImageView ivCover, TextView tvName, TextView tvPrice,
      LinearLayout llPaidInfo, EditText etName, EditText etPhone, EditText etNumber, EditText
      etRemark, RadioGroup rgPayFlag, LinearLayout llCoupon, TextView tvCouponCount, TextView
      tvCouponDeduction, CheckBox cbGiftCard, TextView tvGiftCardBalance, TextView tvBuy) {
    // The superclass is set up first with the component, the root and the number of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.llPaidInfo = llPaidInfo;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etNumber = etNumber;
    this.etRemark = etRemark;
    this.rgPayFlag = rgPayFlag;
    this.llCoupon = llCoupon;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponDeduction = tvCouponDeduction;
    this.cbGiftCard = cbGiftCard;
    this.tvGiftCardBalance = tvGiftCardBalance;
    this.tvBuy = tvBuy;
  }

  @NonNull
  public static PrivilegeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and returns the binding for this layout cast to this
    // type, and when attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<PrivilegeBuyBinding>inflateInternal(inflater, AppResources.LayoutRes.privilege_activity_privilege_buy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
