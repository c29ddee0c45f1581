/*
 * Connects a passenger form holder to the nine input views of one passenger row, and later clears
 * them. The constructor looks up each view by id inside the row's root view and assigns it to the
 * matching field of the holder. unbind nulls those same fields and drops the holder reference, so
 * the binding can be released only once.
 */
package com.xx.thy.module.newmall.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class AirOrderDetailActivity$PassengerViewHolder_ViewBinding<T extends AirOrderDetailActivity.PassengerViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup requires a view with that id to exist in source with the stated type; the quoted
   * field name is what the failure message reports when it doesn't.
   */
  public AirOrderDetailActivity$PassengerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mEditFullName = Utils.findRequiredViewAsType(source, R.id.edit_full_name, "field 'mEditFullName'", EditText.class);
    target.mEditFullNameEn = Utils.findRequiredViewAsType(source, R.id.edit_full_name_en, "field 'mEditFullNameEn'", EditText.class);
    target.mTvGirl = Utils.findRequiredViewAsType(source, R.id.tv_girl, "field 'mTvGirl'", TextView.class);
    target.mTvBoy = Utils.findRequiredViewAsType(source, R.id.tv_boy, "field 'mTvBoy'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditCountry = Utils.findRequiredViewAsType(source, R.id.edit_country, "field 'mEditCountry'", EditText.class);
    target.mEditPassportNum = Utils.findRequiredViewAsType(source, R.id.edit_passport_num, "field 'mEditPassportNum'", EditText.class);
    target.mTvPassportValidTime = Utils.findRequiredViewAsType(source, R.id.tv_passport_valid_time, "field 'mTvPassportValidTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind call reaches this guard and throws
    // instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditFullName = null;
    target.mEditFullNameEn = null;
    target.mTvGirl = null;
    target.mTvBoy = null;
    target.mTvBirthday = null;
    target.mEditPhone = null;
    target.mEditCountry = null;
    target.mEditPassportNum = null;
    target.mTvPassportValidTime = null;

    this.target = null;
  }
}
