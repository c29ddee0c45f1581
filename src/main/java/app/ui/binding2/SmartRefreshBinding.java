/*
 * Concrete data binding for the refresh-list layout, passing a RecyclerView, a SmartRefreshLayout
 * and a TextView up to RefreshListBinding. The static table maps three view IDs to slots, and
 * mapBindings fills a four-slot array in which slot 0 is the root layout. The binding declares no
 * variables and observes no fields. Its only state is dirtyFlags, which marks whether a rebind is
 * pending, and executeBindings clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.AppResources;

public class SmartRefreshBinding extends RefreshListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to its index in the array mapBindings returns. For example recycler_view
        // goes to slot 2, which is why the constructor casts bindings[2] to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdResources.rg, 1);
        sViewsWithIds.put(AppResources.IdResources.recycler_view, 2);
        sViewsWithIds.put(AppResources.IdResources.Yj, 3);
    }
    // Non-zero while bindings are pending
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SmartRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root at index 0 plus the three mapped IDs at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SmartRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed up is the local field count, matching onFieldChange never reacting to
        // any field.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // Slot 0 holds the root ConstraintLayout, which must be its type for the cast to succeed.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings reads the layout tag to find views, so the tag is cleared once mapping is
        // done; setRootTag then ties this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind straight away, so the first
        // executeBindings call runs shortly after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly one dirty bit, since there are no variables or fields with bits of
                // their own.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check holds the lock so it cannot interleave with executeBindings resetting the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable ID as set without storing the value, because this layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only clears the pending
            // flag under the same lock.
            this.dirtyFlags = 0;
        }
    }
}
