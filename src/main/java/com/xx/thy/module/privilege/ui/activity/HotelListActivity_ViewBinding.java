/*
 * Binds the views of the hotel list layout to a HotelListActivity and routes clicks on the date
 * label and the back button to its onViewClicked. unbind nulls the four fields, detaches both
 * listeners through the private references and then clears target, so a second call throws
 * IllegalStateException.
 */
package com.xx.thy.module.privilege.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class HotelListActivity_ViewBinding<T extends HotelListActivity> implements Unbinder {
  protected T target;

  /**
   * This reference is kept apart from target.tvHotelDate because unbind nulls that field before it
   * detaches the listener.
   */
  private View tvHotelDateView;

  private View ivBackView;

  public HotelListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a TextView, throws IllegalStateException here, and the
    // quoted text names the field in the message.
    view = Utils.findRequiredView(source, R.id.tv_hotel_date, "field 'tvHotelDate' and method 'onViewClicked'");
    target.tvHotelDate = Utils.castView(view, R.id.tv_hotel_date, "field 'tvHotelDate'", TextView.class);
    tvHotelDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.recyclerHotel = Utils.findRequiredViewAsType(source, R.id.recycler_hotel, "field 'recyclerHotel'", RecyclerView.class);
    target.ll_em = Utils.findRequiredViewAsType(source, R.id.ll_em, "field 'll_em'", LinearLayout.class);
    // iv_back has no field in the activity, so this binding holds the only reference that unbind
    // uses to detach its listener.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHotelDate = null;
    target.edit_search = null;
    target.recyclerHotel = null;
    target.ll_em = null;

    tvHotelDateView.setOnClickListener(null);
    tvHotelDateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
