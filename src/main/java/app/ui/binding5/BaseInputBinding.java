/*
 * Declares the views that a concrete data-binding subclass passes in for this form: two
 * TextInputLayouts, each with its AppCompatEditText, a toolbar, and two TextView buttons, plus one
 * bindable string. The subclass inflates the layout, hands each found view to the protected
 * constructor, and must implement setDisplayName so the value can reach the bound views.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.xx.common.widget.DefaultToolbar;

/**
 * Data-binding base for the account cancellation form: the phone shown, the code field and the
 * two buttons.
 */
public abstract class BaseInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView submitButton;

  @Bindable
  protected String displayName;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the layout's expressions
   * track, so it must match what the subclass observes. Each view argument must already be
   * resolved from _root.
   */
  protected BaseInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText codeEdit, AppCompatEditText phoneEdit, TextInputLayout codeLayout,
      TextInputLayout phoneLayout, DefaultToolbar toolbar, TextView sendCodeButton,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.codeLayout = codeLayout;
    this.phoneLayout = phoneLayout;
    this.toolbar = toolbar;
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
  }

  /**
   * Null is accepted. The subclass decides how the value is stored and when the views are
   * refreshed.
   */
  public abstract void setDisplayName(@Nullable String displayName);
}
