/*
 * Binds InvoiceHistoryListActivity's list, refresh layout and empty view, and sends back-icon
 * clicks to onViewClicked, which takes no view argument. unbind clears the fields and the
 * listener, and it can run only once before it throws.
 */
package com.xx.thy.module.newmall.order.fapiao;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xx.thy.R;

public class InvoiceHistoryListActivity_ViewBinding<T extends InvoiceHistoryListActivity> implements Unbinder {
	protected T target;

	private View ivBackView;

	@UiThread
	public InvoiceHistoryListActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
		// Held as a plain View, so the empty-state element may be any view type.
		target.mViewEmpty = Utils.findRequiredView(source, R.id.frame_empty, "field 'mViewEmpty'");
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
		ivBackView = view;
		// Debounced, so a rapid second tap is dropped.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mListview = null;
		target.mSmartRefreshLayout = null;
		target.mViewEmpty = null;

		// The back icon has no target field, so its listener is removed through the stored
		// reference.
		ivBackView.setOnClickListener(null);
		ivBackView = null;

		this.target = null;
	}
}
