package com.xx.thy.module.newmall.activity.virtual.order;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

/**
 * Binds the recycler view and routes clicks on the back button to onViewClicked.
 */
public class VirtualTicketDetailActivity_ViewBinding<T extends VirtualTicketDetailActivity> implements Unbinder {
  protected T target;

  private View view2131296732;

  @UiThread
  public VirtualTicketDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    view2131296732 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeated clicks, so finish is not triggered twice.
    view2131296732.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;

    // The listener is removed so the back button no longer references the activity after
    // unbinding.
    view2131296732.setOnClickListener(null);
    view2131296732 = null;

    this.target = null;
  }
}
