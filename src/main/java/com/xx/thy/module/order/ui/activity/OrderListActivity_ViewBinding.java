/*
 * Binds an OrderListActivity's title, list, four TabLayouts and a frame, and sends title and back
 * clicks to onViewClicked. The constructor finds and casts each view, while unbind clears those
 * fields and detaches both listeners. Unbind then nulls target, so only the first unbind succeeds.
 */
package com.xx.thy.module.order.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class OrderListActivity_ViewBinding<T extends OrderListActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the same view object as target.tvTitle, kept separately so unbind can still detach its
     * listener after the field is nulled.
     */
    private View tvTitleView;

    private View ivBackView;

    /**
     * A missing or wrongly typed view throws from the Utils calls, and fields bound before that
     * point stay assigned.
     */
    public OrderListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // tv_title is both a field and a click target. It is found once, then cast into tvTitle
        // and kept in tvTitleView for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        // The cast fails if tv_title is not a TextView, before any listener is set.
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Title and iv_back clicks both go to onViewClicked, which must branch on the
                // clicked view.
                target.onViewClicked(v);
            }
        });
        // Fields are bound in order after the title listener is set, so a missing id here leaves
        // the title wired up but later fields null.
        target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
        target.tab_hotel = Utils.findRequiredViewAsType(source, R.id.tab_hotel, "field 'tab_hotel'", TabLayout.class);
        target.tab_free = Utils.findRequiredViewAsType(source, R.id.tab_free, "field 'tab_free'", TabLayout.class);
        target.tab_pay = Utils.findRequiredViewAsType(source, R.id.tab_pay, "field 'tab_pay'", TabLayout.class);
        target.tab_vip = Utils.findRequiredViewAsType(source, R.id.tab_vip, "field 'tab_vip'", TabLayout.class);
        target.mFrameMallOrder = Utils.findRequiredViewAsType(source, R.id.frame_mall_order, "field 'mFrameMallOrder'", FrameLayout.class);
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // This guard makes unbind fail on any call after the first, since target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.recyclerOrder = null;
        target.tab_hotel = null;
        target.tab_free = null;
        target.tab_pay = null;
        target.tab_vip = null;
        target.mFrameMallOrder = null;

        // Listeners are removed before the references are dropped, because each listener captures
        // target.
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        this.target = null;
    }
}
