/*
 * Keeps the toolbar title in step with the bindable title. setTitle stores the string, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock and, if either bit was set, passes the current title to the
 * toolbar. The tab layout and the pager are only exposed here and are never written to.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.usercenter.config.BR;
import com.app.module.main.R;

public class TabPagerBindingImpl extends TabPagerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The tab layout and the pager carry no bound values, so they are found by id into slots 2
        // and 3. Slot 0 is the root and slot 1 is the toolbar.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2, so a
     * binding pass is pending from the start.
     */
    private long dirtyFlags = -1L;


    public TabPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.xx.common.widget.DefaultToolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the toolbar receives the title (null if none has been set) even
        // if setTitle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.title is accepted; any other id returns false and changes nothing.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a setTitle call during the
        // pass leaves a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String StringTitle = null;

        // The title is read on every pass, but the toolbar is updated only when bit 0x1 or bit 0x2
        // was set.
        StringTitle = title;
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setTitle(StringTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
