/*
 * Attaches PopularityListActivity to its layout with ButterKnife. The constructor finds the tab
 * layout, view pager and back button by id, assigns the first two to the activity's fields and
 * sends back-button clicks to onViewClicked. A missing or mistyped view throws, with the field or
 * method named in the message. unbind clears the fields and the listener and throws if called a
 * second time.
 */
package com.xx.thy.module.newmall.activity.popularity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class PopularityListActivity_ViewBinding<T extends PopularityListActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  public PopularityListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTabMall = Utils.findRequiredViewAsType(source, R.id.tab_mall, "field 'mTabMall'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous click has been
    // handled.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabMall = null;
    target.mViewpager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
