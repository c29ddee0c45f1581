/*
 * Wires AboutActivity's views and clicks. The constructor finds each required view under source by
 * id and casts it into the matching field. It attaches a debouncing click listener to the back
 * icon and the three rows, each forwarding to target.onViewClicked. References to those four
 * clicked views are kept so unbind can detach their listeners before clearing every field and the
 * target. The binding is single-use: a second unbind throws IllegalStateException.
 */
package com.xx.thy.module.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set in the constructor.
   */
  private View ivBackView;

  private View relaAboutView;

  private View relaProtolRegisterView;

  private View relaProtolView;

  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title, right icon, right text, title bar and phone text are bound as fields only, with
    // no click listener.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_about, "field 'mRelaAbout' and method 'onViewClicked'");
    target.mRelaAbout = Utils.castView(view, R.id.rela_about, "field 'mRelaAbout'", RelativeLayout.class);
    relaAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_protol_register, "field 'mRelaProtolRegister' and method 'onViewClicked'");
    target.mRelaProtolRegister = Utils.castView(view, R.id.rela_protol_register, "field 'mRelaProtolRegister'", RelativeLayout.class);
    relaProtolRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_protol, "field 'mRelaProtol' and method 'onViewClicked'");
    target.mRelaProtol = Utils.castView(view, R.id.rela_protol, "field 'mRelaProtol'", RelativeLayout.class);
    relaProtolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared through it before this.target is nulled at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mRlTitle = null;
    target.mTvPhone = null;
    target.mRelaAbout = null;
    target.mRelaProtolRegister = null;
    target.mRelaProtol = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    relaAboutView.setOnClickListener(null);
    relaAboutView = null;
    relaProtolRegisterView.setOnClickListener(null);
    relaProtolRegisterView = null;
    relaProtolView.setOnClickListener(null);
    relaProtolView = null;

    this.target = null;
  }
}
