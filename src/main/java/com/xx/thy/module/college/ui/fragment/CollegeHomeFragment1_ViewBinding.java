/*
 * Connects CollegeHomeFragment1 to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, and attaches click listeners that forward to onViewClicked.
 * ButterKnife.bind in the fragment creates this object and returns it as the Unbinder, and the
 * fragment's onDestroyView calls unbind to release everything. Every lookup is required, so a
 * layout lacking any of these ids fails during binding instead of later when the field is used.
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

public class CollegeHomeFragment1_ViewBinding<T extends CollegeHomeFragment1> implements Unbinder {
    protected T target;

    /**
     * Clickable views are kept here so unbind can detach their listeners. The four ll_ tabs have
     * no fragment field at all, so this is their only reference.
     */
    private View tvHomeFeelView;
    private View tvHomePayView;
    private View tvActivityMoreView;
    private View tvCourseMoreView;
    private View llJxView;
    private View llCsView;
    private View llShView;
    private View llSmView;

    /**
     * Plain views are found and cast straight into the fragment field. Views that also take clicks
     * are found once, cast into the fragment field where one exists, remembered in this object,
     * and given a listener.
     */
    public CollegeHomeFragment1_ViewBinding(final T target, View source) {
        this.target = target;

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
        view = Utils.findRequiredView(source, R.id.tv_home_feel, "field 'tvHomeFeel' and method 'onViewClicked'");
        target.tvHomeFeel = Utils.castView(view, R.id.tv_home_feel, "field 'tvHomeFeel'", TextView.class);
        tvHomeFeelView = view;
        // DebouncingOnClickListener drops a rapid repeat click, so a double tap sends one
        // onViewClicked. Every listener here routes to that single method, which switches on the
        // clicked view's id.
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
        // ll_jx, ll_cs, ll_sh and ll_sm are bound only for clicks. The fragment tells them apart
        // through the view passed to onViewClicked, not through fields.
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

    /**
     * Works once per binding: the null check on target turns a second call into an
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Drops the fragment's references to the views, so a fragment that outlives its view does
        // not keep the destroyed layout alive. Fragment code that runs after this finds these
        // fields null.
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

        // Each listener is removed before its view reference is dropped, so a late click cannot
        // reach the fragment through this binding.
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

        // Clearing target marks the binding as spent for the check at the top of unbind.
        this.target = null;
    }
}
