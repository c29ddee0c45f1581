/*
 * Concrete binding for the settings form: mapBindings resolves 33 view slots, which go to
 * FormLayoutBinding in its constructor order. No variables are declared, so the dirty flag only
 * tracks the full invalidation. executeBindings just clears that flag without touching any view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.usercenter.config.AppResources;

public class SettingsFormBinding extends FormLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each ID maps to an index in the bindings array. Slots 1 through 32 are listed here, while
    // slot 0, the outer root, is reached through its tag, giving 33 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.toolbar, 1);
    sViewsWithIds.put(AppResources.ViewIds.hint_four, 2);
    sViewsWithIds.put(AppResources.ViewIds.option_group, 3);
    sViewsWithIds.put(AppResources.ViewIds.option_two_button, 4);
    sViewsWithIds.put(AppResources.ViewIds.option_one_button, 5);
    sViewsWithIds.put(AppResources.ViewIds.hint_five, 6);
    sViewsWithIds.put(AppResources.ViewIds.code_input, 7);
    // root_layout names an inner ConstraintLayout at slot 8, which becomes the superclass's
    // rootLayout; the outer root at slot 0 is a LinearLayout kept privately as mRootLayout.
    sViewsWithIds.put(AppResources.ViewIds.root_layout, 8);
    sViewsWithIds.put(AppResources.ViewIds.hint_one, 9);
    sViewsWithIds.put(AppResources.ViewIds.remark_input, 10);
    sViewsWithIds.put(AppResources.ViewIds.top_divider, 11);
    sViewsWithIds.put(AppResources.ViewIds.label_two, 12);
    sViewsWithIds.put(AppResources.ViewIds.subtitle_input, 13);
    sViewsWithIds.put(AppResources.ViewIds.label_one, 14);
    sViewsWithIds.put(AppResources.ViewIds.title_input, 15);
    sViewsWithIds.put(AppResources.ViewIds.label_three, 16);
    sViewsWithIds.put(AppResources.ViewIds.content_input, 17);
    sViewsWithIds.put(AppResources.ViewIds.label_four, 18);
    sViewsWithIds.put(AppResources.ViewIds.phone_input, 19);
    sViewsWithIds.put(AppResources.ViewIds.middle_divider, 20);
    sViewsWithIds.put(AppResources.ViewIds.label_eight, 21);
    sViewsWithIds.put(AppResources.ViewIds.email_input, 22);
    sViewsWithIds.put(AppResources.ViewIds.label_nine, 23);
    sViewsWithIds.put(AppResources.ViewIds.address_input, 24);
    sViewsWithIds.put(AppResources.ViewIds.bottom_divider, 25);
    sViewsWithIds.put(AppResources.ViewIds.hint_three, 26);
    sViewsWithIds.put(AppResources.ViewIds.label_seven, 27);
    sViewsWithIds.put(AppResources.ViewIds.bottom_line, 28);
    sViewsWithIds.put(AppResources.ViewIds.label_six, 29);
    sViewsWithIds.put(AppResources.ViewIds.label_five, 30);
    sViewsWithIds.put(AppResources.ViewIds.hint_two, 31);
    sViewsWithIds.put(AppResources.ViewIds.label_ten, 32);
  }

  @NonNull
  private final LinearLayout mRootLayout;

  /**
   * Only bit 0x1, the full invalidation, is ever set; the starting -1 is replaced by invalidateAll
   * in the constructor.
   */
  private long mDirtyFlags = -1L;

  public SettingsFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private SettingsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes come from sViewsWithIds and must line up with both that map and the superclass
    // parameter order: slot 15 is title_input and goes to titleInput, and slot 13 is
    // subtitle_input and goes to subtitleInput. A wrong index of a matching type compiles but
    // binds the wrong view, while a wrong type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[8]
        , (EditText) bindings[15]
        , (EditText) bindings[13]
        , (EditText) bindings[17]
        , (EditText) bindings[19]
        , (EditText) bindings[22]
        , (EditText) bindings[24]
        , (EditText) bindings[10]
        , (EditText) bindings[7]
        , (View) bindings[11]
        , (View) bindings[20]
        , (View) bindings[25]
        , (View) bindings[28]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[4]
        , (RadioGroup) bindings[3]
        , (com.xx.common.widget.DefaultToolbar) bindings[1]
        , (TextView) bindings[14]
        , (TextView) bindings[12]
        , (TextView) bindings[16]
        , (TextView) bindings[18]
        , (TextView) bindings[30]
        , (TextView) bindings[29]
        , (TextView) bindings[27]
        , (TextView) bindings[21]
        , (TextView) bindings[23]
        , (TextView) bindings[32]
        , (TextView) bindings[9]
        , (TextView) bindings[31]
        , (TextView) bindings[26]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        );
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts every ID and returns true without storing anything, since the layout declares no
    // variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count passed up is 0, so a field
    // change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole bind: no view is written, but hasPendingBindings then
        // returns false.
        mDirtyFlags = 0;
    }
  }
}
