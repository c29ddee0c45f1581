/*
 * Connects MineMessageActivity's list, tab bar and back button to views found under the source
 * view. The constructor sets the target's fields and routes iv_back clicks to onViewClicked
 * through a debouncing listener. unbind reverses each step and may run only once.
 */
package com.xx.thy.module.mine.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class MineMessageActivity_ViewBinding<T extends MineMessageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View ivBackView;

  public MineMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id or the view has another type.
    target.recyclerMessage = Utils.findRequiredViewAsType(source, R.id.recycler_message, "field 'recyclerMessage'", RecyclerView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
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
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerMessage = null;
    target.tab = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
