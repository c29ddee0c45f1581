/*
 * Wires the views found under a source view into the activity's fields in the constructor, and
 * detaches them in unbind. The binding keeps the three clickable views itself, so unbind can clear
 * their listeners after the target's fields are nulled. Construction comes first, and unbind may
 * then run once.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;
import com.youth.banner.Banner;

/**
 * Binds the views of a RetaurantInfoActivity to its fields and sends the back, time and 预订 clicks
 * to onViewClicked. unbind undoes both.
 */
public class RetaurantInfoActivity_ViewBinding<T extends RetaurantInfoActivity> implements Unbinder {
  /**
   * Non-null from construction until the first unbind. It is what tells a second unbind apart from
   * the first.
   */
  protected T target;

  /**
   * Held only so unbind can remove its listener, because no field of the target holds the back
   * view.
   */
  private View ivBack;

  private View tvReserveTime;

  private View btnCommit;

  /**
   * Every lookup is required: a view id missing under source, or a view of another type, makes the
   * constructor throw with the field's name in the message.
   */
  public RetaurantInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.banner_title = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'banner_title'", Banner.class);
    target.tv_retaurant_name = Utils.findRequiredViewAsType(source, R.id.tv_retaurant_name, "field 'tv_retaurant_name'", TextView.class);
    target.recycler_star = Utils.findRequiredViewAsType(source, R.id.recycler_star, "field 'recycler_star'", RecyclerView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_retaurant_address = Utils.findRequiredViewAsType(source, R.id.tv_retaurant_address, "field 'tv_retaurant_address'", TextView.class);
    target.tv_avg_consume = Utils.findRequiredViewAsType(source, R.id.tv_avg_consume, "field 'tv_avg_consume'", TextView.class);
    target.tv_reserve_amount = Utils.findRequiredViewAsType(source, R.id.tv_reserve_amount, "field 'tv_reserve_amount'", TextView.class);
    target.edit_person_count = Utils.findRequiredViewAsType(source, R.id.edit_person_count, "field 'edit_person_count'", EditText.class);
    target.edit_contact_name = Utils.findRequiredViewAsType(source, R.id.edit_contact_name, "field 'edit_contact_name'", EditText.class);
    target.edit_contact_phone = Utils.findRequiredViewAsType(source, R.id.edit_contact_phone, "field 'edit_contact_phone'", EditText.class);
    target.edit_passport_name = Utils.findRequiredViewAsType(source, R.id.edit_passport_name, "field 'edit_passport_name'", EditText.class);
    target.edit_email = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edit_email'", EditText.class);
    target.rb_wxpay = Utils.findRequiredViewAsType(source, R.id.rb_wxpay, "field 'rb_wxpay'", RadioButton.class);
    target.rb_upay = Utils.findRequiredViewAsType(source, R.id.rb_upay, "field 'rb_upay'", RadioButton.class);
    // tv_reserve_time is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field, and kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_reserve_time, "field 'tv_reserve_time' and method 'onViewClicked'");
    target.tv_reserve_time = Utils.castView(view, R.id.tv_reserve_time, "field 'tv_reserve_time'", TextView.class);
    tvReserveTime = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handed off,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back arrow only gets a listener and is kept in ivBack, not in the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All three listeners pass on the clicked view, so onViewClicked has to tell them apart by its
    // id.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommit = view;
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
    // A second unbind throws here, because the first call nulls target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps means the binding counts as cleared even if a later
    // step throws.
    this.target = null;

    target.tv_title = null;
    target.banner_title = null;
    target.tv_retaurant_name = null;
    target.recycler_star = null;
    target.tv_level = null;
    target.tv_retaurant_address = null;
    target.tv_avg_consume = null;
    target.tv_reserve_amount = null;
    target.tv_reserve_time = null;
    target.edit_person_count = null;
    target.edit_contact_name = null;
    target.edit_contact_phone = null;
    target.edit_passport_name = null;
    target.edit_email = null;
    target.rb_wxpay = null;
    target.rb_upay = null;

    // Each anonymous listener captures the target, so removing the listeners stops these views
    // from keeping the activity reachable.
    tvReserveTime.setOnClickListener(null);
    tvReserveTime = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
    btnCommit.setOnClickListener(null);
    btnCommit = null;
  }
}
