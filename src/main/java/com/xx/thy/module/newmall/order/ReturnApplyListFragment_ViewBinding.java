/*
 * Looks up the list, refresh-layout and empty-text views of a ReturnApplyListFragment by id and
 * stores them in its fields. unbind nulls those fields and then the target.
 */
package com.xx.thy.module.newmall.order;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xx.thy.R;

public class ReturnApplyListFragment_ViewBinding<T extends ReturnApplyListFragment> implements Unbinder {
  protected T target;

  public ReturnApplyListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListview = null;
    target.mSmartRefreshLayout = null;
    target.mTvEmpty = null;

    this.target = null;
  }
}
