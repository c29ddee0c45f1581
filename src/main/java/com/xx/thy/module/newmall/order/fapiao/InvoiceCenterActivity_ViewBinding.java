/*
 * Wires InvoiceCenterActivity's views after inflation: it looks up the right header text, the list
 * and the refresh layout, and routes clicks on the header text and the back icon to onViewClicked.
 * unbind reverses this by clearing the fields and detaching both listeners.
 */
package com.xx.thy.module.newmall.order.fapiao;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xx.thy.R;

public class InvoiceCenterActivity_ViewBinding<T extends InvoiceCenterActivity> implements Unbinder {
	protected T target;

	private View tvRightView;

	private View ivBackView;

	@UiThread
	public InvoiceCenterActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent from the layout, so each of these views must
		// exist in it.
		view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
		target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
		// Kept so that unbind can detach this view's listener.
		tvRightView = view;
		// The debouncing listener drops taps that arrive too soon after one already handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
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
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind throws instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mTvRight = null;
		target.mListview = null;
		target.mSmartRefreshLayout = null;

		tvRightView.setOnClickListener(null);
		tvRightView = null;
		ivBackView.setOnClickListener(null);
		ivBackView = null;

		this.target = null;
	}
}
