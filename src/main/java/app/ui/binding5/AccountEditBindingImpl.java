/*
 * Binds an AccountTypeBean to an account edit screen's views. Its getters set the text field's
 * input type, max length and visibility, the icon and radio group visibility, the toolbar title
 * and the hint text. Setting the variable or invalidating sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes every
 * value to the views in one pass. With no bean set, each int falls back to 0 and each string to
 * null before being applied.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.usercenter.config.BR;
import app.ui.usercenter.main.R;

public class AccountEditBindingImpl extends AccountTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two radio buttons have ids but no binding expressions, so they are found by id into
        // slots 6 and 7 of the bindings array; mapBindings fills the other slots from the bound
        // views.
        sViewsWithIds.put(R.id.radio_first, 6);
        sViewsWithIds.put(R.id.radio_second, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means accountType changed and bit 0x2 means a full invalidate; -1 keeps every bit
     * set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AccountEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and collects 8 views into an array indexed by slot, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (com.xx.common.widget.DefaultToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag left on each bound view once it has been mapped.
        this.nameInput.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeGroup.setTag(null);
        this.toolbar.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Schedules the first binding pass, so the views get the bean's values or the defaults
        // even if setAccountType is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, which does no harm because
                // the 0x3 mask in executeBindings treats either bit alike.
                mDirtyFlags = 0x2L;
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
        // Only the accountType id is accepted; any other id returns false so the caller can tell
        // it was not handled. A non-null object of another type fails the cast with
        // ClassCastException.
        if (BR.accountType == variableId) {
            setAccountType((com.xx.common.entity.AccountTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountType(@Nullable com.xx.common.entity.AccountTypeBean accountType) {
        this.accountType = accountType;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, and the lock stops this from interleaving with
            // executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got a local field count of 0, so there are no observed fields
        // whose changes would need handling here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a change that arrives during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int accountTypeContentMaxLength = 0;
        java.lang.String accountTypeTip = null;
        int accountTypeVisibleContent = 0;
        int accountTypeVisibleSex = 0;
        int accountTypeContentInputType = 0;
        com.xx.common.entity.AccountTypeBean accountType = this.accountType;
        java.lang.String accountTypeTitle = null;
        int accountTypeVisibleClose = 0;

        // 0x3 covers both the variable bit and the invalidate bit; either one reloads every value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (accountType != null) {
                    // read accountType.contentMaxLength
                    accountTypeContentMaxLength = accountType.getContentMaxLength();
                    // read accountType.visibleClose
                    accountTypeVisibleClose = accountType.getVisibleClose();
                    // read accountType.title
                    accountTypeTitle = accountType.getTitle();
                    // read accountType.tip
                    accountTypeTip = accountType.getTip();
                    // read accountType.visibleSex
                    accountTypeVisibleSex = accountType.getVisibleSex();
                    // read accountType.contentInputType
                    accountTypeContentInputType = accountType.getContentInputType();
                    // read accountType.visibleContent
                    accountTypeVisibleContent = accountType.getVisibleContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The input type is only set when the build SDK level is at least 3; below that the
            // field keeps its current input type.
            if (getBuildSdkInt() >= 3) {
                this.nameInput.setInputType(accountTypeContentInputType);
            }
            TextViewBindingAdapter.setMaxLength(this.nameInput, accountTypeContentMaxLength);
            // The int getters go straight to setVisibility, so they must hold View visibility
            // constants; a null bean gives 0, which is View.VISIBLE, so all three views are shown.
            this.nameInput.setVisibility(accountTypeVisibleContent);
            this.iconView.setVisibility(accountTypeVisibleClose);
            this.typeGroup.setVisibility(accountTypeVisibleSex);
            this.toolbar.setTitle(accountTypeTitle);
            TextViewBindingAdapter.setText(this.hintText, accountTypeTip);
        }
    }
}
