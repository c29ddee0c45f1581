/*
 * Wires a HotelInfoActivity to the views of its layout and later releases them. The constructor
 * finds each view by id in source and stores it in a field of target. It also routes clicks on six
 * of those views to target.onViewClicked, and unbind undoes both steps. The constructor must run
 * before unbind, and unbind may run only once, because it clears target and throws on a second
 * call. Private View fields keep the clickable views, so their listeners can still be detached
 * after the target's fields are nulled.
 */
package com.xx.thy.module.privilege.ui.activity;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;
import com.xx.thy.newidget.ScrollBottomView;
import com.youth.banner.Banner;

public class HotelInfoActivity_ViewBinding<T extends HotelInfoActivity> implements Unbinder {
  /**
   * The constructor sets this and unbind clears it at the very end; a null value means the
   * bindings were already released.
   */
  protected T target;

  /**
   * This reference is kept apart from target.btnOrderCommit because unbind nulls the target field
   * before it detaches the listener through this one.
   */
  private View btnOrderCommitView;

  private View cardMapView;

  /**
   * Like ivBackView and floatingKfView, this view is bound only for its click and has no field in
   * the activity, so this class holds the only reference used to detach its listener.
   */
  private View ivShareView;

  private View btnPhoneView;

  private View ivBackView;

  private View floatingKfView;

  public HotelInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view is of another type, and the quoted text names the field in that message. A layout
    // change that drops or retypes a view therefore fails here, at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // Each view is looked up once, then cast for the field and remembered for unbind, so the field
    // and the listener share one lookup.
    view = Utils.findRequiredView(source, R.id.btn_order_commit, "field 'btnOrderCommit' and method 'onViewClicked'");
    target.btnOrderCommit = Utils.castView(view, R.id.btn_order_commit, "field 'btnOrderCommit'", Button.class);
    btnOrderCommitView = view;
    // The debouncing listener drops further clicks on any bound view until the main thread has run
    // again, so a double tap reaches onViewClicked once. Every listener passes the clicked view
    // on, so a single handler can tell all six apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.banner_title = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'banner_title'", Banner.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvHotelEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_english_name, "field 'tvHotelEnglishName'", TextView.class);
    target.tvHotelPrice = Utils.findRequiredViewAsType(source, R.id.tv_hotel_price, "field 'tvHotelPrice'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tvHotelAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tvHotelAddress'", TextView.class);
    target.tvHotelBed = Utils.findRequiredViewAsType(source, R.id.tv_hotel_bed, "field 'tvHotelBed'", TextView.class);
    target.tvHotelParams = Utils.findRequiredViewAsType(source, R.id.tv_hotel_params, "field 'tvHotelParams'", TextView.class);
    target.wv_hotel_detail = Utils.findRequiredViewAsType(source, R.id.wv_hotel_detail, "field 'wv_hotel_detail'", WebView.class);
    view = Utils.findRequiredView(source, R.id.card_map, "field 'card_map' and method 'onViewClicked'");
    target.card_map = Utils.castView(view, R.id.card_map, "field 'card_map'", CardView.class);
    cardMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_label = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'll_label'", LinearLayout.class);
    target.tv_hotel_title = Utils.findRequiredViewAsType(source, R.id.tv_hotel_title, "field 'tv_hotel_title'", TextView.class);
    target.recycler_hotel_label = Utils.findRequiredViewAsType(source, R.id.recycler_hotel_label, "field 'recycler_hotel_label'", RecyclerView.class);
    target.recycler_hotel_configure = Utils.findRequiredViewAsType(source, R.id.recycler_hotel_configure, "field 'recycler_hotel_configure'", RecyclerView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.ll_hotel_ts = Utils.findRequiredViewAsType(source, R.id.ll_hotel_ts, "field 'll_hotel_ts'", LinearLayout.class);
    target.recycler_hotel_type = Utils.findRequiredViewAsType(source, R.id.recycler_hotel_type, "field 'recycler_hotel_type'", RecyclerView.class);
    // The field name and the layout id differ here: mScrollBottomView is bound to R.id.nested.
    target.mScrollBottomView = Utils.findRequiredViewAsType(source, R.id.nested, "field 'mScrollBottomView'", ScrollBottomView.class);
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'mBtnPhone' and method 'onViewClicked'");
    target.mBtnPhone = Utils.castView(view, R.id.btn_phone, "field 'mBtnPhone'", Button.class);
    btnPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The message names only the method because no field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.floating_kf, "method 'onViewClicked'");
    floatingKfView = view;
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
    // A second unbind fails here instead of failing on null view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.btnOrderCommit = null;
    target.banner_title = null;
    target.tvHotelName = null;
    target.tvHotelEnglishName = null;
    target.tvHotelPrice = null;
    target.tv_info = null;
    target.tvHotelAddress = null;
    target.tvHotelBed = null;
    target.tvHotelParams = null;
    target.wv_hotel_detail = null;
    target.card_map = null;
    target.ll_label = null;
    target.tv_hotel_title = null;
    target.recycler_hotel_label = null;
    target.recycler_hotel_configure = null;
    target.tv_desc = null;
    target.ll_hotel_ts = null;
    target.recycler_hotel_type = null;
    target.mScrollBottomView = null;
    target.mBtnPhone = null;

    // Listeners are cleared so the views stop holding the anonymous listeners, each of which keeps
    // a reference to target.
    btnOrderCommitView.setOnClickListener(null);
    btnOrderCommitView = null;
    cardMapView.setOnClickListener(null);
    cardMapView = null;
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    floatingKfView.setOnClickListener(null);
    floatingKfView = null;

    // This runs last so the guard at the top rejects any later call.
    this.target = null;
  }
}
