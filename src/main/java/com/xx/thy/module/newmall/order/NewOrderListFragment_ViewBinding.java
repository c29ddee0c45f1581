/*
 * Connects NewOrderListFragment's list, refresh layout and empty-text fields to views found by id
 * in the inflated layout, and nulls them again on unbind.
 */
package com.xx.thy.module.newmall.order;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xx.thy.R;

public class NewOrderListFragment_ViewBinding<T extends NewOrderListFragment> implements Unbinder {
  protected T target;

  public NewOrderListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type, and the
    // error names the field.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListview = null;
    target.mSmartRefreshLayout = null;
    target.mTvEmpty = null;

    this.target = null;
  }
}
