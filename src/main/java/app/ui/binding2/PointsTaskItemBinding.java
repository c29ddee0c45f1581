/*
 * Abstract data-binding base for the points_task_item layout, holding its icon, title, description
 * and points views and a bindable PointsTaskAppDto. A subclass implements setTask to push the task
 * into the views. The static inflate and bind overloads all reach ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.PointsTaskAppDto;

import app.binding.AppResources;

public abstract class PointsTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView pointsText;

  /**
   * Public and read back by getTask. Assigning it directly bypasses whatever setTask does to
   * schedule a rebind.
   */
  @Bindable
  public PointsTaskAppDto task;

  /**
   * Called by a subclass with views it has already located. _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  public PointsTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView descText, TextView pointsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descText = descText;
    this.pointsText = pointsText;
  }

  public abstract void setTask(@Nullable PointsTaskAppDto task);

  @Nullable
  public PointsTaskAppDto getTask() {
    return task;
  }

  @NonNull
  public static PointsTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointsTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a given root only supplies layout parameters and the caller
    // attaches getRoot() itself.
    return ViewDataBinding.<PointsTaskItemBinding>inflateInternal(inflater, AppResources.LayoutResources.points_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static PointsTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointsTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointsTaskItemBinding>inflateInternal(inflater, AppResources.LayoutResources.points_task_item, null, false, component);
  }

  public static PointsTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from points_task_item.
    return (PointsTaskItemBinding) ViewDataBinding.bind(component, view, AppResources.LayoutResources.points_task_item);
  }
}
