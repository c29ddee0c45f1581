/*
 * Finds the RecyclerView with id recycler in the privilege fragment's inflated view and stores it
 * in mRecycler; unbind() sets that field and the target to null, so it may be called only once.
 */
package com.xx.thy.module.college.ui.fragment.vip;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class NewPrivilegeFragment_ViewBinding<T extends NewPrivilegeFragment> implements Unbinder {
    protected T target;

    public NewPrivilegeFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // Throws if the view has no RecyclerView with id recycler, naming the field 'mRecycler' in
        // the message.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRecycler = null;
        this.target = null;
    }
}
