/*
 * Binds the radio_group layout's views by slot index. mapBindings fills an eight-slot array in
 * which slot 0 is the root and slots 1 to 7 are the ids in sViewsWithIds. The layout has no
 * variables or observable fields, so the dirty flag only records that a rebind was requested.
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xx.common.widget.DefaultToolbar;

import app.R;

public class RadioGroupBindingImpl extends RadioGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is the slot its view lands in within the array the private constructor
        // indexes. Renumbering one here requires changing the matching bindings[n] cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.radio_title, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.radio_second, 4);
        sViewsWithIds.put(R.id.radio_third, 5);
        sViewsWithIds.put(R.id.radio_first, 6);
        sViewsWithIds.put(R.id.radio_summary, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public RadioGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RadioGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map back to ids: 6 radio_first, 4 radio_second, 5 radio_third, 3 radio_group, 1
        // toolbar, 7 radio_summary, 2 radio_title. The field count is 0 because nothing observable
        // is tracked.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[3]
            , (DefaultToolbar) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's own tag and then tagging it with this binding lets a later lookup on
        // that root find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
