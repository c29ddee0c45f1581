/*
 * Binds a RegisterSendCodeFragment's views and clicks to an inflated layout and later releases
 * them. The constructor looks up five views by id into the target's fields and sends clicks on the
 * resend button and the back icon to the target's onViewClicked(View). unbind reverses all of this
 * and may run only once, after which neither the binding nor the target holds any of these views.
 */
package com.xx.thy.module.start.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class RegisterSendCodeFragment_ViewBinding<T extends RegisterSendCodeFragment> implements Unbinder {
    protected T target;

    /**
     * These views keep their listener references so that unbind can detach them; iv_back has no
     * field on the target, so this is its only reference.
     */
    private View btnResendView;
    private View ivBackView;

    public RegisterSendCodeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup fails with the quoted description if source lacks the id or the view has
        // another type, so a layout change shows up at bind time.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.llCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_resend, "field 'btnResend' and method 'onViewClicked'");
        target.btnResend = Utils.castView(view, R.id.btn_resend, "field 'btnResend'", Button.class);
        btnResendView = view;
        // Both listeners pass the clicked view on, so the target can tell the two sources apart by
        // id; the debouncing base drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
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
        // target is cleared last, so a second unbind throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvPhone = null;
        target.editCode = null;
        target.tvNum = null;
        target.llCountdown = null;
        target.btnResend = null;

        // Removing the listeners means a view that stays alive no longer calls into the target.
        btnResendView.setOnClickListener(null);
        btnResendView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        this.target = null;
    }
}
