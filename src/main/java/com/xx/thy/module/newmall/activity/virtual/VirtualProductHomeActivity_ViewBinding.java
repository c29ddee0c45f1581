/*
 * Looks up this activity's banner, both lists and both "more" containers in the layout and assigns
 * them to its fields, and routes taps on back and the two containers to onViewClicked. The
 * clickable views are also kept here so unbind can clear their listeners after the activity's
 * fields are nulled.
 */
package com.xx.thy.module.newmall.activity.virtual;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;
import com.youth.banner.Banner;

public class VirtualProductHomeActivity_ViewBinding<T extends VirtualProductHomeActivity> implements Unbinder {
  protected T target;

  private View viewLinearOldMore;

  private View viewLinearNewMore;

  private View viewIvBack;

  public VirtualProductHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the quoted field if the id is missing or the view has the
    // wrong type.
    target.goodsBanner = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'goodsBanner'", Banner.class);
    target.mRecyclerviewOld = Utils.findRequiredViewAsType(source, R.id.recyclerview_old, "field 'mRecyclerviewOld'", RecyclerView.class);
    target.mRecyclerviewNew = Utils.findRequiredViewAsType(source, R.id.recyclerview_new, "field 'mRecyclerviewNew'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.linear_old_more, "field 'mLinearOldMore' and method 'onViewClicked'");
    target.mLinearOldMore = Utils.castView(view, R.id.linear_old_more, "field 'mLinearOldMore'", LinearLayout.class);
    viewLinearOldMore = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap opens a screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_new_more, "field 'mLinearNewMore' and method 'onViewClicked'");
    target.mLinearNewMore = Utils.castView(view, R.id.linear_new_more, "field 'mLinearNewMore'", LinearLayout.class);
    viewLinearNewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button is wired only to the method and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsBanner = null;
    target.mRecyclerviewOld = null;
    target.mRecyclerviewNew = null;
    target.mLinearOldMore = null;
    target.mLinearNewMore = null;

    // Listeners are cleared through the saved views because the activity's fields were nulled
    // above.
    viewLinearOldMore.setOnClickListener(null);
    viewLinearOldMore = null;
    viewLinearNewMore.setOnClickListener(null);
    viewLinearNewMore = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    this.target = null;
  }
}
