/*
 * Connects ExpressDetailActivity to its inflated layout. The constructor assigns the logo, name,
 * number and list views to the activity's fields and sends debounced back-button clicks to
 * onViewClicked. unbind clears those fields and the listener; a second call throws
 * IllegalStateException because target is already null.
 */
package com.xx.thy.module.newmall.order;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class ExpressDetailActivity_ViewBinding<T extends ExpressDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View ivBackView;

    public ExpressDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mIvExpressLogo = Utils.findRequiredViewAsType(source, R.id.iv_express_logo, "field 'mIvExpressLogo'", ImageView.class);
        target.mTvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'mTvExpressName'", TextView.class);
        target.mTvExpressNum = Utils.findRequiredViewAsType(source, R.id.tv_express_num, "field 'mTvExpressNum'", TextView.class);
        target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", RecyclerView.class);
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked takes no view argument, so none is passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mIvExpressLogo = null;
        target.mTvExpressName = null;
        target.mTvExpressNum = null;
        target.mListview = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;

        this.target = null;
    }
}
