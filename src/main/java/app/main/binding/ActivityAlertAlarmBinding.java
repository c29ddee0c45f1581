/*
 * Static inflate and bind overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those have ViewDataBinding inflate or bind activity_alert_alarm and
 * return the binding. Subclasses implement setAlarm, while getAlarm only reads the stored field.
 */
package app.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.thy.R;

import com.xx.thy.questionnaire.QuestionnaireViewModel;

/**
 * Data binding for R.layout.activity_alert_alarm. Its one variable is the alarm view model; it keeps
 * the close button and the root ConstraintLayout.
 */
public abstract class ActivityAlertAlarmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ConstraintLayout root;

  @Bindable
  public QuestionnaireViewModel mAlarm;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  public ActivityAlertAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.root = root;
  }

  /**
   * The implementation in this document only stores the value in mAlarm.
   */
  public abstract void setAlarm(@Nullable QuestionnaireViewModel alarm);

  @Nullable
  public QuestionnaireViewModel getAlarm() {
    return mAlarm;
  }

  @NonNull
  public static ActivityAlertAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlertAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityAlertAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlertAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlertAlarmBinding>inflateInternal(inflater, R.layout.activity_alert_alarm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAlertAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlertAlarmBinding>inflateInternal(inflater, R.layout.activity_alert_alarm, null, false, component);
  }

  @Deprecated
  public static ActivityAlertAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlertAlarmBinding>bind(component, view, R.layout.activity_alert_alarm);
  }
}
