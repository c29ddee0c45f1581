/*
 * Connects a MemberPrivilegeFragment's layout to its view fields and its click handling. The
 * constructor looks up each view by id in the source view and stores it in the matching field of
 * the target. It also attaches a debouncing click listener to nine of these views, and every one
 * forwards to target.onViewClicked, so that method tells the views apart by id. The clickable
 * views are kept in this object's own fields because unbind needs them later to detach the
 * listeners. unbind reverses all of this and may run only once per binding.
 */
package com.xx.thy.module.privilege.ui.fragment;

import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;
import com.youth.banner.Banner;

public class MemberPrivilegeFragment_ViewBinding<T extends MemberPrivilegeFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Clickable views are kept here as well as on the fragment because unbind nulls the fragment's
   * fields first and still needs these references afterwards to remove the listeners.
   */
  private View rlSelectDateView;

  private View llSelectNumView;

  private View tvHotelMoreView;

  private View tvCityView;

  private View tvStarView;

  private View tvTypeView;

  private View tvPeopleView;

  /**
   * selectCityView and btnSearchView exist only so their listeners can be removed; their views are
   * never assigned to any fragment field.
   */
  private View selectCityView;

  private View btnSearchView;

  /**
   * Every lookup is required: if an id is missing from source or the view has another class, the
   * ButterKnife helper throws, and the quoted text names the field or method in the error message.
   * Lookups run in order, so a failure partway through leaves the earlier fields already set on
   * the fragment.
   */
  public MemberPrivilegeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result, so the same object can be
    // cast into a fragment field, remembered for unbind and given a listener.
    View view;
    target.tabMember = Utils.findRequiredViewAsType(source, R.id.tab_member, "field 'tabMember'", TabLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.goods_banner = Utils.findRequiredViewAsType(source, R.id.goods_banner, "field 'goods_banner'", Banner.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.editKeyword = Utils.findRequiredViewAsType(source, R.id.edit_keyword, "field 'editKeyword'", EditText.class);
    target.tvHotelSearch1 = Utils.findRequiredViewAsType(source, R.id.tv_hotel_search1, "field 'tvHotelSearch1'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHotelSearch2 = Utils.findRequiredViewAsType(source, R.id.tv_hotel_search2, "field 'tvHotelSearch2'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_date, "field 'rlSelectDate' and method 'onViewClicked'");
    target.rlSelectDate = Utils.castView(view, R.id.rl_select_date, "field 'rlSelectDate'", RelativeLayout.class);
    rlSelectDateView = view;
    // The listener captures the final target parameter rather than reading this.target, so it
    // would keep calling the fragment after unbind; removing the listener in unbind is what stops
    // that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Passes the clicked view itself, so onViewClicked can switch on v.getId() to learn which
      // control fired.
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
    target.llHotelSearch = Utils.findRequiredViewAsType(source, R.id.ll_hotel_search, "field 'llHotelSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hotel_more, "field 'tvHotelMore' and method 'onViewClicked'");
    target.tvHotelMore = Utils.castView(view, R.id.tv_hotel_more, "field 'tvHotelMore'", TextView.class);
    tvHotelMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerHotel = Utils.findRequiredViewAsType(source, R.id.recycler_hotel, "field 'recyclerHotel'", RecyclerView.class);
    target.rl_member = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rl_member'", RelativeLayout.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    target.recycler_goods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recycler_goods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_star, "field 'tvStar' and method 'onViewClicked'");
    target.tvStar = Utils.castView(view, R.id.tv_star, "field 'tvStar'", TextView.class);
    tvStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_people, "field 'tvPeople' and method 'onViewClicked'");
    target.tvPeople = Utils.castView(view, R.id.tv_people, "field 'tvPeople'", TextView.class);
    tvPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_select_city and btn_search are bound only for their clicks; the description mentions just
    // the method, and no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.tv_select_city, "method 'onViewClicked'");
    selectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws IllegalStateException when target is already null, which is the case after one
   * completed unbind.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every view field on the fragment, so the fragment keeps no references into the
    // discarded layout.
    target.tabMember = null;
    target.banner = null;
    target.goods_banner = null;
    target.tvLocation = null;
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
    target.llHotelSearch = null;
    target.tvHotelMore = null;
    target.recyclerHotel = null;
    target.rl_member = null;
    target.ll_goods = null;
    target.recycler_goods = null;
    target.tvCity = null;
    target.tvStar = null;
    target.tvType = null;
    target.tvPeople = null;

    // Detaches each listener before dropping the view reference; these fields are non-null here
    // because the constructor either set all of them or threw, leaving no binding to unbind.
    rlSelectDateView.setOnClickListener(null);
    rlSelectDateView = null;
    llSelectNumView.setOnClickListener(null);
    llSelectNumView = null;
    tvHotelMoreView.setOnClickListener(null);
    tvHotelMoreView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvStarView.setOnClickListener(null);
    tvStarView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvPeopleView.setOnClickListener(null);
    tvPeopleView = null;
    selectCityView.setOnClickListener(null);
    selectCityView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;

    this.target = null;
  }
}
