/*
 * Looks up each required view under source by id and stores it in the activity's fields. The
 * cancel and back views get debouncing listeners that call onViewClicked and are kept so unbind
 * can detach them. unbind clears the fields and listeners and leaves target null, which a repeated
 * call detects.
 */
package com.xx.thy.module.order.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

/**
 * Binds the views under source into target's fields and sends the clicks of 返回 and 取消订单 to
 * target.onViewClicked. unbind() releases all of it and may run only once.
 */
public class RestaurantOrderActivity_ViewBinding<T extends RestaurantOrderActivity> implements Unbinder {
  /**
   * Null once unbind has run.
   */
  protected T target;

  /**
   * Back has no field on the activity, so this is the only reference unbind can use to detach its
   * listener.
   */
  private View viewBack;

  private View viewCancel;

  public RestaurantOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderCity = Utils.findRequiredViewAsType(source, R.id.tv_order_city, "field 'tvOrderCity'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    // Fetched as a plain View, so the same instance is cast into btnOrderCancel and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_order_cancel, "field 'btnOrderCancel' and method 'onViewClicked'");
    target.btnOrderCancel = Utils.castView(view, R.id.btn_order_cancel, "field 'btnOrderCancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvOrderType = null;
    target.ivOrder = null;
    target.tvOrderName = null;
    target.tvOrderCity = null;
    target.tvOrderPrice = null;
    target.btnOrderCancel = null;

    // Removing the listeners drops their captured references to the activity.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
