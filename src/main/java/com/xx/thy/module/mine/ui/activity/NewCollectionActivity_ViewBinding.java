/*
 * Wires NewCollectionActivity's view fields and click handling to a layout through ButterKnife.
 * The constructor looks up each view by id, checks its type, stores it in the target's field and,
 * for the seven clickable views, installs a debouncing listener that forwards to
 * target.onViewClicked. Those clickable views are also kept in this object so that unbind can
 * detach their listeners. unbind clears the target's fields and listeners and may be called only
 * once.
 */
package com.xx.thy.module.mine.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class NewCollectionActivity_ViewBinding<T extends NewCollectionActivity> implements Unbinder {
  protected T target;

  private View tvRightView;
  private View ivSelectedAllView;
  private View btnDelView;
  private View frameWonderfulView;
  private View ivBackView;
  private View frameLeftView;
  private View frameRightView;

  /**
   * Each findRequiredView call throws if the id is absent from source, and the quoted description
   * names the field or method that needed the view. castView and findRequiredViewAsType also throw
   * if the view has a different type.
   */
  public NewCollectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view between its lookup and its listener setup.
    View view;
    target.mViewLeftLine = Utils.findRequiredView(source, R.id.view_left_line, "field 'mViewLeftLine'");
    target.mViewRightLine = Utils.findRequiredView(source, R.id.view_right_line, "field 'mViewRightLine'");
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all instances and
    // re-enables it on the next main-thread post. A second tap in the same frame, on this view or
    // another bound one, is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_selected_all, "field 'mIvSelectedAll' and method 'onViewClicked'");
    target.mIvSelectedAll = Utils.castView(view, R.id.iv_selected_all, "field 'mIvSelectedAll'", ImageView.class);
    ivSelectedAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'onViewClicked'");
    target.mBtnDel = Utils.castView(view, R.id.btn_del, "field 'mBtnDel'", Button.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'mLinearBottom'", LinearLayout.class);
    target.frame_con = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frame_con'", FrameLayout.class);
    target.frame_wonderful_new = Utils.findRequiredViewAsType(source, R.id.frame_container_wonderful_new, "field 'frame_wonderful_new'", FrameLayout.class);
    target.mTvOldProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_old_product_title, "field 'mTvOldProductTitle'", TextView.class);
    target.mTvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'mTvProductTitle'", TextView.class);
    target.frame_con_new = Utils.findRequiredViewAsType(source, R.id.frame_container_new, "field 'frame_con_new'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.frame_wonderful, "field 'mFrameWonderful' and method 'onViewClicked'");
    target.mFrameWonderful = Utils.castView(view, R.id.frame_wonderful, "field 'mFrameWonderful'", FrameLayout.class);
    frameWonderfulView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvWonderful = Utils.findRequiredViewAsType(source, R.id.tv_wonderful, "field 'mTvWonderful'", TextView.class);
    target.mViewWonderfulLine = Utils.findRequiredView(source, R.id.view_wonderful_line, "field 'mViewWonderfulLine'");
    // iv_back, frame_left and frame_right bind only the click method and no field, so only this
    // object holds them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_left, "method 'onViewClicked'");
    frameLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_right, "method 'onViewClicked'");
    frameRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws on a second call because target is nulled at the end. The target's view fields are
   * cleared first. Then each clickable view's listener is removed, so the views no longer
   * reference the target through this binding.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewLeftLine = null;
    target.mViewRightLine = null;
    target.mTvRight = null;
    target.mIvSelectedAll = null;
    target.mBtnDel = null;
    target.mLinearBottom = null;
    target.frame_con = null;
    target.frame_wonderful_new = null;
    target.mTvOldProductTitle = null;
    target.mTvProductTitle = null;
    target.frame_con_new = null;
    target.mFrameWonderful = null;
    target.mTvWonderful = null;
    target.mViewWonderfulLine = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivSelectedAllView.setOnClickListener(null);
    ivSelectedAllView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    frameWonderfulView.setOnClickListener(null);
    frameWonderfulView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    frameLeftView.setOnClickListener(null);
    frameLeftView = null;
    frameRightView.setOnClickListener(null);
    frameRightView = null;

    this.target = null;
  }
}
