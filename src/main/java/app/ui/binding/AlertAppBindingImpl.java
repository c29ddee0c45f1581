/*
 * Binds an AlertAppDto to a card layout by copying its name and date into two text views.
 * setAlertApp and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and writes the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.AppResources;
import app.binding.DataBindingBr;

import com.xx.common.entity.AlertAppDto;

public class AlertAppBindingImpl extends AlertAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.IdResources.alert_app_text_three, 3);
        sViewsWithIds.put(AppResources.IdResources.alert_app_text_four, 4);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlertAppDto alertApp = this.alertApp;
        String brVar1Name = null;
        String alertAppDate = null;
        // Mask 0x3 covers the variable bit 0x1 from setAlertApp and the refresh bit 0x2 from
        // invalidateAll. For example, flags 0x2 gives 0x2 & 0x3 = 2, so the values are re-read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null alertApp both strings stay null, and null is passed to both text
                // views.
                if (alertApp != null) {
                    // read alertApp.name
                    brVar1Name = alertApp.getName();
                    // read alertApp.date
                    alertAppDate = alertApp.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, alertAppDate);
            TextViewBindingAdapter.setText(this.nameText, brVar1Name);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public AlertAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AlertAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the alertApp id is accepted and returns true; a value of another type throws
        // ClassCastException in the cast.
        if (DataBindingBr.alertApp == variableId) {
            setAlertApp((AlertAppDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setAlertApp(@Nullable AlertAppDto alertApp) {
        this.alertApp = alertApp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingBr.alertApp);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

}
