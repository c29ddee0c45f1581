/*
 * ButterKnife binding created with the activity and its root view. The constructor looks up each
 * field's view by id and hooks two clicks, and unbind later clears what the constructor set, so
 * the two must list the same views.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.xx.thy.weight.OrderPersonItemView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

/**
 * Binds the views of a PrivilegeConfigActivity to its fields and sends the back and 提交订单 clicks
 * to onViewClicked. unbind undoes both.
 */
public class PrivilegeConfigActivity_ViewBinding<T extends PrivilegeConfigActivity> implements Unbinder {
  protected T target;

  private View ivBack;

  private View btnCommit;

  /**
   * findRequiredViewAsType throws if the layout lacks an id or the view has another type, so the
   * layout must contain all nine field views plus iv_back and btn_commit.
   */
  public PrivilegeConfigActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.order_person = Utils.findRequiredViewAsType(source, R.id.order_person, "field 'order_person'", OrderPersonItemView.class);
    target.edit_note = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'edit_note'", EditText.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.rb_wxpay = Utils.findRequiredViewAsType(source, R.id.rb_wxpay, "field 'rb_wxpay'", RadioButton.class);
    target.rb_upay = Utils.findRequiredViewAsType(source, R.id.rb_upay, "field 'rb_upay'", RadioButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The clicked views are kept in fields only so that unbind can detach their listeners.
    ivBack = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap on
    // 提交订单 reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run once: the null target marks the bindings as cleared, and a second call throws
    // instead of touching the views again.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_product = null;
    target.tv_product_title = null;
    target.tv_product_price = null;
    target.order_person = null;
    target.edit_note = null;
    target.ll_pay = null;
    target.rb_wxpay = null;
    target.rb_upay = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, and the view
    // fields are nulled after that.
    ivBack.setOnClickListener(null);
    ivBack = null;
    btnCommit.setOnClickListener(null);
    btnCommit = null;
  }
}
