/*
 * Connects ChoiceVirtualPayTypeActivity to its inflated layout. The constructor looks up the
 * total-money text and the list by id, stores them in the activity's fields, and routes clicks on
 * back and confirm to onViewClicked through debouncing listeners. unbind drops the listeners and
 * references; a second call throws IllegalStateException because target is already null.
 */
package com.xx.thy.module.newmall.order;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class ChoiceVirtualPayTypeActivity_ViewBinding<T extends ChoiceVirtualPayTypeActivity> implements Unbinder {
    protected T target;

    /**
     * Both clickable views are kept so unbind can remove the listeners set on them.
     */
    private View ivBackView;

    private View tvSureView;

    public ChoiceVirtualPayTypeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing or the view has another
        // type, naming the field in its message.
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
        target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        tvSureView = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView.setOnClickListener(new DebouncingOnClickListener() {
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


        target.mTvTotalMoney = null;
        target.mListview = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;

        this.target = null;
    }
}
