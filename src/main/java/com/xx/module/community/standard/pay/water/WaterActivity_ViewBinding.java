/*
 * Looks up four views of a WaterActivity by id (back, edit, pay and fee rule) and sends their
 * clicks to its onClick through ButterKnife's debouncing listener. It keeps each view so unbind
 * can detach the listeners and release the target.
 */
package com.xx.module.community.standard.pay.water;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.module.community.R;

public class WaterActivity_ViewBinding implements Unbinder {
  private WaterActivity target;

  private View backView;

  private View editView;

  private View payView;

  private View feeRuleView;

  @UiThread
  public WaterActivity_ViewBinding(WaterActivity target) {
    // Searches from the window's decor view, so the ids can sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterActivity_ViewBinding(final WaterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not present under the source view, naming the onClick
    // method in its message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // The debouncing wrapper drops a click that arrives while an earlier one is still being
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fee_rule, "method 'onClick'");
    feeRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Clearing target first means a second call to unbind throws instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the activity.
    backView.setOnClickListener(null);
    backView = null;
    editView.setOnClickListener(null);
    editView = null;
    payView.setOnClickListener(null);
    payView = null;
    feeRuleView.setOnClickListener(null);
    feeRuleView = null;
  }
}
