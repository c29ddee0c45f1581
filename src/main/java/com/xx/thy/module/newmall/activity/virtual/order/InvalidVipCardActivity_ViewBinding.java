/*
 * Assigns InvalidVipCardActivity's list, refresh layout and empty-state views from the given root
 * view, and sends taps on the back icon to the activity's onViewClicked. The constructor stores
 * both the target and the back view. unbind reverses that work by removing the click listener and
 * nulling every field. It may run only once, since a second call finds target already null and
 * throws.
 */
package com.xx.thy.module.newmall.activity.virtual.order;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xx.thy.R;

public class InvalidVipCardActivity_ViewBinding<T extends InvalidVipCardActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener that the constructor attaches.
   */
  private View ivBackView;

  public InvalidVipCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLineaerEmpty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'mLineaerEmpty'", LinearLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a burst of taps calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;
    target.mSmartRefreshLayout = null;
    target.mLineaerEmpty = null;
    target.mTvEmpty = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
