/*
 * ButterKnife binding for the info page. The constructor fills ten view fields from the root view
 * and hooks the back and 预订 clicks, and unbind reverses exactly those steps, so a view added to
 * one must also be added to the other.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

/**
 * Binds the views of a PrivilegeInfoActivity to its fields and sends the back and 预订 clicks to
 * onViewClicked. unbind undoes both.
 */
public class PrivilegeInfoActivity_ViewBinding<T extends PrivilegeInfoActivity> implements Unbinder {
  protected T target;

  private View btnReserve;

  private View ivBack;

  public PrivilegeInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the named
    // type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_product_title = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tv_product_title'", TextView.class);
    target.tv_product_description = Utils.findRequiredViewAsType(source, R.id.tv_product_description, "field 'tv_product_description'", TextView.class);
    target.ll_product_price = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'll_product_price'", LinearLayout.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_product_points = Utils.findRequiredViewAsType(source, R.id.tv_product_points, "field 'tv_product_points'", TextView.class);
    target.tv_product_content = Utils.findRequiredViewAsType(source, R.id.tv_product_content, "field 'tv_product_content'", TextView.class);
    target.tv_product_note = Utils.findRequiredViewAsType(source, R.id.tv_product_note, "field 'tv_product_note'", TextView.class);
    View view;
    // btn_reserve is both a field and a click target, so it is found once and then cast to Button,
    // and the description text names both uses in any error.
    view = Utils.findRequiredView(source, R.id.btn_reserve, "field 'btn_reserve' and method 'onViewClicked'");
    target.btn_reserve = Utils.castView(view, R.id.btn_reserve, "field 'btn_reserve'", Button.class);
    btnReserve = view;
    // Debounced listeners ignore clicks that arrive in quick succession, so a double tap on 预订
    // opens the order page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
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
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_product = null;
    target.tv_product_title = null;
    target.tv_product_description = null;
    target.ll_product_price = null;
    target.tv_product_price = null;
    target.tv_product_points = null;
    target.tv_product_content = null;
    target.tv_product_note = null;
    target.btn_reserve = null;

    // The listeners are removed before the fields are nulled, so the views no longer hold the
    // anonymous classes that reference the activity.
    btnReserve.setOnClickListener(null);
    btnReserve = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
