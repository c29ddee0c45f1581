/*
 * Puts the total money text and the pay type list into ChoicePayTypeActivity's fields, and sends
 * clicks on the back icon and the confirm button to onViewClicked, which switches on these two
 * ids. unbind nulls both fields, removes both listeners and clears the target, and it throws if
 * called a second time.
 */
package com.xx.thy.module.newmall.order;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class ChoicePayTypeActivity_ViewBinding<T extends ChoicePayTypeActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View tvSureView;

  public ChoicePayTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    // The back icon and the confirm button are click targets only, so no activity field receives
    // them; this class alone keeps the references.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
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

    target.mTvTotalMoney = null;
    target.mListview = null;

    // Removing the listeners stops later clicks from calling onViewClicked on an activity whose
    // fields are already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
