/*
 * Connects a ChoiceReturnTypeActivity to its layout. It finds the RecyclerView by id into
 * mRecyclerView and gives the back icon and both return-type rows debounced click listeners. Each
 * listener passes the clicked view to onViewClicked, which switches on its id. The three clickable
 * views are kept in fields so unbind can detach their listeners after nulling the target's list
 * field.
 */
package com.xx.thy.module.newmall.order.return_product;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class ChoiceReturnTypeActivity_ViewBinding<T extends ChoiceReturnTypeActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View relaReturnMoneyView;

  private View relaReturnProductView;

  public ChoiceReturnTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with id recyclerview, and likewise below for iv_back,
    // rela_return_money and rela_return_product.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_return_money, "method 'onViewClicked'");
    relaReturnMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_return_product, "method 'onViewClicked'");
    relaReturnProductView = view;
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

    target.mRecyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    relaReturnMoneyView.setOnClickListener(null);
    relaReturnMoneyView = null;
    relaReturnProductView.setOnClickListener(null);
    relaReturnProductView = null;

    // Nulling target last makes any later unbind call fail the IllegalStateException check above.
    this.target = null;
  }
}
