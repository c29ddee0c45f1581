/*
 * Connects MineSettingActivity's three text fields and seven clickable views to views found under
 * the source view. Every clickable view forwards its click to the single onViewClicked method,
 * which tells them apart by view id. Each listener is a DebouncingOnClickListener, so rapid repeat
 * taps are dropped rather than opening a screen or dialog twice. unbind nulls the text fields,
 * removes every listener and clears the target, and it may run only once.
 */
package com.xx.thy.module.mine.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class MineSettingActivity_ViewBinding<T extends MineSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept in its own field so unbind can remove exactly the listener set
   * here.
   */
  private View ivBackView;

  private View rlUsernameView;

  private View rlAboutView;

  private View rlFeedbackView;

  private View rlClearView;

  private View btnOutLoginView;

  private View rlUpdateView;

  public MineSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks an id or the view is not a TextView, so the
    // activity never sees these fields null after binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    // The same local is reused for each clickable view and then saved to that view's field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Opens the account safety screen through onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_username, "method 'onViewClicked'");
    rlUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Opens the about screen through onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Opens the feedback screen through onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Shows the clear-cache confirmation through onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_clear, "method 'onViewClicked'");
    rlClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Shows the logout confirmation through onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_out_login, "method 'onViewClicked'");
    btnOutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Starts the version check through onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_update, "method 'onViewClicked'");
    rlUpdateView = view;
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
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tv_cache = null;
    target.tv_version = null;

    // Removing the listeners stops clicks from reaching a target that is being released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlUsernameView.setOnClickListener(null);
    rlUsernameView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
    rlClearView.setOnClickListener(null);
    rlClearView = null;
    btnOutLoginView.setOnClickListener(null);
    btnOutLoginView = null;
    rlUpdateView.setOnClickListener(null);
    rlUpdateView = null;

    // Clearing target last makes any later unbind call fail the check above.
    this.target = null;
  }
}
