/*
 * Wires a MineCardInfoActivity to its layout: the constructor writes five view fields on the
 * activity and hooks the back arrow to onViewClicked, and unbind reverses each step so the
 * activity and its views no longer refer to each other.
 */
package com.xx.thy.module.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

/**
 * Binds the card's title, name, number, end date and benefit list, and sends back to onViewClicked.
 */
public class MineCardInfoActivity_ViewBinding<T extends MineCardInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can take the click listener off the back arrow.
   */
  private View viewBack;

  public MineCardInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the asked type; the
    // quoted text only names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.recyclerCardContent = Utils.findRequiredViewAsType(source, R.id.recycler_card_content, "field 'recyclerCardContent'", RecyclerView.class);
    viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvCardName = null;
    target.tvCardNo = null;
    target.tvFinishTime = null;
    target.recyclerCardContent = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
