/*
 * Binds the views of OrderConfigActivity's order form into the activity's fields: summary texts,
 * the note input, payment check boxes, the integral switch, pay labels and three person rows.
 * Clicks on the commit button and the back icon are routed to onViewClicked(View). The constructor
 * fills every field before it returns. unbind() reverses this by nulling the fields, detaching
 * both listeners and clearing target, so a second call throws IllegalStateException.
 */
package com.xx.thy.module.college.ui.activity;

import com.google.android.material.textfield.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.xx.thy.R;
import com.xx.thy.weight.OrderPersonItemView;
import com.xx.thy.weight.RoundAngleImageView;

public class OrderConfigActivity_ViewBinding<T extends OrderConfigActivity> implements Unbinder {

    /**
     * Null once unbind() has run; the null check in unbind() relies on this.
     */
    protected T target;

    /**
     * backView has no activity field and is kept only so unbind() can remove its listener.
     * commitView is also cast into btn_order_commit.
     */
    private View backView;

    private View commitView;

    public OrderConfigActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // A required lookup throws if the id is missing from source or the view is of another
        // type, and the quoted text names the field in that error.
        target.ivSeriesBgk = Utils.findRequiredViewAsType(source, R.id.iv_series_bgk, "field 'ivSeriesBgk'", RoundAngleImageView.class);
        target.tvSeriesTitle = Utils.findRequiredViewAsType(source, R.id.tv_series_title, "field 'tvSeriesTitle'", TextView.class);
        target.tvCardStarttime = Utils.findRequiredViewAsType(source, R.id.tv_card_starttime, "field 'tvCardStarttime'", TextView.class);
        target.tvCardPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_price, "field 'tvCardPrice'", TextView.class);
        target.ivSeriesIcon = Utils.findRequiredViewAsType(source, R.id.iv_series_icon, "field 'ivSeriesIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_info_price, "field 'tvInfoPrice'", TextView.class);
        target.tvInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_info_time, "field 'tvInfoTime'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", TextInputEditText.class);
        target.cbWxpay = Utils.findRequiredViewAsType(source, R.id.cb_wxpay, "field 'cbWxpay'", CheckBox.class);
        target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
        target.cb_upay = Utils.findRequiredViewAsType(source, R.id.cb_upay, "field 'cb_upay'", CheckBox.class);
        target.swIntegral = Utils.findRequiredViewAsType(source, R.id.sw_integral, "field 'swIntegral'", SwitchButton.class);
        target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
        target.tv_use_integral = Utils.findRequiredViewAsType(source, R.id.tv_use_integral, "field 'tv_use_integral'", TextView.class);
        target.tv_order_title = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tv_order_title'", TextView.class);
        // The commit button is fetched once, cast for the field and given the listener. The same
        // instance is bound here and detached in unbind().
        commitView = Utils.findRequiredView(source, R.id.btn_order_commit, "field 'btn_order_commit' and method 'onViewClicked'");
        target.btn_order_commit = Utils.castView(commitView, R.id.btn_order_commit, "field 'btn_order_commit'", Button.class);
        // The clicked view is passed through, so the handler tells commit from back by id.
        // Debouncing ignores a rapid second tap, so a double tap does not reach the handler twice.
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
        target.tv_pay_left = Utils.findRequiredViewAsType(source, R.id.tv_pay_left, "field 'tv_pay_left'", TextView.class);
        target.tv_price_title = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tv_price_title'", TextView.class);
        // The three person rows have their own ids, and all three must be present in the layout or
        // binding fails.
        target.mUserLayout1 = Utils.findRequiredViewAsType(source, R.id.order_lyt_info1, "field 'mUserLayout1'", OrderPersonItemView.class);
        target.mUserLayout2 = Utils.findRequiredViewAsType(source, R.id.order_lyt_info2, "field 'mUserLayout2'", OrderPersonItemView.class);
        target.mUserLayout3 = Utils.findRequiredViewAsType(source, R.id.order_lyt_info3, "field 'mUserLayout3'", OrderPersonItemView.class);
        // Back gets only a click binding, with no field assigned.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() ends here, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivSeriesBgk = null;
        target.tvSeriesTitle = null;
        target.tvCardStarttime = null;
        target.tvCardPrice = null;
        target.ivSeriesIcon = null;
        target.tvTitle = null;
        target.tvInfoPrice = null;
        target.tvInfoTime = null;
        target.tvTotalPrice = null;
        target.editNote = null;
        target.cbWxpay = null;
        target.cbAlipay = null;
        target.cb_upay = null;
        target.swIntegral = null;
        target.tvPayPrice = null;
        target.tv_use_integral = null;
        target.tv_order_title = null;
        target.btn_order_commit = null;
        target.ll_pay = null;
        target.tv_pay_left = null;
        target.tv_price_title = null;
        target.mUserLayout1 = null;
        target.mUserLayout2 = null;
        target.mUserLayout3 = null;

        // After the listeners are removed, neither view calls into the activity any more.
        commitView.setOnClickListener(null);
        commitView = null;
        backView.setOnClickListener(null);
        backView = null;
        this.target = null;
    }
}
