/*
 * Connects a flight ticket card holder to the ten text views of one flight leg, and later releases
 * them. The constructor fills the holder's fields from the card's root view by resource id. That
 * is what lets the holder's bind step write texts straight into those fields. unbind reverses this
 * by nulling each field and then its own target.
 */
package com.xx.thy.module.newmall.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class AirOrderDetailActivity$TicketViewHolder_ViewBinding<T extends AirOrderDetailActivity.TicketViewHolder> implements Unbinder {
  protected T target;

  /**
   * All ten lookups are required. A card layout missing one of these ids, or holding a view there
   * that is not a TextView, fails here rather than later when a text is set.
   */
  public AirOrderDetailActivity$TicketViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvDepartCity = Utils.findRequiredViewAsType(source, R.id.tv_depart_city, "field 'mTvDepartCity'", TextView.class);
    target.mTvArriveCity = Utils.findRequiredViewAsType(source, R.id.tv_arrive_city, "field 'mTvArriveCity'", TextView.class);
    target.mTvAirDate = Utils.findRequiredViewAsType(source, R.id.tv_air_date, "field 'mTvAirDate'", TextView.class);
    target.mTvAirPeopleCount = Utils.findRequiredViewAsType(source, R.id.tv_air_people_count, "field 'mTvAirPeopleCount'", TextView.class);
    target.mTvAirStartTime = Utils.findRequiredViewAsType(source, R.id.tv_air_start_time, "field 'mTvAirStartTime'", TextView.class);
    target.mTvAirConsumTime = Utils.findRequiredViewAsType(source, R.id.tv_air_consum_time, "field 'mTvAirConsumTime'", TextView.class);
    target.mTvAirEndTime = Utils.findRequiredViewAsType(source, R.id.tv_air_end_time, "field 'mTvAirEndTime'", TextView.class);
    target.mTvDepartAddress = Utils.findRequiredViewAsType(source, R.id.tv_depart_address, "field 'mTvDepartAddress'", TextView.class);
    target.mTvArriveAddress = Utils.findRequiredViewAsType(source, R.id.tv_arrive_address, "field 'mTvArriveAddress'", TextView.class);
    target.mTvAirPlaneName = Utils.findRequiredViewAsType(source, R.id.tv_air_plane_name, "field 'mTvAirPlaneName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target as the last step makes this guard trip on any repeated call, so each binding
    // is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvDepartCity = null;
    target.mTvArriveCity = null;
    target.mTvAirDate = null;
    target.mTvAirPeopleCount = null;
    target.mTvAirStartTime = null;
    target.mTvAirConsumTime = null;
    target.mTvAirEndTime = null;
    target.mTvDepartAddress = null;
    target.mTvArriveAddress = null;
    target.mTvAirPlaneName = null;

    this.target = null;
  }
}
