/*
 * Butter Knife view binding for the order list screen. The constructor finds the tab bar and pager
 * in the source view, stores them in the activity's fields, and routes back-icon clicks to
 * onViewClicked. unbind clears those fields and the click listener, and it may run only once per
 * binding.
 */
package com.xx.thy.module.newmall.activity.virtual;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class VirtualOrderListActivity_ViewBinding<T extends VirtualOrderListActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  public VirtualOrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the member in that error.
    target.mTabMall = Utils.findRequiredViewAsType(source, R.id.tab_mall, "field 'mTabMall'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap calls finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabMall = null;
    target.mViewpager = null;

    // The listener is removed so the back view no longer holds a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
