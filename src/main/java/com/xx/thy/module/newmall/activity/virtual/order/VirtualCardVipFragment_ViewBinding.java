/*
 * Looks up the fragment's five views by id from the inflated layout and stores them in its fields.
 * Each lookup fails with an exception if a view is missing or has a different type. unbind nulls
 * those fields and drops the fragment reference.
 */
package com.xx.thy.module.newmall.activity.virtual.order;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xx.thy.R;

/**
 * Holds the fragment only between construction and unbind.
 */
public class VirtualCardVipFragment_ViewBinding<T extends VirtualCardVipFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VirtualCardVipFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLineaerEmpty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'mLineaerEmpty'", LinearLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.tv_invalid, "field 'mTvBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;
    target.mSmartRefreshLayout = null;
    target.mLineaerEmpty = null;
    target.mTvEmpty = null;
    target.mTvBottom = null;

    this.target = null;
  }
}
