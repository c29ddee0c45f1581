/*
 * Connects AirDateActivity's annotated fields and its click handler to the views of a given root
 * view, using ButterKnife's helpers. The constructor assigns each field and sets debounced click
 * listeners on the back and confirm views, both routed to onViewClicked. unbind reverses this: it
 * nulls the fields, detaches both listeners and clears the target, so it can run only once.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.maning.calendarlibrary.MNCalendarVertical;
import com.xx.thy.R;

public class AirDateActivity_ViewBinding<T extends AirDateActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View tvRightView;

  private View ivBackView;

  public AirDateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the view is missing or not of the given type; the quoted text names the field in
    // that error.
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
    // The confirm view both fills tvRight and triggers onViewClicked, so one lookup serves both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops clicks that come right after another click, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitleView = Utils.findRequiredView(source, R.id.rl_title, "field 'mTitleView'");
    target.mRelaTop = Utils.findRequiredViewAsType(source, R.id.rela_top, "field 'mRelaTop'", RelativeLayout.class);
    // The back view is bound only for its click, with no field on the target.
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
    // A second unbind call fails here, since the first one cleared target.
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
    target.mTitleView = null;
    target.mRelaTop = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
