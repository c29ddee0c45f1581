/*
 * Declares the abstract data-binding class for the course_toolbar layout, holding a reference to
 * each of its seven views and a bindable content string. Instances come from the inflate
 * overloads, which create the layout, or from bind, which wraps an existing root. The overloads
 * without a component forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
 * setContent is left to the concrete binding, which decides how the string reaches the views.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.widget.DefaultToolbar;

import app.usercenter.config.R;

public abstract class CourseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final View spacer;

  @NonNull
  public final View background;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  /**
   * Last string given to setContent. It is null until one is set and is returned as-is by
   * getContent.
   */
  @Bindable
  public String mContent;

  /**
   * Views arrive already resolved from the concrete binding's slot array, so the parameter order
   * must match the order it casts them in.
   */
  public CourseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spacer, View background, DefaultToolbar toolbar, TextView titleText,
      TextView subtitleText, TextView actionText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.background = background;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static CourseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root lets the inflated views take their layout params from it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.course_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload but with no parent, so nothing is attached and no parent
    // layout params apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.course_toolbar, null, false, component);
  }

  public static CourseToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a course_toolbar layout; whatever binding ViewDataBinding
    // returns for it is cast to this type.
    return (CourseToolbarBinding)ViewDataBinding.bind(component, view, R.layout.course_toolbar);
  }
}
