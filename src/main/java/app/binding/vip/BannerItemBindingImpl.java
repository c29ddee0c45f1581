/*
 * A data-binding class for a layout holding a LinearLayout root, a TextView and a RecyclerView. A
 * click on the TextView is routed through a PositionClickListener back to this class, which calls
 * showAirportPicker on the current ProxyClick, if there is one. Changes are tracked in a
 * dirty-flag bitmask guarded by synchronized blocks. executeBindings takes a snapshot of that mask
 * and clears it, then acts on the set bits.
 */
package app.binding.vip;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.userprivilege.AppResources;
import app.core.module.privilege.BR;
import app.ui.listener.PositionClickListener;
import user.privilege.viphall.VipHallFragment;
import user.privilege.viphall.VipViewModel;

public class BannerItemBindingImpl extends BannerItemBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the RecyclerView has an ID mapping, to slot 2. Slots 0 and 1, the root and the
        // TextView, are found by mapBindings without one.
        sViewsWithIds.put(AppResources.Id.recycler_view, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final View.OnClickListener clicklistener;

    public BannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 slots, which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 2 goes to the superclass, so it must exist in the layout.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the view tag after mapping. The bound TextView below is handled the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        clicklistener = new PositionClickListener(this, 1);
        // Sets the all-bits flag, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask outright rather than adding to it, so only the all bit 0x4 is
            // left.
            mDirtyFlags = 0x4L;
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
        // Returns false for any variable ID this layout does not use.
        if (BR.proxyClick == variableId) {
            setProxyClick((VipHallFragment.ProxyClick) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable VipHallFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized (this) {
            // Marks proxyClick as dirty. executeBindings, however, acts only on 0x4, and the click
            // path reads mProxyClick when the click happens, so a new value takes effect without
            // the listener being attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.proxyClick);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        // Only stores the model. No flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a flag set while bindings run is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full pass, which invalidateAll triggers.
            this.mboundView1.setOnClickListener(this.clicklistener);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // localize variables for thread safety
        // proxyClick
        VipHallFragment.ProxyClick proxyClick = this.mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;

        // mProxyClick was copied to a local first, so the null check and the call both use the
        // same value. The position and view arguments go unused.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {


            proxyClick.showAirportPicker();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): proxyClick
        flag 2 (0x4L): all
    flag mapping end*/
}
