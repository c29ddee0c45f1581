/*
 * Finds the activity's RecyclerView and back icon in the inflated layout. It stores the
 * RecyclerView in the activity's field and routes back-icon clicks to onViewClicked. unbind clears
 * the field, removes the click listener and drops both references.
 */
package com.xx.thy.module.newmall.activity.virtual.order;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class VirtualTicketDetailActivity_ViewBinding<T extends VirtualTicketDetailActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  @UiThread
  public VirtualTicketDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The debouncing listener ignores rapid repeat taps, so a double tap calls finish only once.
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;

    // Removing the listener stops a later tap from reaching an activity whose bindings are
    // cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
