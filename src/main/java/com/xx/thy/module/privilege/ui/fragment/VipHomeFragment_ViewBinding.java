/*
 * Binds VipHomeFragment's banner, list, placeholder image and refresh layout fields to views in
 * its layout. It routes clicks on four shortcut views through debouncing listeners to
 * target.onViewClicked, which picks the action by view id. The shortcut views have no fragment
 * fields and are held here only so unbind can remove their listeners. unbind clears the fragment's
 * fields and this binding's state, and may run only once.
 */
package com.xx.thy.module.privilege.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xx.thy.R;
import com.youth.banner.Banner;

public class VipHomeFragment_ViewBinding<T extends VipHomeFragment> implements Unbinder {
  protected T target;

  private View hotelView;

  private View retaurantView;

  private View airTicketsView;

  private View highRailView;

  /**
   * Each lookup is required: a missing id or a view of another class makes the ButterKnife helper
   * throw, so the layout must contain all eight ids.
   */
  public VipHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.iv_def = Utils.findRequiredViewAsType(source, R.id.iv_def, "field 'iv_def'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hotel, "method 'onViewClicked'");
    hotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Passes the tapped view on, so onViewClicked can tell the four shortcuts apart by id.
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retaurant, "method 'onViewClicked'");
    retaurantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_air_tickets, "method 'onViewClicked'");
    airTicketsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_high_rail, "method 'onViewClicked'");
    highRailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws IllegalStateException once target has been cleared; the fragment's fields are nulled
   * before the listeners are removed.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.recycler = null;
    target.iv_def = null;
    target.mSmartRefreshLayout = null;

    hotelView.setOnClickListener(null);
    hotelView = null;
    retaurantView.setOnClickListener(null);
    retaurantView = null;
    airTicketsView.setOnClickListener(null);
    airTicketsView = null;
    highRailView.setOnClickListener(null);
    highRailView = null;

    this.target = null;
  }
}
