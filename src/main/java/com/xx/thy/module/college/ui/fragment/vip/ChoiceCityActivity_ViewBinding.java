/*
 * Connects the city picker's title bar views and both RecyclerViews to its fields by view id, and
 * wires the back icon to onViewClicked. The icon uses ButterKnife's DebouncingOnClickListener,
 * which ignores further clicks that come in right after one it has already handled. The back view
 * is kept in a field so unbind can remove its listener. unbind nulls all seven view fields and
 * then the target, so calling it a second time throws IllegalStateException.
 */
package com.xx.thy.module.college.ui.fragment.vip;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class ChoiceCityActivity_ViewBinding<T extends ChoiceCityActivity> implements Unbinder {
    protected T target;
    /**
     * Kept only so unbind can detach the click listener that the constructor set.
     */
    private View ivBackView;

    public ChoiceCityActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // Looked up as a plain View first, because the same view is both cast into mIvBack and
        // given the click listener.
        View iv_backView = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(iv_backView, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = iv_backView;
        iv_backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mRecyclerLeft = Utils.findRequiredViewAsType(source, R.id.recycler_left, "field 'mRecyclerLeft'", RecyclerView.class);
        target.mRecyclerRight = Utils.findRequiredViewAsType(source, R.id.recycler_right, "field 'mRecyclerRight'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mIvRight = null;
        target.mTvRight = null;
        target.mRlTitle = null;
        target.mRecyclerLeft = null;
        target.mRecyclerRight = null;

        // Removing the listener drops its reference to the activity, which it captured as the
        // final target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        this.target = null;
    }
}
