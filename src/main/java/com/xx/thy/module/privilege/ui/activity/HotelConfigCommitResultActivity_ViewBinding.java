/*
 * Binds HotelConfigCommitResultActivity to its layout. Two text views are stored in the activity,
 * btn_back becomes both a field and a click source, and iv_back is a click source only. Both
 * clicks reach onViewClicked through debounced listeners, and unbind undoes all of it, once.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class HotelConfigCommitResultActivity_ViewBinding<T extends HotelConfigCommitResultActivity> implements Unbinder {
    protected T target;

    private View btnBackView;
    private View ivBack;

    public HotelConfigCommitResultActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tv_hotel_name = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tv_hotel_name'", TextView.class);
        View view;
        // btn_back is looked up once as a plain View for the listener and then cast to Button for
        // the field; the description names both uses, so the error message covers either.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
        // Kept apart from target.btnBack because unbind nulls that field before removing the
        // listener through this reference.
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of repeating the clean-up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvResult = null;
        target.tv_hotel_name = null;
        target.btnBack = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
        ivBack.setOnClickListener(null);
        ivBack = null;
    }
}
