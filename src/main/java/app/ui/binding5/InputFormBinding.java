/*
 * Concrete binding for an input form whose one variable, displayName, is shown in phoneEdit.
 * mapBindings resolves the views once into an array, which goes to BaseInputBinding in constructor
 * order. Setting the variable raises a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and pushes the text only when a relevant bit is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.usercenter.config.AppResources;
import app.usercenter.config.BR;

public class InputFormBinding extends BaseInputBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps view IDs to slots in the bindings array; slot 0, the root, and slot 1, the phone edit,
    // are not listed because the library finds them through their binding tags.
    sViewsWithIds.put(AppResources.ViewIds.toolbar, 2);
    sViewsWithIds.put(AppResources.ViewIds.name_input_layout, 3);
    sViewsWithIds.put(AppResources.ViewIds.content_input_layout, 4);
    sViewsWithIds.put(AppResources.ViewIds.content_edit, 5);
    sViewsWithIds.put(AppResources.ViewIds.info_text, 6);
    sViewsWithIds.put(AppResources.ViewIds.extra_text, 7);
  }

  @NonNull
  private final ConstraintLayout mRootLayout;

  /**
   * Bit 0x1 means displayName changed and bit 0x2 means a full invalidation; the starting value of
   * -1 sets every bit until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public InputFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the total slot count: the root, the phone edit, and the six ID-mapped views at slots 2
    // through 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.xx.common.widget.DefaultToolbar) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    // The binding tags used to find the root and the phone edit are cleared once those views are
    // resolved.
    this.phoneEdit.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // setRootTag stores this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    // Schedules a first full bind, so the edit is filled even if displayName is never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x2 rather than 0x1 so a full refresh differs from a variable change; both bits
        // fall inside the 0x3 mask that executeBindings tests.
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
    boolean __item = true;
    // Only BR.phone is handled, and it is routed to setDisplayName, so the layout variable named
    // phone feeds displayName; a non-String value throws ClassCastException. Any other ID returns
    // false, which tells the caller the variable was not handled.
    if (BR.phone == variableId) {
      setDisplayName((String) variable);
    }
    else {
      __item = false;
    }
    return __item;
  }

  @Override
  public void setDisplayName(@Nullable String displayName) {
    this.displayName = displayName;
    synchronized(this) {
      // OR keeps a pending full invalidation intact: 0x2 | 0x1 gives 0x3 until the next
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.phone);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are read and reset together under the lock, so a change made while views are being
        // updated is kept for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String displayNameA0 = this.displayName;
    // Example: after a single setDisplayName the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
    // text is set; on a later pass with no change the flags are 0 and the update is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.phoneEdit, displayNameA0);
    }
  }
}
