/*
 * Wires HeadlineListActivity to its layout with ButterKnife. The constructor finds the list view,
 * refresh layout and back button in source and assigns them to the activity's fields, and unbind
 * undoes this. Binding must happen before init uses those fields.
 */
package com.xx.thy.module.newmall.activity.headline;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xx.thy.R;

public class HeadlineListActivity_ViewBinding<T extends HeadlineListActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  public HeadlineListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The view is kept in a field so unbind can remove its listener. DebouncingOnClickListener
    // drops taps that arrive before the previous click has been handled.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListview = null;
    target.mSmartRefreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
