/*
 * Finds the fragment's views in an inflated layout and stores them in the fragment's fields. It
 * also routes clicks on eight views to the fragment's single onViewClicked handler, which tells
 * them apart by the view passed in. The constructor does all lookups and listener wiring in one
 * go. unbind undoes it by clearing the fields and listeners, so the fragment stops holding the
 * layout. unbind works once per binding: it nulls the target at its end, and a second call throws
 * IllegalStateException.
 */
package com.xx.thy.module.college.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;
import com.youth.banner.Banner;

public class CollegeHomeFragment_ViewBinding<T extends CollegeHomeFragment> implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are already gone.
   */
  protected T target;

  /**
   * The eight click targets are kept here so unbind can remove their listeners, including the four
   * ll* rows that have no field on the fragment.
   */
  private View tvHomeFeelView;

  private View tvHomePayView;

  private View tvActivityMoreView;

  private View tvCourseMoreView;

  private View llJxView;

  private View llCsView;

  private View llShView;

  private View llSmView;

  public CollegeHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is of another type, and the
    // message names the field, so a layout change shows up here rather than as a later null.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivJx = Utils.findRequiredViewAsType(source, R.id.iv_jx, "field 'ivJx'", ImageView.class);
    target.tvJx = Utils.findRequiredViewAsType(source, R.id.tv_jx, "field 'tvJx'", TextView.class);
    target.ivCs = Utils.findRequiredViewAsType(source, R.id.iv_cs, "field 'ivCs'", ImageView.class);
    target.tvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'tvCs'", TextView.class);
    target.ivSh = Utils.findRequiredViewAsType(source, R.id.iv_sh, "field 'ivSh'", ImageView.class);
    target.tvSh = Utils.findRequiredViewAsType(source, R.id.tv_sh, "field 'tvSh'", TextView.class);
    target.ivSm = Utils.findRequiredViewAsType(source, R.id.iv_sm, "field 'ivSm'", ImageView.class);
    target.tvSm = Utils.findRequiredViewAsType(source, R.id.tv_sm, "field 'tvSm'", TextView.class);
    target.recyHd = Utils.findRequiredViewAsType(source, R.id.recy_hd, "field 'recyHd'", RecyclerView.class);
    target.recyKc = Utils.findRequiredViewAsType(source, R.id.recy_kc, "field 'recyKc'", RecyclerView.class);
    target.llTj = Utils.findRequiredViewAsType(source, R.id.ll_tj, "field 'llTj'", LinearLayout.class);
    target.recyHome = Utils.findRequiredViewAsType(source, R.id.recy_home, "field 'recyHome'", RecyclerView.class);
    View view;
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_home_feel, "field 'tvHomeFeel' and method 'onViewClicked'");
    target.tvHomeFeel = Utils.castView(view, R.id.tv_home_feel, "field 'tvHomeFeel'", TextView.class);
    tvHomeFeelView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_pay, "field 'tvHomePay' and method 'onViewClicked'");
    target.tvHomePay = Utils.castView(view, R.id.tv_home_pay, "field 'tvHomePay'", TextView.class);
    tvHomePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMx = Utils.findRequiredViewAsType(source, R.id.ll_mx, "field 'llMx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_more, "field 'tvActivityMore' and method 'onViewClicked'");
    target.tvActivityMore = Utils.castView(view, R.id.tv_activity_more, "field 'tvActivityMore'", TextView.class);
    tvActivityMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_more, "field 'tvCourseMore' and method 'onViewClicked'");
    target.tvCourseMore = Utils.castView(view, R.id.tv_course_more, "field 'tvCourseMore'", TextView.class);
    tvCourseMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ll* rows are looked up only to attach the listener, so the description names just the
    // method and no field is set.
    view = Utils.findRequiredView(source, R.id.ll_jx, "method 'onViewClicked'");
    llJxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cs, "method 'onViewClicked'");
    llCsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sh, "method 'onViewClicked'");
    llShView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sm, "method 'onViewClicked'");
    llSmView = view;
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

    // Nulling every view field lets the fragment outlive its view without keeping the layout
    // alive.
    target.banner = null;
    target.ivJx = null;
    target.tvJx = null;
    target.ivCs = null;
    target.tvCs = null;
    target.ivSh = null;
    target.tvSh = null;
    target.ivSm = null;
    target.tvSm = null;
    target.recyHd = null;
    target.recyKc = null;
    target.llTj = null;
    target.recyHome = null;
    target.tvHomeFeel = null;
    target.tvHomePay = null;
    target.llMx = null;
    target.tvActivityMore = null;
    target.tvCourseMore = null;

    // Removing each listener drops the anonymous classes that hold target, then the stored view
    // itself is released.
    tvHomeFeelView.setOnClickListener(null);
    tvHomeFeelView = null;
    tvHomePayView.setOnClickListener(null);
    tvHomePayView = null;
    tvActivityMoreView.setOnClickListener(null);
    tvActivityMoreView = null;
    tvCourseMoreView.setOnClickListener(null);
    tvCourseMoreView = null;
    llJxView.setOnClickListener(null);
    llJxView = null;
    llCsView.setOnClickListener(null);
    llCsView = null;
    llShView.setOnClickListener(null);
    llShView = null;
    llSmView.setOnClickListener(null);
    llSmView = null;

    // Done last, so a repeated unbind fails the check at the top instead of hitting null views.
    this.target = null;
  }
}
