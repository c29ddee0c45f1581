/*
 * Implements CityItemBinding with a two-bit dirty mask. Bit 0x1 is set when cityApp is assigned,
 * and bit 0x2 is set by invalidateAll. Setters mark bits and ask for a rebind. executeBindings
 * swaps the mask to zero under the object lock and, when either bit was set, copies cityApp's name
 * into nameText.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xx.common.entity.CityAppDto;

import app.BR;

public class CityItemBindingImpl extends CityItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public CityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single view slot is mapped from the root, and it becomes nameText in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private CityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    // Drops the tag on nameText after mapping, and setRootTag associates the root with this
    // binding.
    this.nameText.setTag(null);
    setRootTag(root);
    // Sets the mask to 0x2, discarding the all-ones initial value, so the first binding pass
    // always writes the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true only for the cityApp ID. Other IDs are ignored with false, and a non-CityAppDto
    // value throws on the cast.
    if (BR.cityApp == variableId) {
      setCityApp((CityAppDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCityApp(@Nullable CityAppDto CityApp) {
    this.cityApp = CityApp;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cityApp);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (zero local fields), so this always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot-and-clear under the lock, so bits set by a concurrent setter survive for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringCityAppName = null;
    com.xx.common.entity.CityAppDto cityApp = this.cityApp;

    // Both bits share the 0x3 test, so invalidation and a new city take the same path. With
    // cityApp null, the name stays null and nameText is given null text.
    if ((dirtyFlags & 0x3L) != 0) {

        if (cityApp != null) {
            // read cityApp.name
            javaLangStringCityAppName = cityApp.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.nameText, javaLangStringCityAppName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cityApp
      flag 1 (0x2L): null
    flag mapping end*/
}
