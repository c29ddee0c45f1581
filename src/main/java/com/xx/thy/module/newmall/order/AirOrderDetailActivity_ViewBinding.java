/*
 * Puts the views of an air order detail screen into fields of the target activity, and sends
 * clicks on the back icon and the go-pay button to the target's onViewClicked. The constructor
 * finds each view by id inside the source view. ButterKnife's Utils throws if a required id is
 * missing or the view has the wrong type. The two clickable views are also kept here so their
 * listeners can be removed later. unbind undoes all of this, and a second call throws because
 * target is already null.
 */
package com.xx.thy.module.newmall.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class AirOrderDetailActivity_ViewBinding<T extends AirOrderDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * Held only so unbind can detach the click listener; the activity's own field for this view is
   * nulled separately.
   */
  private View ivBackView;

  private View tvGoPayView;

  public AirOrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent from the
    // source view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvOrderDescripe = Utils.findRequiredViewAsType(source, R.id.tv_order_descripe, "field 'mTvOrderDescripe'", TextView.class);
    target.mLinearOrderWaitPay = Utils.findRequiredViewAsType(source, R.id.linear_order_wait_pay, "field 'mLinearOrderWaitPay'", LinearLayout.class);
    target.mTvOrderTopStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_top_status, "field 'mTvOrderTopStatus'", TextView.class);
    target.mRelaOrderOtherStatus = Utils.findRequiredViewAsType(source, R.id.rela_order_other_status, "field 'mRelaOrderOtherStatus'", FrameLayout.class);
    target.mLinearAirTicketsViews = Utils.findRequiredViewAsType(source, R.id.linear_air_tickets_views, "field 'mLinearAirTicketsViews'", LinearLayout.class);
    target.mLinearAirPassengerViews = Utils.findRequiredViewAsType(source, R.id.linear_air_passenger_views, "field 'mLinearAirPassengerViews'", LinearLayout.class);
    target.mTvPrePayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pre_pay_title, "field 'mTvPrePayTitle'", TextView.class);
    target.mTvTotalMoneyEnd = Utils.findRequiredViewAsType(source, R.id.tv_total_money_end, "field 'mTvTotalMoneyEnd'", TextView.class);
    // The local view variable is reused here; the back icon was already saved in ivBackView, so
    // nothing is lost by overwriting it.
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'mTvGoPay' and method 'onViewClicked'");
    target.mTvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'mTvGoPay'", TextView.class);
    tvGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinearPay = Utils.findRequiredViewAsType(source, R.id.linear_pay, "field 'mLinearPay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here instead of with a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mRlTitle = null;
    target.mTvOrderDescripe = null;
    target.mLinearOrderWaitPay = null;
    target.mTvOrderTopStatus = null;
    target.mRelaOrderOtherStatus = null;
    target.mLinearAirTicketsViews = null;
    target.mLinearAirPassengerViews = null;
    target.mTvPrePayTitle = null;
    target.mTvTotalMoneyEnd = null;
    target.mTvGoPay = null;
    target.mLinearPay = null;

    // Listeners are removed before the references are dropped, so a later click on these views can
    // no longer reach the unbound activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGoPayView.setOnClickListener(null);
    tvGoPayView = null;

    this.target = null;
  }
}
