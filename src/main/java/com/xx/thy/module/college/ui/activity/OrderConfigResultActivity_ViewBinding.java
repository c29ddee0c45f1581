/*
 * Binds OrderConfigResultActivity's price row, result text and price text into its fields, and
 * routes btn_back clicks to the no-argument onViewClicked(). unbind() nulls those fields, removes
 * the listener and clears target, and it throws if called twice.
 */
package com.xx.thy.module.college.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class OrderConfigResultActivity_ViewBinding<T extends OrderConfigResultActivity> implements Unbinder {

    protected T target;

    private View backView;

    public OrderConfigResultActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        target.tvPayResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'tvPayResult'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        // The clicked view is not passed on because the handler takes no parameter. backView is
        // kept only so unbind() can detach it.
        backView = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.llPrice = null;
        target.tvPayResult = null;
        target.tv_price = null;

        backView.setOnClickListener(null);
        backView = null;
        this.target = null;
    }
}
