/*
 * Connects the fragment's view fields to views in the inflated layout by id, and sends clicks on
 * the city, star and search views to onViewClicked. The constructor does every lookup once, and
 * unbind undoes them by clearing the fields and click listeners.
 */
package com.xx.thy.module.college.ui.fragment.vip;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.xx.thy.R;

public class NewRestaurantFragment_ViewBinding<T extends NewRestaurantFragment> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * These views are kept so that unbind can remove the click listeners it attached.
     */
    private View viewTvCity;
    private View viewTvStar;
    private View viewBtnNewSearch;

    public NewRestaurantFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout must contain every id looked up here.
        target.mTvRestaurantTitle = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_title, "field 'mTvRestaurantTitle'", TextView.class);
        target.mTvConsumptionNum = Utils.findRequiredViewAsType(source, R.id.tv_consumption_num, "field 'mTvConsumptionNum'", TextView.class);
        target.mTvCityTitle = Utils.findRequiredViewAsType(source, R.id.tv_city_title, "field 'mTvCityTitle'", TextView.class);
        target.mTvStarTitle = Utils.findRequiredViewAsType(source, R.id.tv_star_title, "field 'mTvStarTitle'", TextView.class);
        View view;
        // Each clickable view is looked up once, then cast into the fragment field and also stored
        // privately for unbind.
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
        target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
        viewTvCity = view;
        // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
        // main thread, so a fast double tap does not open the city popup twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_star, "field 'mTvStar' and method 'onViewClicked'");
        target.mTvStar = Utils.castView(view, R.id.tv_star, "field 'mTvStar'", TextView.class);
        viewTvStar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mTvConsumMoneyRange = Utils.findRequiredViewAsType(source, R.id.tv_consum_money_range, "field 'mTvConsumMoneyRange'", TextView.class);
        target.mRange = Utils.findRequiredViewAsType(source, R.id.range, "field 'mRange'", CrystalRangeSeekbar.class);
        target.mRelaRangeMoney = Utils.findRequiredViewAsType(source, R.id.rela_range_money, "field 'mRelaRangeMoney'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_new_search, "field 'mBtnSearch' and method 'onViewClicked'");
        target.mBtnSearch = Utils.castView(view, R.id.btn_new_search, "field 'mBtnSearch'", Button.class);
        viewBtnNewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    }

    /**
     * Clears every field set by the constructor and detaches the listeners; a second call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvRestaurantTitle = null;
        target.mTvConsumptionNum = null;
        target.mTvCityTitle = null;
        target.mTvStarTitle = null;
        target.mTvCity = null;
        target.mTvStar = null;
        target.mViewLine = null;
        target.mTvConsumMoneyRange = null;
        target.mRange = null;
        target.mRelaRangeMoney = null;
        target.mBtnSearch = null;
        target.mRecyclerview = null;

        // Removing the listeners drops the views' reference to the fragment, which the listeners
        // hold through target.
        viewTvCity.setOnClickListener(null);
        viewTvCity = null;
        viewTvStar.setOnClickListener(null);
        viewTvStar = null;
        viewBtnNewSearch.setOnClickListener(null);
        viewBtnNewSearch = null;

        this.target = null;
    }
}
