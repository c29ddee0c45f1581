/*
 * Drives a SmartRefreshLayout from a HotelListViewModel, setting the load-more listener, whether
 * load-more is enabled, and the finish-load signal. A BooleanState from getHasMore and an
 * IntegerState from getComplete are observed in slots 0 and 1. Their change callbacks and
 * setViewModel set bits in mDirtyFlags. executeBindings then reapplies only the adapter calls
 * whose inputs changed. The constructor maps a 4-slot array, clears the tags of the views it
 * reached by tag, and schedules one full bind.
 */
package app.hotel.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.config2.data.model.state.BooleanState;
import app.config2.data.model.state.IntegerState;
import app.hotel.BR;
import app.hotel.HotelR;
import app.hotel.viewmodel.HotelListViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RefreshListBindingImpl extends RefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * toolbar and recyclerView are found by id at slots 2 and 3. Slot 0 (the root) and slot 1
     * (refreshLayout) are reached by tag, which is why only those two have their tags cleared.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(HotelR.Ids.toolbar, 2);
        sViewsWithIds.put(HotelR.Ids.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty bits: 0x1 = flag state, 0x2 = count state, 0x4 = view model, 0x8 = everything
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1, but the constructor's invalidateAll sets it to 0x8 before the
     * first pass.
     */
    public RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (com.xx.common.widget.DefaultToolbar) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange case 0, the hasMore slot. It marks 0x1 for BR._all and returns
     * false for any other field id.
     */
    private boolean onChangeFlagState(BooleanState FlagState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reached through onFieldChange case 1, the complete-count slot; marks 0x2 under the same
     * BR._all rule.
     */
    private boolean onChangeCountState(IntegerState CountState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.hotelListViewModel is accepted; other ids return false and change nothing.
        if (BR.hotelListViewModel == variableId) {
            setViewModel((HotelListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // Assigned rather than OR-ed, because 0x8 is part of every mask tested below (0xf,
            // 0xc, 0xd, 0xe).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlagState((BooleanState) object, fieldId);
            case 1:
                return onChangeCountState((IntegerState) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HotelListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hotelListViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a state change during the pass sets new bits and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HotelListViewModel viewModel = this.viewModel;
        IntegerState countState = null;
        int countStateGet2 = 0;
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener viewModel2 = null;
        BooleanState flagState = null;
        java.lang.Boolean flagStateBoxed = null;
        java.lang.Integer countStateGetJavaLangIntegerBoxed = null;
        boolean flagStateJavaLangObjectNull = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is 0x4 | 0x8. The listener comes from the view model itself rather than from an
            // observed state, so only a new view model or a full bind refreshes it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModel2 = viewModel.getLoadMoreListener();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    flagState = viewModel.getHasMore();
                }

                updateRegistration(0, flagState);

                if (flagState != null) {
                    flagStateBoxed = flagState.get();
                }
                // safeUnbox turns a missing state or a null value into false, so with no view
                // model, load-more is disabled.
                flagStateJavaLangObjectNull = safeUnbox(flagStateBoxed);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    countState = viewModel.getComplete();
                }

                updateRegistration(1, countState);

                if (countState != null) {
                    countStateGetJavaLangIntegerBoxed = countState.get();
                }
                // A null count likewise unboxes to 0, which finishLoad receives. Example: if only
                // the count changes, dirtyFlags is 0x2; 0x2 & 0xd and 0x2 & 0xc are both 0, so
                // only the finishLoad call runs.
                countStateGet2 = safeUnbox(countStateGetJavaLangIntegerBoxed);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setLoadMoreEnabled(this.refreshLayout, flagStateJavaLangObjectNull);
        }
        // Passes a null listener when no view model is set.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setLoadMoreListener(this.refreshLayout, viewModel2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.finishLoad(this.refreshLayout, countStateGet2);
        }
    }
}
