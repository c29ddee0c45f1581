/*
 * Declares the data-binding holder for a form screen with a toolbar, text inputs, a two-option
 * radio group, labels, hints and dividers. It has no bindable variables, only typed view
 * references. The static factories inflate or bind the form_layout layout through ViewDataBinding.
 * A concrete subclass, such as SettingsFormBinding in this package, resolves the views and passes
 * them into the constructor.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.usercenter.config.AppResources;

import com.xx.common.widget.DefaultToolbar;

public abstract class FormLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText subtitleInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RadioButton optionOneButton;

  @NonNull
  public final RadioButton optionTwoButton;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView hintOne;

  @NonNull
  public final TextView hintTwo;

  @NonNull
  public final TextView hintThree;

  @NonNull
  public final TextView hintFour;

  @NonNull
  public final TextView hintFive;

  /**
   * Parameter order must match the subclass's super call exactly. Many parameters share a type, so
   * swapping two EditText arguments would still compile and silently point a field at the wrong
   * view.
   */
  public FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText titleInput, EditText subtitleInput,
      EditText contentInput, EditText phoneInput, EditText emailInput, EditText addressInput,
      EditText remarkInput, EditText codeInput, View topDivider, View middleDivider,
      View bottomDivider, View bottomLine, RadioButton optionOneButton,
      RadioButton optionTwoButton, RadioGroup optionGroup, DefaultToolbar toolbar,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight,
      TextView labelNine, TextView labelTen, TextView hintOne, TextView hintTwo,
      TextView hintThree, TextView hintFour, TextView hintFive) {
    // The subclass passes 0 here because the layout has no observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleInput = titleInput;
    this.subtitleInput = subtitleInput;
    this.contentInput = contentInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.addressInput = addressInput;
    this.remarkInput = remarkInput;
    this.codeInput = codeInput;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.bottomLine = bottomLine;
    this.optionOneButton = optionOneButton;
    this.optionTwoButton = optionTwoButton;
    this.optionGroup = optionGroup;
    this.toolbar = toolbar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.hintOne = hintOne;
    this.hintTwo = hintTwo;
    this.hintThree = hintThree;
    this.hintFour = hintFour;
    this.hintFive = hintFive;
  }

  /**
   * Uses the default component registered with DataBindingUtil; the view must come from the
   * form_layout layout.
   */
  public static FormLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which implementation to create; the result is cast down from
    // ViewDataBinding.
    return (FormLayoutBinding)bind(component, view, AppResources.LayoutIds.form_layout);
  }

  @Deprecated
  @NonNull
  public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one call, adding the view to root only when
    // attachToRoot is true.
    return (FormLayoutBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.form_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the root element's layout parameters are
    // not resolved against any container.
    return (FormLayoutBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.form_layout, null, false, component);
  }

  @NonNull
  public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred entry point: it forwards to the deprecated overload with the default component, so
    // all inflation paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant of the preferred factory; the caller must attach the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
