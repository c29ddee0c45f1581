/*
 * Wires a MineIntegralActivity to its layout: the tab strip and points list go into the activity's
 * fields, and the back arrow calls onViewClicked. unbind clears both fields, removes the listener,
 * and then clears target.
 */
package com.xx.thy.module.mine.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xx.thy.R;

/**
 * Binds the tabs, the points list and the back click to onViewClicked.
 */
public class MineIntegralActivity_ViewBinding<T extends MineIntegralActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  public MineIntegralActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type, so onCreate can use tab and
    // recyclerIntegral without null checks.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.recyclerIntegral = Utils.findRequiredViewAsType(source, R.id.recycler_integral, "field 'recyclerIntegral'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    // A second unbind throws, as target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.recyclerIntegral = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
