/*
 * Binds the order screen's views to fields of a VipProductOrderActivity and routes taps on four
 * views to its onViewClicked method, in the ButterKnife pattern. The constructor looks up every
 * view in the source hierarchy by id, casts it and stores it on the target. It also keeps its own
 * references to the clickable views. unbind reverses this: it nulls the target's fields, detaches
 * the click listeners and clears the target, so it must follow the constructor and run at most
 * once.
 */
package com.xx.thy.module.order.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class VipProductOrderActivity_ViewBinding<T extends VipProductOrderActivity> implements Unbinder {
  /**
   * Activity whose fields receive the views; a null value here means unbind has already run, and
   * the guard in unbind relies on that.
   */
  protected T target;

  /**
   * This and the next three fields hold the clickable views only so unbind can detach their
   * listeners; iv_back and ll_order_info have no matching field on the target.
   */
  private View btnCommitAgainView;

  private View btnCommitLeftView;

  private View ivBackView;

  private View llOrderInfoView;

  public VipProductOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderUserPhopne = Utils.findRequiredViewAsType(source, R.id.tv_order_user_phopne, "field 'tvOrderUserPhopne'", TextView.class);
    target.tvOrderUserName = Utils.findRequiredViewAsType(source, R.id.tv_order_user_name, "field 'tvOrderUserName'", TextView.class);
    target.tvOrderUserAge = Utils.findRequiredViewAsType(source, R.id.tv_order_user_age, "field 'tvOrderUserAge'", TextView.class);
    target.tvOrderUserSex = Utils.findRequiredViewAsType(source, R.id.tv_order_user_sex, "field 'tvOrderUserSex'", TextView.class);
    // Bound as an EditText despite the tv prefix, so the view in the layout must be an EditText
    // for the cast to succeed.
    target.tvOrderUserNote = Utils.findRequiredViewAsType(source, R.id.tv_order_user_note, "field 'tvOrderUserNote'", EditText.class);
    target.tvOrderPayType = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type, "field 'tvOrderPayType'", TextView.class);
    target.rlPayType = Utils.findRequiredViewAsType(source, R.id.rl_pay_type, "field 'rlPayType'", RelativeLayout.class);
    target.llOrderFailNote = Utils.findRequiredViewAsType(source, R.id.ll_order_fail_note, "field 'llOrderFailNote'", LinearLayout.class);
    target.tvOrderFailNote = Utils.findRequiredViewAsType(source, R.id.tv_order_fail_note, "field 'tvOrderFailNote'", TextView.class);
    target.tv_order_pay_integral = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_integral, "field 'tv_order_pay_integral'", TextView.class);
    target.rl_pay_integral = Utils.findRequiredViewAsType(source, R.id.rl_pay_integral, "field 'rl_pay_integral'", RelativeLayout.class);
    target.tvOrderEnrollMsg = Utils.findRequiredViewAsType(source, R.id.tv_order_enroll_msg, "field 'tvOrderEnrollMsg'", TextView.class);
    target.llOrderEnrollMsg = Utils.findRequiredViewAsType(source, R.id.ll_order_enroll_msg, "field 'llOrderEnrollMsg'", LinearLayout.class);
    // The view is fetched first and cast separately because the same instance serves both as the
    // target's field and as the listener host remembered for unbind.
    view = Utils.findRequiredView(source, R.id.btn_commit_again, "field 'btn_commit_again' and method 'onViewClicked'");
    target.btn_commit_again = Utils.castView(view, R.id.btn_commit_again, "field 'btn_commit_again'", Button.class);
    btnCommitAgainView = view;
    // The debouncing listener drops rapid repeat taps; all four clickable views forward to the
    // same onViewClicked, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit_left, "field 'btn_commit_left' and method 'onViewClicked'");
    target.btn_commit_left = Utils.castView(view, R.id.btn_commit_left, "field 'btn_commit_left'", Button.class);
    btnCommitLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only a click handler is wired here, so the target gets no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_info, "method 'onViewClicked'");
    llOrderInfoView = view;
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
    // A second call finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvOrderNum = null;
    target.tvOrderType = null;
    target.ivOrder = null;
    target.tvOrderName = null;
    target.tvOrderTime = null;
    target.tvOrderPrice = null;
    target.tvOrderUserPhopne = null;
    target.tvOrderUserName = null;
    target.tvOrderUserAge = null;
    target.tvOrderUserSex = null;
    target.tvOrderUserNote = null;
    target.tvOrderPayType = null;
    target.rlPayType = null;
    target.llOrderFailNote = null;
    target.tvOrderFailNote = null;
    target.tv_order_pay_integral = null;
    target.rl_pay_integral = null;
    target.tvOrderEnrollMsg = null;
    target.llOrderEnrollMsg = null;
    target.btn_commit_again = null;
    target.btn_commit_left = null;

    // Listeners are removed before the references are dropped so the views stop holding anonymous
    // classes that capture the target.
    btnCommitAgainView.setOnClickListener(null);
    btnCommitAgainView = null;
    btnCommitLeftView.setOnClickListener(null);
    btnCommitLeftView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llOrderInfoView.setOnClickListener(null);
    llOrderInfoView = null;

    // Clearing target last marks the binding as spent for the guard above.
    this.target = null;
  }
}
