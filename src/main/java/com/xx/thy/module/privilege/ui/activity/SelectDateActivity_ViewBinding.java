/*
 * Does for SelectDateActivity what its @BindView and @OnClick annotations ask. The constructor
 * looks up ten views into fields and wires tv_right and iv_back to onViewClicked, and unbind
 * clears all of it again.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.maning.calendarlibrary.MNCalendarVertical;
import com.xx.thy.R;

public class SelectDateActivity_ViewBinding<T extends SelectDateActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener from it.
   */
  private View tvRightView;

  private View ivBackView;

  public SelectDateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStartDay = Utils.findRequiredViewAsType(source, R.id.tv_start_day, "field 'tvStartDay'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvStartWeek = Utils.findRequiredViewAsType(source, R.id.tv_start_week, "field 'tvStartWeek'", TextView.class);
    target.tvEndDay = Utils.findRequiredViewAsType(source, R.id.tv_end_day, "field 'tvEndDay'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvEndWeek = Utils.findRequiredViewAsType(source, R.id.tv_end_week, "field 'tvEndWeek'", TextView.class);
    target.tvTotalDay = Utils.findRequiredViewAsType(source, R.id.tv_total_day, "field 'tvTotalDay'", TextView.class);
    target.mncalendar = Utils.findRequiredViewAsType(source, R.id.mncalendar, "field 'mncalendar'", MNCalendarVertical.class);
    View view;
    // tv_right needs both a field and a listener, so it is found once as a View, cast for tvRight,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back has no field in the activity; only ivBackView keeps it.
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
    // A repeat unbind throws here, once target has been nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvStartDay = null;
    target.tvStartDate = null;
    target.tvStartWeek = null;
    target.tvEndDay = null;
    target.tvEndDate = null;
    target.tvEndWeek = null;
    target.tvTotalDay = null;
    target.mncalendar = null;
    target.tvRight = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // target is cleared last, so the binding counts as bound until every field and listener above
    // has been cleared.
    this.target = null;
  }
}
