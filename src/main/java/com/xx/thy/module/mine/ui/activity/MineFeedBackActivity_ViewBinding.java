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

  private View view2131296732;

  private View view2131296391;

  public MineFeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.editContact = Utils.findRequiredViewAsType(source, R.id.edit_contact, "field 'editContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editContent = null;
    target.editContact = null;

    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;

    this.target = null;
  }
}
