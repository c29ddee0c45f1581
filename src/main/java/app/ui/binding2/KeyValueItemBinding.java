/*
 * A data-binding class that shows one key/value entry as a label and an image inside a
 * ConstraintLayout. Assigning the entry through setKeyValue or setVariable stores it, marks it
 * dirty and requests a rebind. The framework later calls executeBindings, which takes and clears
 * the dirty flags under the object lock. When any flag is set, it pushes the key into the label
 * and the value into the image loader.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.xx.common.entity.KeyValueAppDto;

import app.club.AppBindingVariables;
import app.util.ImageLoader;

public class KeyValueItemBinding extends KeyValueShapeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  // flag 0x1: keyValue changed, flag 0x2: invalidateAll
  private long mDirtyFlags = -1;

  // Give the binding enough information to lookup views.
  public KeyValueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 covers the root at index 0, the image at index 1 and the label at index 2,
    // matching the casts in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private KeyValueItemBinding(DataBindingComponent bindingComponent, View root,
       Object[] bindings) {
    super( bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Tags on the mapped views are cleared once mapBindings has used them to locate the views.
    this.shapeImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so the views are filled once even if no entry
    // is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending key/value flag is replaced; executeBindings treats
      // 0x2 the same as 0x1 through its 0x3 mask, so no update is skipped.
      mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the keyValue variable ID is accepted, and any other ID returns false without touching
    // state; a value that is not a KeyValueAppDto fails the cast below with ClassCastException.
    if (AppBindingVariables.keyValue == variableId) {
      setKeyValue((KeyValueAppDto<String, String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setKeyValue(@Nullable KeyValueAppDto<String, String> KeyValue) {
    this.keyValue
        = KeyValue;
    synchronized (this) {
      // ORed under the same lock executeBindings uses, so the flag cannot be lost between that
      // method's read and its reset.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(AppBindingVariables.keyValue);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Flags are copied and reset together under the lock; a change made while the views are being
    // updated sets new flags and leads to another pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidStringTextVviewKeyName = null;
    KeyValueAppDto<String, String> 
        keyValue
         = this.keyValue;
    java.lang.String androidStringTextVviewValueName = null;
    long dirtyFlagsLocal = dirtyFlags;

          if (( dirtyFlagsLocal &   0x3  ) != 0) {
      // A null entry leaves both strings null, so the label and the image loader receive null
      // instead of the previous entry's data.
      if (keyValue !=   null) {
          // read keyValue.key
        androidStringTextVviewKeyName = keyValue.getKey();
          // read keyValue.value
        androidStringTextVviewValueName = keyValue.getValue();
      }
    }
    if ((dirtyFlagsLocal & 0x3L) != 0) {
      // The value string is the image source and the key string is the label text.
      ImageLoader.loadImageWithOptions(this.shapeImage, androidStringTextVviewValueName, false, 0, 0, 0);
      TextViewBindingAdapter.setText(this.label, androidStringTextVviewKeyName);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field-change callbacks never trigger a rebind.
    return false;
  }
}
