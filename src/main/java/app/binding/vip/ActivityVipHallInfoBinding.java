/*
 * Data binding for the VIP hall detail screen: the public constructor has mapBindings fill an
 * eleven-slot array from the layout, with the root in slot 0 and ten views in the slots
 * sViewsWithIds assigns, then passes those views to the superclass. A long of dirty flags, guarded
 * by the object's lock, tracks whether bindings are pending; invalidateAll raises it and
 * executeBindings only clears it.
 */
package app.binding.vip;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.core.module.privilege.BR;
import app.userprivilege.AppResources;
import user.privilege.viphall.VipViewModel;

/**
 * Binding of activity_vip_hall_info. The view model is held for the screen; no view reads it, so
 * setting it redraws nothing.
 */
public class ActivityVipHallInfoBinding extends VipHallInfoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the slot numbers must agree with the
     * indexes read in the private constructor, e.g. tab_layout goes to slot 9 and is cast to
     * TabLayout there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.Id.image_view, 1);
        sViewsWithIds.put(AppResources.Id.title, 2);
        sViewsWithIds.put(AppResources.Id.price, 3);
        sViewsWithIds.put(AppResources.Id.original_price, 4);
        sViewsWithIds.put(AppResources.Id.specific, 5);
        sViewsWithIds.put(AppResources.Id.term_of_validity, 6);
        sViewsWithIds.put(AppResources.Id.instructions, 7);
        sViewsWithIds.put(AppResources.Id.refund, 8);
        sViewsWithIds.put(AppResources.Id.tab_layout, 9);
        sViewsWithIds.put(AppResources.Id.order_button, 10);
    }

    /**
     * Any nonzero value means bindings are pending; the constructor's call to invalidateAll
     * overwrites this initial -1.
     */
    private long mDirtyFlags = -1L;

    public ActivityVipHallInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityVipHallInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TabLayout) bindings[9]
                , (TextView) bindings[10]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The write runs under the lock so hasPendingBindings reads a consistent value from
            // other threads; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((VipViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        // Only stores the model: no dirty flag is raised and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags without updating any view, so afterwards hasPendingBindings returns
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
