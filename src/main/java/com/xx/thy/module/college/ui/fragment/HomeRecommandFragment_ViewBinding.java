/*
 * Finds the RecyclerView with id recyclerview in the fragment's inflated view and keeps it in
 * mRecyclerview until unbind() sets the field and the target to null.
 */
package com.xx.thy.module.college.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class HomeRecommandFragment_ViewBinding<T extends HomeRecommandFragment> implements Unbinder {
    protected T target;

    public HomeRecommandFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // Throws if the view has no child with that id or the child is not a RecyclerView; the
        // message names the field 'mRecyclerview'.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRecyclerview = null;
        this.target = null;
    }
}
