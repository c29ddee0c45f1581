/*
 * Wires a MineDataActivity to its profile layout: the constructor fills seven view fields and
 * routes three clicks to onViewClicked, which tells them apart by view id. unbind undoes all of
 * it, so neither side still refers to the other.
 */
package com.xx.thy.module.mine.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

/**
 * Binds the profile's title, avatar and fields, and sends back, the avatar row and 保存 to
 * onViewClicked.
 */
public class MineDataActivity_ViewBinding<T extends MineDataActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewHead;

  private View viewSave;

  public MineDataActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The debouncing listener ignores clicks until the re-enable it posts has run, so a quick
    // double tap on 保存 starts one save.
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewHead = Utils.findRequiredView(source, R.id.ll_head, "method 'onViewClicked'");
    viewHead.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewSave = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewSave.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivHead = null;
    target.etName = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.etAge = null;
    target.etEmail = null;

    // Removing the listeners drops their hold on target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewSave.setOnClickListener(null);
    viewSave = null;

    this.target = null;
  }
}
