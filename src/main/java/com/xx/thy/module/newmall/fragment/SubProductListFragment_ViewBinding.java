/*
 * Sets SubProductListFragment's grid and refresh layout from the bound view and sets both back to
 * null on unbind; each binding object can be unbound only once.
 */
package com.xx.thy.module.newmall.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xx.thy.R;

/**
 * Binds the product grid and its refresh layout.
 */
public class SubProductListFragment_ViewBinding<T extends SubProductListFragment> implements Unbinder {
    protected T target;

    public SubProductListFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        // Both lookups throw on a missing or mistyped view, so the layout must have both ids.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refreshlayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // This is reached after a first unbind has set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;

        this.target = null;
    }
}
