/*
 * Wires a MineFeedBackActivity to its layout: the two text fields are written straight into the
 * activity, and the back arrow and 提交 both call onViewClicked, which tells them apart by id.
 * unbind clears the fields and listeners, and then target.
 */
package com.xx.thy.module.mine.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

/**
 * Binds the text and contact fields, and the back and 提交 clicks to onViewClicked.
 */
public class MineFeedBackActivity_ViewBinding<T extends MineFeedBackActivity> implements Unbinder {
  protected T target;

  /**
   * Both click views are kept so unbind can take their listeners off.
   */
  private View ivBackView;

  private View btnCommitView;

  public MineFeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here; the quoted text names the field in the
    // error.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.editContact = Utils.findRequiredViewAsType(source, R.id.edit_contact, "field 'editContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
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
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editContent = null;
    target.editContact = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    this.target = null;
  }
}
