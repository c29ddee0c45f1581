/*
 * Concrete binding for the toolbar_tabs layout. It finds its four children by id through a slot
 * table and hands them to ToolbarTabsBinding. With no variables or expressions, executeBindings
 * only clears the dirty flags. The constructor calls invalidateAll once at the end to set those
 * flags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xx.common.widget.DefaultToolbar;

import app.binding.AppResources;

public class ToolbarTabsPagerBinding extends ToolbarTabsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the array from mapBindings, with 0 reserved for the root. The private
        // constructor depends on these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdResources.toolbar, 1);
        sViewsWithIds.put(AppResources.IdResources.tabs, 2);
        sViewsWithIds.put(AppResources.IdResources.background_view, 3);
        sViewsWithIds.put(AppResources.IdResources.pager, 4);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ToolbarTabsPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root plus the four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables exist here. Every id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. This only clears the flags so hasPendingBindings() reports
            // false.
            mDirtyFlags = 0;
        }
    }


    private ToolbarTabsPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order: background 3, tabs 2, toolbar 1,
        // pager 4.
        super(bindingComponent, root, 0
                , (View) bindings[3], (TabLayout) bindings[2], (DefaultToolbar) bindings[1], (ViewPager) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Links this binding to the root view, then schedules the single flag-clearing pass.
        setRootTag(root);
        invalidateAll();
    }
}
