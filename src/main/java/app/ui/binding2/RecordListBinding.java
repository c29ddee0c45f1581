/*
 * Concrete data binding for a list page. It finds the root ConstraintLayout, a RecyclerView and
 * two TextViews by id and passes the three children to ListPageBinding. There are no variables or
 * expressions, so a rebind only clears the dirty flags. The constructor's invalidateAll still
 * schedules that one pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppResources;

public class RecordListBinding extends ListPageBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child id to its slot in the array mapBindings returns. Slot 0 is the root, and
        // the private constructor reads slots 1 to 3 by these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdResources.subtitle_text, 1);
        sViewsWithIds.put(AppResources.IdResources.recycler_view, 2);
        sViewsWithIds.put(AppResources.IdResources.list_text, 3);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RecordListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. This only clears the flags so hasPendingBindings() reports
            // false.
            mDirtyFlags = 0;
        }
    }


    private RecordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots hold recycler_view, list_text and subtitle_text, in the order
        // ListPageBinding's constructor takes them.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2],(TextView) bindings[3],(TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here. The children are located through the id table
        // above.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
