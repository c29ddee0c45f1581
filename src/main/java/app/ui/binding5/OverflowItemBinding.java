/*
 * Data binding for the swipe item layout. The constructor has mapBindings collect nine views, with
 * the OverflowViewGroup root at index 0 and indices 1 to 8 taken from the id table, and hands
 * eight of them to SwipeItemBinding. It declares no variables and observes no fields, so a rebind
 * only resets the dirty flag and writes nothing to the views.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.xx.common.widget.OverflowViewGroup;

import app.usercenter.config.AppResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class OverflowItemBinding extends SwipeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ViewIds.iv_center, 1);
        sViewsWithIds.put(AppResources.ViewIds.swipe_menu, 2);
        sViewsWithIds.put(AppResources.ViewIds.cl_content, 3);
        sViewsWithIds.put(AppResources.ViewIds.iv_left, 4);
        sViewsWithIds.put(AppResources.ViewIds.tv_remark, 5);
        sViewsWithIds.put(AppResources.ViewIds.tv_time, 6);
        sViewsWithIds.put(AppResources.ViewIds.iv_right, 7);
        sViewsWithIds.put(AppResources.ViewIds.tv_title, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings clears it to 0, the only value for which hasPendingBindings reports false.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final OverflowViewGroup mOverflow;

    public OverflowItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OverflowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout receives slot 3 (cl_content), not the root; subtitleView gets slot 6
        // (tv_time) and actionView gets slot 5 (tv_remark).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (SwipeMenuLayout) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.mOverflow = (OverflowViewGroup) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root.
        this.mOverflow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
