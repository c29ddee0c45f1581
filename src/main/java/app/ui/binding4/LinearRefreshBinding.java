/*
 * Concrete subclass of RecyclerRefreshBinding whose root is a LinearLayout. The public constructor
 * has mapBindings fill a four-slot array using the static map of the toolbar, refreshLayout and
 * recyclerView ids. The private constructor casts those slots into the base fields. No variables
 * or observed fields are declared, so the only state is a dirty flag that construction marks
 * pending and executeBindings clears.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

import app.ui.R;

/**
 * Represents binding for linear recycler refresh layout
 */
public class LinearRefreshBinding extends RecyclerRefreshBinding {
    /**
     * No includes are registered, so mapBindings only places views by id or by root.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1L sets every bit, so a binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        // view id -> index in the bindings array
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public LinearRefreshBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has four slots: slot 0 is the root LinearLayout and slots 1 to 3 are the ids
        // mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1L marks the binding dirty; requestRebind schedules executeBindings, which
            // clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private LinearRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the map: toolbar at 1 is the toolbar, refreshLayout at 2 the refresh
        // layout, recyclerView at 3 the recycler.
        super(bindingComponent, root, 0, (RecyclerView)bindings[3], (SmartRefreshLayout)bindings[2], (DefaultToolbar)bindings[1]);
        // Slot 0 has no entry in the id map; its tag is cleared once the root is stored.
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, so DataBindingUtil.getBinding can return it
        // for that view.
        this.setRootTag(root);
        // Runs after every field is set, so the scheduled rebind works on a finished binding.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so this only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }
}
