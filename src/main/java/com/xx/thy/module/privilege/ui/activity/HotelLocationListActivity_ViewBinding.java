/*
 * Wires the hotel location list screen's views into its activity for ButterKnife. The constructor
 * looks up the date label, the search box and the hotel list in the source view. It routes clicks
 * on the date label and the back icon to the activity's single onViewClicked handler. unbind
 * reverses this by nulling the fields and detaching both listeners, and it can succeed only once
 * per binding.
 */
package com.xx.thy.module.privilege.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class HotelLocationListActivity_ViewBinding<T extends HotelLocationListActivity> implements Unbinder {
    /**
     * Cleared by unbind; a null value here is how a repeated unbind is detected.
     */
    protected T target;

    private View tvHotelDateView;

    private View ivBackView;

    public HotelLocationListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception thrown when the id is absent, so a layout
        // that drops this id fails at bind time.
        view = Utils.findRequiredView(source, R.id.tv_hotel_date, "field 'tvHotelDate' and method 'onViewClicked'");
        target.tvHotelDate = Utils.castView(view, R.id.tv_hotel_date, "field 'tvHotelDate'", TextView.class);
        tvHotelDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
        target.recyclerHotel = Utils.findRequiredViewAsType(source, R.id.recycler_hotel, "field 'recyclerHotel'", RecyclerView.class);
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvHotelDate = null;
        target.edit_search = null;
        target.recyclerHotel = null;

        tvHotelDateView.setOnClickListener(null);
        tvHotelDateView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;

        this.target = null;
    }
}
