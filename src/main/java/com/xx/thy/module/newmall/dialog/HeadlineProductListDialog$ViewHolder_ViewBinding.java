/*
 * Binds the count text, list view and close image of a HeadlineProductListDialog.ViewHolder by id
 * from an inflated layout, and the quoted field name is used in the error reported for a missing
 * or mistyped view. On unbind it nulls the three fields and the target.
 */
package com.xx.thy.module.newmall.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class HeadlineProductListDialog$ViewHolder_ViewBinding<T extends HeadlineProductListDialog.ViewHolder> implements Unbinder {
  protected T target;

  public HeadlineProductListDialog$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Each binding can be cleared only once; a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCount = null;
    target.mListview = null;
    target.mIvClose = null;

    this.target = null;
  }
}
