/*
 * Connects a PayResultActivity to its layout. It looks up five TextViews by id into the target's
 * fields and gives the left button, the right button and the back icon debounced click listeners.
 * Each listener passes the clicked view to onViewClicked, which switches on its id. The three
 * clickable views are also kept here, so unbind can detach their listeners later. unbind works
 * once; a second call throws IllegalStateException because target is already null.
 */
package com.xx.thy.module.newmall.order.payresult;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class PayResultActivity_ViewBinding<T extends PayResultActivity> implements Unbinder {
  protected T target;

  private View tvLeftView;

  private View tvResultRightView;

  private View ivBackView;

  /**
   * Each findRequired call throws if its id is absent from source. The layout must therefore
   * contain tv_result, tv_money, tv_failed_reason, tv_left, tv_result_right and iv_back.
   */
  public PayResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_failed_reason, "field 'mTvFailedReason'", TextView.class);
    // The same view goes both into the target's mTvLeft and into tvLeftView here. After the target
    // field is nulled, unbind can still reach the view to clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_result_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_result_right, "field 'mTvRight'", TextView.class);
    tvResultRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvResult = null;
    target.mTvMoney = null;
    target.mTvFailedReason = null;
    target.mTvLeft = null;
    target.mTvRight = null;

    // Listeners are cleared on the stored views because the target fields were nulled just above.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvResultRightView.setOnClickListener(null);
    tvResultRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
