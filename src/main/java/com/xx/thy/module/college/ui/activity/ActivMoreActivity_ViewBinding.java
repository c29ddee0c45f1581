/*
 * Links ActivMoreActivity's view fields to views found by id under a source view and connects the
 * back button to onViewClicked. unbind reverses this: it nulls each field, detaches the click
 * listener and clears target, so a second unbind throws IllegalStateException.
 */
package com.xx.thy.module.college.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class ActivMoreActivity_ViewBinding<T extends ActivMoreActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  @UiThread
  public ActivMoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, naming the field, if the id is missing or has the wrong view
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyActivity = Utils.findRequiredViewAsType(source, R.id.recy_activity, "field 'recyActivity'", RecyclerView.class);
    target.refreshActivityMore = Utils.findRequiredViewAsType(source, R.id.refresh_activity_more, "field 'refreshActivityMore'", SwipeRefreshLayout.class);
    target.tab_activits = Utils.findRequiredViewAsType(source, R.id.tab_activits, "field 'tab_activits'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.recyActivity = null;
    target.refreshActivityMore = null;
    target.tab_activits = null;

    // ivBackView is kept only so that its listener, which holds the activity, can be removed here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
