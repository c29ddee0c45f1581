/*
 * Concrete binding for the home layout. It maps the inflated tree into an 11-slot array keyed by
 * view id and hands the slots to HomeBinding's fields. The layout has no binding expressions or
 * observed fields, so executeBindings only clears the dirty flag and onFieldChange never asks for
 * a rebind. Construction marks the binding dirty and requests a rebind. hasPendingBindings reports
 * true until executeBindings runs.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.AppResources;

public class HomeFragmentBinding extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(AppResources.IdResources.scroll_view, 1);
        viewsWithIds.put(AppResources.IdResources.banner, 2);
        viewsWithIds.put(AppResources.IdResources.top_space, 3);
        viewsWithIds.put(AppResources.IdResources.header_view, 4);
        viewsWithIds.put(AppResources.IdResources.home_action_text, 5);
        viewsWithIds.put(AppResources.IdResources.home_title_text, 6);
        viewsWithIds.put(AppResources.IdResources.home_subtitle_text, 7);
        viewsWithIds.put(AppResources.IdResources.bottom_space, 8);
        viewsWithIds.put(AppResources.IdResources.recycler_view, 9);
        viewsWithIds.put(AppResources.IdResources.toolbar, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public HomeFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so the array exists when super() needs
        // the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index, not by field order. For example, titleText receives slot 6
        // (home_title_text) and actionText receives slot 5 (home_action_text). Changing an index
        // in viewsWithIds requires the same change here.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[8]
            , (com.xx.common.widget.DefaultToolbar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The cast requires the layout root to be a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run, since it runs right after super() returns.
        // invalidateAll's value therefore replaces the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
