/*
 * Connects the cart activity's view fields to views found in the given source view and sends taps
 * on five views (settle, right title button, back, move-to-favourites, delete) to onViewClicked.
 * Each lookup uses the Utils required-view helpers, so a missing view or one of the wrong type
 * stops binding with an error naming the field or method. unbind clears the fields and listeners,
 * and a second call throws.
 */
package com.xx.thy.module.newmall.shopbiz;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xx.thy.R;

/**
 * The T type parameter lets the binding accept the activity or any subclass of it.
 */
public class ShoppingCartActivity_ViewBinding<T extends ShoppingCartActivity> implements Unbinder {
    protected T target;

    /**
     * These references are kept only so unbind can remove the click listeners.
     */
    private View btnSettleView;

    private View tvRightView;

    private View ivBackView;

    private View tvMoveToFavView;

    private View tvDeleteView;

    /**
     * The description strings name the field and method that need each view, for the error raised
     * when it is missing or of the wrong type.
     */
    public ShoppingCartActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
        target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.ivSelectAll, "field 'ivSelectAll'", ImageView.class);
        // A view that is both a field and a click target is looked up once, cast into the field
        // and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.btnSettle, "field 'btnSettle' and method 'onViewClicked'");
        target.btnSettle = Utils.castView(view, R.id.btnSettle, "field 'btnSettle'", TextView.class);
        btnSettleView = view;
        // The debouncing listener drops taps that come before the previous tap's reset has run, so
        // a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvCountMoney'", TextView.class);
        target.rlShoppingCartEmpty = Utils.findRequiredViewAsType(source, R.id.rlShoppingCartEmpty, "field 'rlShoppingCartEmpty'", FrameLayout.class);
        target.rlBottomBar = Utils.findRequiredViewAsType(source, R.id.rlBottomBar, "field 'rlBottomBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mLinearNormal = Utils.findRequiredViewAsType(source, R.id.linear_normal, "field 'mLinearNormal'", LinearLayout.class);
        target.mLinearEditing = Utils.findRequiredViewAsType(source, R.id.linear_editing, "field 'mLinearEditing'", LinearLayout.class);
        // Back, move-to-favourites and delete have no field in the activity; they are looked up
        // only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_move_to_fav, "method 'onViewClicked'");
        tvMoveToFavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
        tvDeleteView = view;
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
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to the views.
        target.expandableListView = null;
        target.ivSelectAll = null;
        target.btnSettle = null;
        target.tvCountMoney = null;
        target.rlShoppingCartEmpty = null;
        target.rlBottomBar = null;
        target.mTvRight = null;
        target.mSmartRefreshLayout = null;
        target.mLinearNormal = null;
        target.mLinearEditing = null;

        // Each stored view loses its listener so it no longer calls into the activity.
        btnSettleView.setOnClickListener(null);
        btnSettleView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvMoveToFavView.setOnClickListener(null);
        tvMoveToFavView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;

        // Clearing the target makes any later unbind call fail the check above.
        this.target = null;
    }
}
