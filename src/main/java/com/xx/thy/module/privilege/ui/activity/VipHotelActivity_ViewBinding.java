/*
 * Binds a VipHotelActivity's layout to its fields and click handling, and later removes that
 * binding. The constructor finds each view by id under the given root view, casts it to the
 * field's declared type and stores it on the target. Views that take clicks also get a debouncing
 * listener, and every such listener forwards to the single target.onViewClicked, which must tell
 * the views apart by the view it is given. The ten clickable views are also kept in private fields
 * here so that unbind can detach their listeners. Call unbind at most once, after the activity no
 * longer uses its views.
 */
package com.xx.thy.module.privilege.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;
import com.youth.banner.Banner;

/**
 * Typed on T rather than VipHotelActivity so the same binder accepts the activity or any subclass
 * of it; all fields are reached through target.
 */
public class VipHotelActivity_ViewBinding<T extends VipHotelActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared only at the very end of unbind, so a null here means the
   * bindings were already removed.
   */
  protected T target;

  /**
   * Held only so unbind can clear its click listener; the same holds for the nine other view
   * fields below.
   */
  private View tvLocationView;

  private View tvSelectCityView;

  private View rlSelectDateView;

  private View llSelectNumView;

  private View btnSearchView;

  private View tvHotelMoreView;

  /**
   * The back view and the three ll_vip views below have no field on the activity, so these private
   * references are the only way unbind can reach them.
   */
  private View ivBackView;

  private View llVipTqView;

  private View llVipTjView;

  private View llVipTsView;

  /**
   * Each findRequired call throws when its id is missing from source, and castView throws when the
   * view is not the requested class, so the layout must contain every id below with a matching
   * type. The quoted text names the field or method and appears in that error message.
   */
  public VipHotelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable lookup so the one found view can be cast into the activity field,
    // stored for unbind and given its listener.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Uses the untyped lookup here because the same view is needed twice: once cast to TextView
    // for the field and once as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view itself, so onViewClicked can branch on its id; all ten listeners
        // call this same method.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onViewClicked'");
    target.tvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    tvSelectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views take the typed lookup and no listener, so no local reference is kept for
    // them.
    target.editKeyword = Utils.findRequiredViewAsType(source, R.id.edit_keyword, "field 'editKeyword'", EditText.class);
    target.tvHotelSearch1 = Utils.findRequiredViewAsType(source, R.id.tv_hotel_search1, "field 'tvHotelSearch1'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHotelSearch2 = Utils.findRequiredViewAsType(source, R.id.tv_hotel_search2, "field 'tvHotelSearch2'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_date, "field 'rlSelectDate' and method 'onViewClicked'");
    target.rlSelectDate = Utils.castView(view, R.id.rl_select_date, "field 'rlSelectDate'", RelativeLayout.class);
    rlSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHotelSearch3 = Utils.findRequiredViewAsType(source, R.id.tv_hotel_search3, "field 'tvHotelSearch3'", TextView.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
    target.tvHotelSearch4 = Utils.findRequiredViewAsType(source, R.id.tv_hotel_search4, "field 'tvHotelSearch4'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_num, "field 'llSelectNum' and method 'onViewClicked'");
    target.llSelectNum = Utils.castView(view, R.id.ll_select_num, "field 'llSelectNum'", LinearLayout.class);
    llSelectNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Requested as a plain View with no cast, so any view class with this id satisfies it.
    target.viewHome1 = Utils.findRequiredView(source, R.id.view_home1, "field 'viewHome1'");
    view = Utils.findRequiredView(source, R.id.tv_hotel_more, "field 'tvHotelMore' and method 'onViewClicked'");
    target.tvHotelMore = Utils.castView(view, R.id.tv_hotel_more, "field 'tvHotelMore'", TextView.class);
    tvHotelMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlHotelTitle = Utils.findRequiredViewAsType(source, R.id.rl_hotel_title, "field 'rlHotelTitle'", RelativeLayout.class);
    target.recyclerHotel = Utils.findRequiredViewAsType(source, R.id.recycler_hotel, "field 'recyclerHotel'", RecyclerView.class);
    target.llHotelSearch = Utils.findRequiredViewAsType(source, R.id.ll_hotel_search, "field 'llHotelSearch'", LinearLayout.class);
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    target.ivVipTq = Utils.findRequiredViewAsType(source, R.id.iv_vip_tq, "field 'ivVipTq'", ImageView.class);
    target.tvVipTq = Utils.findRequiredViewAsType(source, R.id.tv_vip_tq, "field 'tvVipTq'", TextView.class);
    target.ivVipTj = Utils.findRequiredViewAsType(source, R.id.iv_vip_tj, "field 'ivVipTj'", ImageView.class);
    target.tvVipTj = Utils.findRequiredViewAsType(source, R.id.tv_vip_tj, "field 'tvVipTj'", TextView.class);
    target.ivVipTs = Utils.findRequiredViewAsType(source, R.id.iv_vip_ts, "field 'ivVipTs'", ImageView.class);
    target.tvVipTs = Utils.findRequiredViewAsType(source, R.id.tv_vip_ts, "field 'tvVipTs'", TextView.class);
    // The field name keeps its underscores; the string must match it for the error message to
    // point at the right field.
    target.tv_hotel_type = Utils.findRequiredViewAsType(source, R.id.tv_hotel_type, "field 'tv_hotel_type'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // Bound only for its click, so the message names just the method; a missing iv_back still
    // throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_tq, "method 'onViewClicked'");
    llVipTqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_tj, "method 'onViewClicked'");
    llVipTjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_ts, "method 'onViewClicked'");
    llVipTsView = view;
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
    // A second call fails fast here, because the final line of this method nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases every view the activity held; any later use of these fields in the activity will
    // see null.
    target.banner = null;
    target.tvLocation = null;
    target.tvSelectCity = null;
    target.editKeyword = null;
    target.tvHotelSearch1 = null;
    target.tvStartDate = null;
    target.tvDay = null;
    target.tvHotelSearch2 = null;
    target.tvEndDate = null;
    target.rlSelectDate = null;
    target.tvHotelSearch3 = null;
    target.tvRoomNum = null;
    target.tvHotelSearch4 = null;
    target.tvPeopleNum = null;
    target.llSelectNum = null;
    target.btnSearch = null;
    target.viewHome1 = null;
    target.tvHotelMore = null;
    target.rlHotelTitle = null;
    target.recyclerHotel = null;
    target.llHotelSearch = null;
    target.rlMember = null;
    target.ivVipTq = null;
    target.tvVipTq = null;
    target.ivVipTj = null;
    target.tvVipTj = null;
    target.ivVipTs = null;
    target.tvVipTs = null;
    target.tv_hotel_type = null;
    target.refresh = null;

    // Each listener's anonymous class captures target, so detaching it stops the view from keeping
    // the activity reachable; the listener is cleared before the reference is dropped because the
    // reference is needed to reach the view.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvSelectCityView.setOnClickListener(null);
    tvSelectCityView = null;
    rlSelectDateView.setOnClickListener(null);
    rlSelectDateView = null;
    llSelectNumView.setOnClickListener(null);
    llSelectNumView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    tvHotelMoreView.setOnClickListener(null);
    tvHotelMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llVipTqView.setOnClickListener(null);
    llVipTqView = null;
    llVipTjView.setOnClickListener(null);
    llVipTjView = null;
    llVipTsView.setOnClickListener(null);
    llVipTsView = null;

    // Done last so the guard above only trips once every field and listener has been cleared.
    this.target = null;
  }
}
