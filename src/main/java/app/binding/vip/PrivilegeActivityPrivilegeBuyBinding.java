/*
 * Supplies the views of the privilege purchase layout to PrivilegeBuyBinding. mapBindings finds
 * the 16 listed ids in the inflated tree and stores each view at the slot given in sViewsWithIds.
 * The private constructor casts slots 1 to 16 and passes them in the superclass parameter order,
 * from the title bar to the buy button. The binding declares no variables, so its only state is a
 * dirty flag set by invalidateAll and cleared by executeBindings.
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
 * Binding of privilege_activity_privilege_buy: each view of PrivilegeBuyBinding is found by its id; the layout binds no variables.
 */
public class PrivilegeActivityPrivilegeBuyBinding extends PrivilegeBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow the superclass constructor's view parameters: et_phone at slot 7
        // becomes etPhone, the seventh view parameter.
        sViewsWithIds.put(AppResources.Id.title_bar, 1);
        sViewsWithIds.put(AppResources.Id.iv_cover, 2);
        sViewsWithIds.put(AppResources.Id.tv_name, 3);
        sViewsWithIds.put(AppResources.Id.tv_price, 4);
        sViewsWithIds.put(AppResources.Id.ll_paid_info, 5);
        sViewsWithIds.put(AppResources.Id.et_name, 6);
        sViewsWithIds.put(AppResources.Id.et_phone, 7);
        sViewsWithIds.put(AppResources.Id.et_number, 8);
        sViewsWithIds.put(AppResources.Id.et_remark, 9);
        sViewsWithIds.put(AppResources.Id.rg_pay_flag, 10);
        sViewsWithIds.put(AppResources.Id.ll_coupon, 11);
        sViewsWithIds.put(AppResources.Id.tv_coupon_count, 12);
        sViewsWithIds.put(AppResources.Id.tv_coupon_deduction, 13);
        sViewsWithIds.put(AppResources.Id.cb_gift_card, 14);
        sViewsWithIds.put(AppResources.Id.tv_gift_card_balance, 15);
        sViewsWithIds.put(AppResources.Id.tv_buy, 16);
    }

    /**
     * -1 sets every bit, so the binding counts as pending before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PrivilegeActivityPrivilegeBuyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = the 16 mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PrivilegeActivityPrivilegeBuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Changing a slot here without changing the
        // map puts a view in the wrong field or throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.xx.common.widget.DefaultToolbar) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[9]
                , (android.widget.RadioGroup) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.CheckBox) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests sees every field set.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so any id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
