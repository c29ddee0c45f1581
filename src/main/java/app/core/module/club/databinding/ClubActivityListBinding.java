/*
 * Binds the club_activity_list layout onto ClubListBinding, whose fields are filled through the
 * super constructor: a ConstraintLayout root, a RecyclerView, a SmartRefreshLayout, a toolbar and
 * an empty text. It binds no variables, so a rebind only clears a dirty flag.
 */
package app.core.module.club.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.module.club.R;

/**
 * Data binding of the club_activity_list layout (ClubListBinding's views), which binds no variables.
 */
public class ClubActivityListBinding extends app.ui.binding2.ClubListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These are slots 1 to 4 of the bindings array; slot 0 is the root, which is why
        // mapBindings gets a count of 5.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.emptyText, 4);
    }
    @NonNull
    private final View mboundView0;
    private long dirtyFlags = -1L;

    public ClubActivityListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ClubActivityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, and a root that is not a ConstraintLayout fails
        // here with ClassCastException.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[1],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2],
                (com.xx.common.widget.DefaultToolbar) bindings[3], (android.widget.TextView) bindings[4]);
        this.mboundView0 = (View) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending rebind. executeBindings resets the flag to 0, which makes
            // hasPendingBindings return false.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
