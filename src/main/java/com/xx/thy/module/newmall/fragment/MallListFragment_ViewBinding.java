/*
 * Sets MallListFragment's mRecyclerView from the R.id.recyclerview view of the bound layout and
 * sets it back to null on unbind.
 */
package com.xx.thy.module.newmall.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;

/**
 * Binds the product grid.
 */
public class MallListFragment_ViewBinding<T extends MallListFragment> implements Unbinder {
    protected T target;

    public MallListFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a RecyclerView, and names the field in the
        // message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;

        this.target = null;
    }
}
