/*
 * Binds the views of a NewHotelFragment layout to that fragment's fields and sends taps on ten of
 * them to one handler, the fragment's onViewClicked(View). The constructor finds each view by
 * resource id in the source hierarchy and casts it to the field's type. For clickable views, it
 * also keeps the view in a private field of this object. unbind() reverses this: it nulls every
 * bound fragment field, detaches each stored click listener and drops the target, so a second call
 * fails. The constructor must run once on a fully inflated hierarchy before unbind is called.
 */
package com.xx.thy.module.college.ui.fragment.vip;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

/**
 * The type parameter lets the same binding fill the fields of any NewHotelFragment subclass, and
 * the instance keeps that fragment until unbind clears it.
 */
public class NewHotelFragment_ViewBinding<T extends NewHotelFragment> implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind reads null here as proof that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Each of the ten private View fields holds a clickable view only so that unbind can remove its
   * listener after the fragment's own field has been nulled.
   */
  private View llVipTqView;

  private View llVipTjView;

  private View llVipTsView;

  private View tvLocationView;

  private View tvSelectCityView;

  private View editKeywordView;

  private View rlSelectDateView;

  private View llSelectNumView;

  private View btnSearchView;

  private View tvHotelMoreView;

  /**
   * Every id below must exist in source. A missing view or a view of the wrong class makes the
   * lookup fail, and the quoted description names the field in the error.
   */
  public NewHotelFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, its cast and its
    // listener setup.
    View view;
    target.mIvVipTq = Utils.findRequiredViewAsType(source, R.id.iv_vip_tq, "field 'mIvVipTq'", ImageView.class);
    target.mTvVipTq = Utils.findRequiredViewAsType(source, R.id.tv_vip_tq, "field 'mTvVipTq'", TextView.class);
    // Clickable views are found as plain Views first, then cast, because the same View object is
    // also stored in llVipTqView and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_vip_tq, "field 'mLlVipTq' and method 'onViewClicked'");
    target.mLlVipTq = Utils.castView(view, R.id.ll_vip_tq, "field 'mLlVipTq'", LinearLayout.class);
    llVipTqView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first one
    // has been handled on the main thread, so double taps do not open things twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call this same method with the tapped view, so onViewClicked must tell
        // them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.mIvVipTj = Utils.findRequiredViewAsType(source, R.id.iv_vip_tj, "field 'mIvVipTj'", ImageView.class);
    target.mTvVipTj = Utils.findRequiredViewAsType(source, R.id.tv_vip_tj, "field 'mTvVipTj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_tj, "field 'mLlVipTj' and method 'onViewClicked'");
    target.mLlVipTj = Utils.castView(view, R.id.ll_vip_tj, "field 'mLlVipTj'", LinearLayout.class);
    llVipTjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvVipTs = Utils.findRequiredViewAsType(source, R.id.iv_vip_ts, "field 'mIvVipTs'", ImageView.class);
    target.mTvVipTs = Utils.findRequiredViewAsType(source, R.id.tv_vip_ts, "field 'mTvVipTs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_ts, "field 'mLlVipTs' and method 'onViewClicked'");
    target.mLlVipTs = Utils.castView(view, R.id.ll_vip_ts, "field 'mLlVipTs'", LinearLayout.class);
    llVipTsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'mTvSelectCity' and method 'onViewClicked'");
    target.mTvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'mTvSelectCity'", TextView.class);
    tvSelectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The keyword field is cast to TextView, not EditText, and is given a click listener, so the
    // fragment treats it as a tap target rather than as direct input.
    view = Utils.findRequiredView(source, R.id.edit_keyword, "field 'mEditKeyword' and method 'onViewClicked'");
    target.mEditKeyword = Utils.castView(view, R.id.edit_keyword, "field 'mEditKeyword'", TextView.class);
    editKeywordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These labels are bound for display only and get no listener, so unbind only nulls them.
    target.mTvHotelSearch1 = Utils.findRequiredViewAsType(source, R.id.tv_hotel_search1, "field 'mTvHotelSearch1'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvHotelSearch2 = Utils.findRequiredViewAsType(source, R.id.tv_hotel_search2, "field 'mTvHotelSearch2'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_date, "field 'mRlSelectDate' and method 'onViewClicked'");
    target.mRlSelectDate = Utils.castView(view, R.id.rl_select_date, "field 'mRlSelectDate'", RelativeLayout.class);
    rlSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvHotelSearch3 = Utils.findRequiredViewAsType(source, R.id.tv_hotel_search3, "field 'mTvHotelSearch3'", TextView.class);
    target.mTvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'mTvRoomNum'", TextView.class);
    target.mTvHotelSearch4 = Utils.findRequiredViewAsType(source, R.id.tv_hotel_search4, "field 'mTvHotelSearch4'", TextView.class);
    target.mTvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'mTvPeopleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_num, "field 'mLlSelectNum' and method 'onViewClicked'");
    target.mLlSelectNum = Utils.castView(view, R.id.ll_select_num, "field 'mLlSelectNum'", LinearLayout.class);
    llSelectNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so any view class in the layout is accepted for this id.
    target.mViewHome1 = Utils.findRequiredView(source, R.id.view_home1, "field 'mViewHome1'");
    target.mTvHotelType = Utils.findRequiredViewAsType(source, R.id.tv_hotel_type, "field 'mTvHotelType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hotel_more, "field 'mTvHotelMore' and method 'onViewClicked'");
    target.mTvHotelMore = Utils.castView(view, R.id.tv_hotel_more, "field 'mTvHotelMore'", TextView.class);
    tvHotelMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlHotelTitle = Utils.findRequiredViewAsType(source, R.id.rl_hotel_title, "field 'mRlHotelTitle'", RelativeLayout.class);
    target.mRecyclerHotel = Utils.findRequiredViewAsType(source, R.id.recycler_hotel, "field 'mRecyclerHotel'", RecyclerView.class);
    target.mLlHotelSearch = Utils.findRequiredViewAsType(source, R.id.ll_hotel_search, "field 'mLlHotelSearch'", LinearLayout.class);
  }

  /**
   * Must follow the constructor exactly once; a second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can be cleared through it before the instance
    // field is reset at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fragment's fields means the fragment no longer holds views from a destroyed
    // hierarchy if the fragment object itself is kept.
    target.mIvVipTq = null;
    target.mTvVipTq = null;
    target.mLlVipTq = null;
    target.mIvVipTj = null;
    target.mTvVipTj = null;
    target.mLlVipTj = null;
    target.mIvVipTs = null;
    target.mTvVipTs = null;
    target.mLlVipTs = null;
    target.mTvLocation = null;
    target.mTvSelectCity = null;
    target.mEditKeyword = null;
    target.mTvHotelSearch1 = null;
    target.mTvStartDate = null;
    target.mTvDay = null;
    target.mTvHotelSearch2 = null;
    target.mTvEndDate = null;
    target.mRlSelectDate = null;
    target.mTvHotelSearch3 = null;
    target.mTvRoomNum = null;
    target.mTvHotelSearch4 = null;
    target.mTvPeopleNum = null;
    target.mLlSelectNum = null;
    target.mBtnSearch = null;
    target.mViewHome1 = null;
    target.mTvHotelType = null;
    target.mTvHotelMore = null;
    target.mRlHotelTitle = null;
    target.mRecyclerHotel = null;
    target.mLlHotelSearch = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // keep the fragment alive.
    llVipTqView.setOnClickListener(null);
    llVipTqView = null;
    llVipTjView.setOnClickListener(null);
    llVipTjView = null;
    llVipTsView.setOnClickListener(null);
    llVipTsView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvSelectCityView.setOnClickListener(null);
    tvSelectCityView = null;
    editKeywordView.setOnClickListener(null);
    editKeywordView = null;
    rlSelectDateView.setOnClickListener(null);
    rlSelectDateView = null;
    llSelectNumView.setOnClickListener(null);
    llSelectNumView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    tvHotelMoreView.setOnClickListener(null);
    tvHotelMoreView = null;

    // Cleared last; the null check at the top of unbind relies on it.
    this.target = null;
  }
}
