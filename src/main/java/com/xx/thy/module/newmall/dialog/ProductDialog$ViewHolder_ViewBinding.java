/*
 * Attaches the nine view fields of a ProductDialog.ViewHolder to views looked up by id inside a
 * source view, and detaches them again in unbind. The constructor resolves each id with
 * Utils.findRequiredViewAsType, which throws with the quoted field name if the view is absent or
 * of another type. unbind nulls every field and then the stored target, so the binding can be
 * cleared once; a second call throws IllegalStateException.
 */
package com.xx.thy.module.newmall.dialog;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class ProductDialog$ViewHolder_ViewBinding<T extends ProductDialog.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as already cleared.
   */
  protected T target;

  public ProductDialog$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup needs both the id and the expected class to match the layout, otherwise
    // construction fails on that field.
    target.mIvReduce = Utils.findRequiredViewAsType(source, R.id.ivReduce, "field 'mIvReduce'", ImageView.class);
    target.mTvNum2 = Utils.findRequiredViewAsType(source, R.id.tvNum2, "field 'mTvNum2'", TextView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'mIvAdd'", ImageView.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvChoiced = Utils.findRequiredViewAsType(source, R.id.tv_choiced, "field 'mTvChoiced'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise silently null fields of a holder that
    // may have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvReduce = null;
    target.mTvNum2 = null;
    target.mIvAdd = null;
    target.mTvBuy = null;
    target.mIvTop = null;
    target.mTvPrice = null;
    target.mTvTitle = null;
    target.mTvChoiced = null;
    target.mRecyclerView = null;

    // Cleared last so the guard above fires on any later unbind call.
    this.target = null;
  }
}
