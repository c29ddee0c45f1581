/*
 * Concrete binding for toolbar_tabs with no bound data. The constructor resolves every view by id
 * through mapBindings into an eight-slot array and casts each slot to its field. The dirty-flag
 * methods only track whether a rebind is pending. executeBindings has nothing to apply, so a
 * requested rebind just clears the flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xx.common.widget.DefaultToolbar;

import app.binding.AppResources;

public class ToolbarTabsBindingImpl extends ToolbarTabsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root, which is
        // why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdResources.tabs_toolbar, 1);
        sViewsWithIds.put(AppResources.IdResources.tabs_logo, 2);
        sViewsWithIds.put(AppResources.IdResources.tabs_subtitle, 3);
        sViewsWithIds.put(AppResources.IdResources.tabs_title, 4);
        sViewsWithIds.put(AppResources.IdResources.tabs_tab_layout, 5);
        sViewsWithIds.put(AppResources.IdResources.tabs_divider, 6);
        sViewsWithIds.put(AppResources.IdResources.tabs_view_pager, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public ToolbarTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ToolbarTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match sViewsWithIds; for example, tabs_toolbar went to slot 1 and
        // is cast to DefaultToolbar. A mismatch fails with ClassCastException at construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (View) bindings[6]
                , (TabLayout) bindings[5]
                , (DefaultToolbar) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ViewPager) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since there is no variable to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound in this layout; only the dirty state is cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

}
