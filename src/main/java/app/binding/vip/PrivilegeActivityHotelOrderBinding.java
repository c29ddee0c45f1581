/*
 * Holds the hotel order form's views: a toolbar, title, date and tag texts, four inputs for name,
 * phone, email and remark, and the price and submit texts. mapBindings collects these by id into
 * an 11-slot array, and the constructor casts each into its field. With no variables, the binding
 * keeps only a dirty flag that invalidateAll sets and executeBindings clears. Reading or writing
 * the inputs is left to the caller.
 */
package app.binding.vip;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.userprivilege.AppResources;

/**
 * Binding of privilege_activity_hotel_order: each view is found by its id; the layout binds no variables.
 */
public class PrivilegeActivityHotelOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are array slots 1 to 10, and slot 0 is the root, so the array passed below has 11
        // entries.
        sViewsWithIds.put(AppResources.Id.toolbar, 1);
        sViewsWithIds.put(AppResources.Id.title_text, 2);
        sViewsWithIds.put(AppResources.Id.date_text, 3);
        sViewsWithIds.put(AppResources.Id.tag_text, 4);
        sViewsWithIds.put(AppResources.Id.name_input, 5);
        sViewsWithIds.put(AppResources.Id.phone_input, 6);
        sViewsWithIds.put(AppResources.Id.email_input, 7);
        sViewsWithIds.put(AppResources.Id.remark_input, 8);
        sViewsWithIds.put(AppResources.Id.price_text, 9);
        sViewsWithIds.put(AppResources.Id.submit_text, 10);
    }

    @NonNull
    public final com.xx.common.widget.DefaultToolbar toolbar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView tagText;
    /**
     * These EditText fields hold user input, which this class never reads.
     */
    @NonNull
    public final android.widget.EditText nameInput;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.EditText emailInput;
    @NonNull
    public final android.widget.EditText remarkInput;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView submitText;

    private long mDirtyFlags = -1L;

    public PrivilegeActivityHotelOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PrivilegeActivityHotelOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type in the layout, or it throws ClassCastException:
        // the inputs in slots 5 to 8 must be EditText views.
        super(bindingComponent, root, 0);
        this.toolbar = (com.xx.common.widget.DefaultToolbar) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.dateText = (android.widget.TextView) bindings[3];
        this.tagText = (android.widget.TextView) bindings[4];
        this.nameInput = (android.widget.EditText) bindings[5];
        this.phoneInput = (android.widget.EditText) bindings[6];
        this.emailInput = (android.widget.EditText) bindings[7];
        this.remarkInput = (android.widget.EditText) bindings[8];
        this.priceText = (android.widget.TextView) bindings[9];
        this.submitText = (android.widget.TextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs, because the flag starts at
            // -1 and invalidateAll sets it to 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: no variable id is accepted, known or not.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Shares the monitor with invalidateAll and hasPendingBindings, so both see the cleared
        // flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
