/*
 * Assigns VirtualCardMaFragment's list, refresh layout, empty view and bottom text from the
 * inflated layout, and nulls them again on unbind. The constructor must run before the fragment's
 * init, which uses these fields. unbind works only once, because a second call finds target
 * cleared and throws.
 */
package com.xx.thy.module.newmall.activity.virtual.order;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xx.thy.R;

public class VirtualCardMaFragment_ViewBinding<T extends VirtualCardMaFragment> implements Unbinder {
  protected T target;

  public VirtualCardMaFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLineaerEmpty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'mLineaerEmpty'", LinearLayout.class);
    // mTvBottom is looked up under the tv_invalid id.
    target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.tv_invalid, "field 'mTvBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;
    target.mSmartRefreshLayout = null;
    target.mLineaerEmpty = null;
    target.mTvBottom = null;

    this.target = null;
  }
}
