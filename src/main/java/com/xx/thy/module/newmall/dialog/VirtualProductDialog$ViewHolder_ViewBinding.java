/*
 * Binds the four views of the virtual-product dialog holder by resource id and clears them again.
 * The constructor finds and casts each view inside source and fails if one is missing. unbind sets
 * those fields and the stored target to null, so it can only run once per binding.
 */
package com.xx.thy.module.newmall.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class VirtualProductDialog$ViewHolder_ViewBinding<T extends VirtualProductDialog.ViewHolder> implements Unbinder {
  protected T target;

  public VirtualProductDialog$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvReduce = Utils.findRequiredViewAsType(source, R.id.ivReduce, "field 'mIvReduce'", ImageView.class);
    target.mTvNum2 = Utils.findRequiredViewAsType(source, R.id.tvNum2, "field 'mTvNum2'", TextView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'mIvAdd'", ImageView.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvReduce = null;
    target.mTvNum2 = null;
    target.mIvAdd = null;
    target.mTvBuy = null;

    // Dropping the target reference is what makes the null check above fire on a repeat call.
    this.target = null;
  }
}
