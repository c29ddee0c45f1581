/*
 * Looks up the views of AddAddressActivity by id, assigns them to its fields, and routes clicks on
 * the location row, back icon and save button to onViewClicked. The constructor must run before
 * any of those fields is used, and unbind clears fields and listeners; it may be called only once.
 */
package com.xx.thy.module.newmall.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View viewLinearLocation;
  private View viewIvBack;
  private View viewBtnSave;

  public AddAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEditPeople = Utils.findRequiredViewAsType(source, R.id.edit_people, "field 'mEditPeople'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    // linear_location is both a field and a click target, so it is found once as a View, then cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.linear_location, "field 'mLinearLocation' and method 'onViewClicked'");
    target.mLinearLocation = Utils.castView(view, R.id.linear_location, "field 'mLinearLocation'", LinearLayout.class);
    viewLinearLocation = view;
    // The debouncing listener drops a second click that arrives right after the first, so a quick
    // double tap does not trigger two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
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
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditPeople = null;
    target.mEditPhone = null;
    target.mTvLocation = null;
    target.mLinearLocation = null;
    target.mEditAddress = null;
    target.mTvRight = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that reference target.
    viewLinearLocation.setOnClickListener(null);
    viewLinearLocation = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;

    this.target = null;
  }
}
