/*
 * Stores the RecyclerView with id rcy_topic_home from the fragment's inflated view in its
 * mRecyclerView field; unbind() sets that field to null and drops the target, after which a
 * further unbind() throws.
 */
package com.xx.thy.module.college.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class HomeTopicFragment_ViewBinding<T extends HomeTopicFragment> implements Unbinder {
    protected T target;

    public HomeTopicFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // The id here is rcy_topic_home, not the recyclerview id the other home fragments use, and
        // the field is mRecyclerView with a capital V.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_topic_home, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRecyclerView = null;
        this.target = null;
    }
}
