/*
 * Data binding for the cancel order layout, which has no variables. The public constructor lets
 * mapBindings collect the views whose ids are listed in sViewsWithIds into a five-slot array with
 * the root at slot 0, and the private constructor casts slots 1 to 4 into the fields. The
 * lifecycle overrides are all empty or return false, since there is nothing to bind.
 */
package app.hotel.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.widget.DefaultToolbar;

import app.lib.hotel.HotelR;

/**
 * Binding of the cancel order layout: its views, found by id; the layout binds no variables.
 */
public class ActivityCancelOrderBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
     * array size 5 passed below must be one more than the highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(HotelR.HotelIds.toolbar, 1);
        sViewsWithIds.put(HotelR.HotelIds.priceText, 2);
        sViewsWithIds.put(HotelR.HotelIds.reasonInput, 3);
        sViewsWithIds.put(HotelR.HotelIds.submitText, 4);
    }

    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final EditText reasonInput;
    @NonNull
    public final TextView submitText;

    public ActivityCancelOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityCancelOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observables are registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.toolbar = (DefaultToolbar) bindings[1];
        this.priceText = (TextView) bindings[2];
        this.reasonInput = (EditText) bindings[3];
        this.submitText = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root after its tag is cleared, so a later DataBindingUtil
        // lookup on the root finds this binding.
        setRootTag(root);
    }

    @NonNull
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, HotelR.HotelId.activity_cancel_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
