/*
 * Connects HotelSearchActivity's fields to the views in its layout when ButterKnife.bind runs.
 * Clicks on the city label, back icon, date row, count row and search button all go to the
 * activity's onViewClicked, which tells them apart by view id. Each clickable view is kept in its
 * own field so that unbind can detach its listener later. unbind nulls the activity's eight view
 * fields and the listeners, and a second call throws.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class HotelSearchActivity_ViewBinding<T extends HotelSearchActivity> implements Unbinder {
    /**
     * Holds the activity until unbind; a null value afterwards is how a repeated unbind is
     * detected.
     */
    protected T target;

    private View tvSelectCityView;

    private View ivBackView;

    private View rlSelectDateView;

    private View llSelectNumView;

    private View btnSearchView;

    public HotelSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.editKeyword = Utils.findRequiredViewAsType(source, R.id.edit_keyword, "field 'editKeyword'", EditText.class);
        // tvSelectCity is both a bound field and a click source, so it is found once, cast to
        // TextView and also given a listener.
        view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onViewClicked'");
        target.tvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
        tvSelectCityView = view;
        // The debouncing wrapper ignores further clicks on any debounced view until a re-enable
        // posted to the main thread has run, which blocks near-simultaneous double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'tvRoomNum'", TextView.class);
        target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        // Views bound only for their click need no cast, but a missing id still makes
        // findRequiredView throw with the quoted description.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_date, "method 'onViewClicked'");
        rlSelectDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_num, "method 'onViewClicked'");
        llSelectNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be checked here and cleared last, while the local
        // stays usable for the field resets below.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.editKeyword = null;
        target.tvSelectCity = null;
        target.tvStartDate = null;
        target.tvDay = null;
        target.tvEndDate = null;
        target.tvRoomNum = null;
        target.tvPeopleNum = null;
        target.rl_search = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so views
        // that outlive it do not keep it reachable.
        tvSelectCityView.setOnClickListener(null);
        tvSelectCityView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;

        rlSelectDateView.setOnClickListener(null);
        rlSelectDateView = null;

        llSelectNumView.setOnClickListener(null);
        llSelectNumView = null;

        btnSearchView.setOnClickListener(null);
        btnSearchView = null;

        this.target = null;
    }
}
