/*
 * Concrete alarm binding that maps the layout's views and tracks pending work in a dirty-flag
 * bitmask. It binds nothing to the views: executeBindings only clears the flags and setAlarm only
 * stores the model. Construction marks the binding dirty and requests a rebind.
 */
package app.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xx.thy.questionnaire.QuestionnaireViewModel;

public class ActivityAlertAlarmBindingImpl extends ActivityAlertAlarmBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      // The close button gets binding index 1; the root takes index 0 without an entry here.
      sViewsWithIds.put(com.xx.thy.R.id.btn_close, 1);
  }


  public ActivityAlertAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Maps two views: the root at index 0 and the close button at 1. The layout has no includes.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityAlertAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the tag that inflation left on the root, then setRootTag links the root view to this
    // binding.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0x2 makes hasPendingBindings true until executeBindings clears the flags.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 is the variable id of the alarm
    if (8 == variableId) {
      // A value of any other type here throws ClassCastException.
      setAlarm((QuestionnaireViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAlarm(@Nullable QuestionnaireViewModel alarm) {
    // No dirty flag is set and no rebind is requested, so this call does not refresh the views.
    this.mAlarm = alarm;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a field change never triggers a rebind.
    return false;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
