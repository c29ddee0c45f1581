/*
 * Fills the fragment's recyclerCollection and mSmartRefreshLayout fields from its root view when
 * constructed, and unbind() later sets both back to null so the fragment no longer holds those
 * views.
 */
package com.xx.thy.module.mine.ui.activity.collection;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up each view by id and fails at once if a view is missing or has the wrong type.
 */
public class OldCollectionFragment_ViewBinding<T extends OldCollectionFragment> implements Unbinder {
    protected T target;

    public OldCollectionFragment_ViewBinding(final T target, View source) {
        this.target = target;
        target.recyclerCollection = Utils.findRequiredViewAsType(source, R.id.recycler_collection, "field 'recyclerCollection'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() finds target already null and throws, so each binding can be released
        // only once; target is cleared last, after the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.recyclerCollection = null;
        target.mSmartRefreshLayout = null;
        this.target = null;
    }
}
