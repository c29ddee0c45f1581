/*
 * Looks up the return-detail screen's views in the source view and stores them in the target's
 * fields. It also routes clicks on four views to the target's onViewClicked(View), and unbind
 * undoes both. The constructor finds each view by resource id through Utils, which throws when a
 * view is missing or has the wrong type; the quoted text names the field or method in that error.
 * Clickable views are also kept in private fields so unbind can detach their listeners later. Call
 * unbind at most once: it clears target last, so a second call throws IllegalStateException.
 */
package com.xx.thy.module.newmall.order.return_product;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class ReturnProductDetailActivity_ViewBinding<T extends ReturnProductDetailActivity> implements Unbinder {
    /**
     * Stays non-null until unbind; a null value marks the binding as already cleared.
     */
    protected T target;

    /**
     * These view fields exist only so unbind can remove the click listeners set in the
     * constructor.
     */
    private View ivBackView;

    private View frameProductStatusView;

    private View frameProductReturnReasonView;

    private View tvSureView;

    public ReturnProductDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTvProductStatus = Utils.findRequiredViewAsType(source, R.id.tv_product_status, "field 'mTvProductStatus'", TextView.class);
        // This view is both a field and a click target, so it is fetched untyped first, then cast
        // for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.frame_product_status, "field 'mFrameProductStatus' and method 'onViewClicked'");
        target.mFrameProductStatus = Utils.castView(view, R.id.frame_product_status, "field 'mFrameProductStatus'", FrameLayout.class);
        frameProductStatusView = view;
        // The debouncing listener ignores further clicks until its re-enable post runs, so a fast
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each of the four listeners passes the clicked view, so the activity can tell
                // them apart by id.
                target.onViewClicked(v);
            }
        });
        target.mTvProductReturnReason = Utils.findRequiredViewAsType(source, R.id.tv_product_return_reason, "field 'mTvProductReturnReason'", TextView.class);
        target.mTvReturnPrice = Utils.findRequiredViewAsType(source, R.id.tv_return_price, "field 'mTvReturnPrice'", TextView.class);
        target.mEditReturnMoneyMark = Utils.findRequiredViewAsType(source, R.id.edit_return_money_mark, "field 'mEditReturnMoneyMark'", EditText.class);
        target.mTvUploadPicTip = Utils.findRequiredViewAsType(source, R.id.tv_upload_pic_tip, "field 'mTvUploadPicTip'", TextView.class);
        target.mGridImage = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridImage'", GridView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        // The back button only has a click handler and no field, so it is never cast.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.frame_product_return_reason, "method 'onViewClicked'");
        frameProductReturnReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView = view;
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


        target.mTvProductStatus = null;
        target.mFrameProductStatus = null;
        target.mTvProductReturnReason = null;
        target.mTvReturnPrice = null;
        target.mEditReturnMoneyMark = null;
        target.mTvUploadPicTip = null;
        target.mGridImage = null;
        target.mRecyclerView = null;

        // Listeners are detached before the references are dropped, so the views no longer point
        // back to the target.
        frameProductStatusView.setOnClickListener(null);
        frameProductStatusView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        frameProductReturnReasonView.setOnClickListener(null);
        frameProductReturnReasonView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;

        this.target = null;
    }
}
