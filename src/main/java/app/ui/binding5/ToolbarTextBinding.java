/*
 * Concrete binding for a toolbar screen with eleven text items and eight divider views, built on
 * BaseToolbarBinding. It resolves 21 slots through mapBindings and passes them up in the order the
 * superclass constructor expects. With no variables, the dirty flag only records the first full
 * invalidation, and executeBindings merely clears it.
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

import app.usercenter.config.AppResources;

import com.xx.common.widget.DefaultToolbar;

public class ToolbarTextBinding extends BaseToolbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 through 20 come from these IDs; slot 0, the ConstraintLayout root, has no entry,
    // which is why mapBindings is asked for 21 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.toolbar, 1);
    sViewsWithIds.put(AppResources.ViewIds.top_divider, 2);
    sViewsWithIds.put(AppResources.ViewIds.item_text_one, 3);
    sViewsWithIds.put(AppResources.ViewIds.upper_divider, 4);
    sViewsWithIds.put(AppResources.ViewIds.item_text_two, 5);
    sViewsWithIds.put(AppResources.ViewIds.middle_divider, 6);
    sViewsWithIds.put(AppResources.ViewIds.item_text_three, 7);
    sViewsWithIds.put(AppResources.ViewIds.bottom_divider, 8);
    sViewsWithIds.put(AppResources.ViewIds.item_text_four, 9);
    sViewsWithIds.put(AppResources.ViewIds.center_divider, 10);
    sViewsWithIds.put(AppResources.ViewIds.item_text_five, 11);
    sViewsWithIds.put(AppResources.ViewIds.item_text_six, 12);
    sViewsWithIds.put(AppResources.ViewIds.bottom_line, 13);
    sViewsWithIds.put(AppResources.ViewIds.item_text_seven, 14);
    sViewsWithIds.put(AppResources.ViewIds.item_text_eight, 15);
    sViewsWithIds.put(AppResources.ViewIds.lower_divider, 16);
    sViewsWithIds.put(AppResources.ViewIds.item_text_nine, 17);
    sViewsWithIds.put(AppResources.ViewIds.item_text_ten, 18);
    sViewsWithIds.put(AppResources.ViewIds.end_divider, 19);
    sViewsWithIds.put(AppResources.ViewIds.item_text_eleven, 20);
  }

  @NonNull
  private final ConstraintLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public ToolbarTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ToolbarTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the eight divider views
    // first, then the toolbar from slot 1, then the eleven TextViews. For example, slot 5
    // (item_text_two) comes before slot 3 (item_text_one), so keep this list and the ID map in
    // step when the layout changes.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (View) bindings[10]
        , (View) bindings[4]
        , (View) bindings[6]
        , (View) bindings[8]
        , (View) bindings[13]
        , (View) bindings[16]
        , (View) bindings[19]
        , (DefaultToolbar) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        , (TextView) bindings[18]
        , (TextView) bindings[17]
        , (TextView) bindings[9]
        , (TextView) bindings[20]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        );
    // The root is kept privately; its binding tag is cleared and setRootTag stores this binding on
    // the view so it can be retrieved later.
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough with no variables; any nonzero value makes hasPendingBindings
        // return true.
        mDirtyFlags = 0x1L;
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
    // Accepts and ignores every variable ID, since the layout declares none.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag; no view is updated because nothing on this screen depends on bound
        // data.
        mDirtyFlags = 0;
    }
  }
}
