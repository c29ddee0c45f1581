/*
 * Concrete data binding for the favourite-list fragment layout. The public constructor has
 * mapBindings fill a seven-slot array, slot 0 for the root and slots 1 to 6 from the id table. It
 * then hands those views to the superclass and marks the binding dirty. No variables are bound, so
 * executeBindings only clears the dirty flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.usercenter.config.AppResources;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserFragmentFavoriteListBindingImpl extends UserFragmentFavoriteListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View id -> index in the mapped bindings array
    static {
        // Each index must match the bs position the private constructor reads; for example,
        // refreshLayout at 1 is read as bs[1], and index 0 is left for the root.
        sViewsWithIds.put(AppResources.ViewIds.refreshLayout, 1);
        sViewsWithIds.put(AppResources.ViewIds.recyclerView, 2);
        sViewsWithIds.put(AppResources.ViewIds.thirdText, 3);
        sViewsWithIds.put(AppResources.ViewIds.contentLayout, 4);
        sViewsWithIds.put(AppResources.ViewIds.firstText, 5);
        sViewsWithIds.put(AppResources.ViewIds.secondText, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout2;

    private UserFragmentFavoriteListBindingImpl(DataBindingComponent root, View view, Object[] bs) {
        // Arguments follow the superclass parameter order, not index order: contentLayout from
        // bs[4] comes first, then recyclerView, refreshLayout, firstText, secondText and
        // thirdText.
        super(root, view, 0, (ConstraintLayout) bs[4], (RecyclerView) bs[2], (SmartRefreshLayout) bs[1], (TextView) bs[5], (TextView) bs[6], (TextView) bs[3]);
        dirtyFlags = -1;
        rootLayout2 = (ConstraintLayout) bs[0];
        rootLayout2.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 1, replacing the -1 assigned above, and requests a rebind.
        invalidateAll();
    }

    private long dirtyFlags;

    public UserFragmentFavoriteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The synchronized block pairs with invalidateAll and executeBindings, so a reader
            // never sees a half-updated flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all that is done, so hasPendingBindings returns false until the
            // next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
