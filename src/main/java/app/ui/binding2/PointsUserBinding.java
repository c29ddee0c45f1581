package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.PointsUserAppDto;

import app.club.AppResources;

/**
 * Abstract base for the points_user layout. The subclass supplies setUser and all rendering.
 */
public abstract class PointsUserBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView pointsText;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @d.m.c_2
  public PointsUserAppDto user;

  /**
   * The argument order is time, points, name, which differs from the field order. Subclasses pass
   * their array slots in this order.
   */
  public PointsUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText, TextView pointsText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.pointsText = pointsText;
    this.nameText = nameText;
  }

  /**
   * Implementations store the value, which may be null, and mark the binding dirty.
   */
  public abstract void setUser(@androidx.annotation.Nullable PointsUserAppDto user);

  @androidx.annotation.Nullable
  public PointsUserAppDto getUser() {
    return user;
  }

  @androidx.annotation.NonNull
  public static PointsUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated view is never attached. The component comes from
    // d.m.l_2.i().
    return inflateDeprecatedNoGroup(inflater, d.m.l_2.i());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PointsUserBinding inflateDeprecatedNoGroup(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (PointsUserBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutResources.points_user, null, false, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static PointsUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateDeprecated(inflater, root, attachToRoot, d.m.l_2.i());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PointsUserBinding inflateDeprecated(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (PointsUserBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutResources.points_user, root, attachToRoot, bindingComponent);
  }

  public static PointsUserBinding bind(@androidx.annotation.NonNull View view) {
    return bindDeprecated(view, d.m.l_2.i());
  }

  @Deprecated
  public static PointsUserBinding bindDeprecated(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from points_user.
    return (PointsUserBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutResources.points_user);
  }
}
