/*
 * Connects SearchHistoryActivity to its layout: the constructor looks up each view by id, stores
 * it in the activity's fields, and sends clicks on the cancel, trash, delete-all and done views to
 * onViewClicked, which tells them apart by view id. unbind reverses this by nulling the fields,
 * detaching the four listeners and clearing target, so a second call throws IllegalStateException.
 */
package com.xx.thy.module.newmall.search;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class SearchHistoryActivity_ViewBinding<T extends SearchHistoryActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View viewTvCancel;

  private View viewIvDelete;

  private View viewTvDeleteAll;

  private View viewTvDeleteComplete;

  public SearchHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variant throw if the id is missing from the layout or the
    // view has another type; the text argument names the field and method for that error message.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    viewTvCancel = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_all, "field 'mTvDeleteAll' and method 'onViewClicked'");
    target.mTvDeleteAll = Utils.castView(view, R.id.tv_delete_all, "field 'mTvDeleteAll'", TextView.class);
    viewTvDeleteAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_complete, "field 'mTvDeleteComplete' and method 'onViewClicked'");
    target.mTvDeleteComplete = Utils.castView(view, R.id.tv_delete_complete, "field 'mTvDeleteComplete'", TextView.class);
    viewTvDeleteComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinearDeleteText = Utils.findRequiredViewAsType(source, R.id.linear_delete_text, "field 'mLinearDeleteText'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target serves as the bound flag: it is null only after a completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mEditSearch = null;
    target.mTvCancel = null;
    target.mIvDelete = null;
    target.mTvDeleteAll = null;
    target.mTvDeleteComplete = null;
    target.mLinearDeleteText = null;
    target.mRecyclerView = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewTvDeleteAll.setOnClickListener(null);
    viewTvDeleteAll = null;
    viewTvDeleteComplete.setOnClickListener(null);
    viewTvDeleteComplete = null;

    this.target = null;
  }
}
