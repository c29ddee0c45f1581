/*
 * Connects RetaurantListActivity's bound fields and click handler to its inflated layout. The
 * constructor looks up each view by id, casts it into the target's field, and gives each of the
 * four filter labels a debouncing click listener that forwards to onViewClicked. It keeps its own
 * references to those four views so that unbind can detach their listeners after the target's
 * fields are cleared. unbind may run only once.
 */
package com.xx.thy.module.privilege.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

/**
 * T lets the binding serve RetaurantListActivity or a subclass of it.
 */
public class RetaurantListActivity_ViewBinding<T extends RetaurantListActivity> implements Unbinder {
  protected T target;

  private View tvSelectedDateView;

  private View tvSelectedTimeView;

  private View tvSelectedTypeView;

  private View tvSelectedAddressView;

  /**
   * Each required lookup throws if its id is missing from source or the view has the wrong type,
   * so a layout change fails here at bind time rather than later.
   */
  public RetaurantListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerRestaurant = Utils.findRequiredViewAsType(source, R.id.recycler_restaurant, "field 'recyclerRestaurant'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_selected_date, "field 'tvSelectedDate' and method 'onViewClicked'");
    target.tvSelectedDate = Utils.castView(view, R.id.tv_selected_date, "field 'tvSelectedDate'", TextView.class);
    // Kept apart from the target field because unbind nulls the target fields first and still
    // needs this view to remove the listener.
    tvSelectedDateView = view;
    // The debouncing listener drops a click that arrives before the previous click's handling has
    // been released, so a quick double tap opens one popup rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected_time, "field 'tvSelectedTime' and method 'onViewClicked'");
    target.tvSelectedTime = Utils.castView(view, R.id.tv_selected_time, "field 'tvSelectedTime'", TextView.class);
    tvSelectedTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected_type, "field 'tvSelectedType' and method 'onViewClicked'");
    target.tvSelectedType = Utils.castView(view, R.id.tv_selected_type, "field 'tvSelectedType'", TextView.class);
    tvSelectedTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected_address, "field 'tvSelectedAddress' and method 'onViewClicked'");
    target.tvSelectedAddress = Utils.castView(view, R.id.tv_selected_address, "field 'tvSelectedAddress'", TextView.class);
    tvSelectedAddressView = view;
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
    // A null target marks bindings that are already cleared, so a second unbind throws instead of
    // failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRestaurant = null;
    target.tvSelectedDate = null;
    target.tvSelectedTime = null;
    target.tvSelectedType = null;
    target.tvSelectedAddress = null;

    // The listeners are removed through the stored views because the matching target fields were
    // nulled just above.
    tvSelectedDateView.setOnClickListener(null);
    tvSelectedDateView = null;
    tvSelectedTimeView.setOnClickListener(null);
    tvSelectedTimeView = null;
    tvSelectedTypeView.setOnClickListener(null);
    tvSelectedTypeView = null;
    tvSelectedAddressView.setOnClickListener(null);
    tvSelectedAddressView = null;
  }
}
