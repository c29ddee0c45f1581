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

  @d.b.j0
  public final TextView pointsText;

  @d.b.j0
  public final TextView nameText;

  @d.b.j0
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
  public abstract void setUser(@d.b.k0 PointsUserAppDto user);

  @d.b.k0
  public PointsUserAppDto getUser() {
    return user;
  }

  @d.b.j0
  public static PointsUserBinding inflate(@d.b.j0 LayoutInflater inflater) {
    // No parent is passed, so the inflated view is never attached. The component comes from
    // d.m.l_2.i().
    return inflateDeprecatedNoGroup(inflater, d.m.l_2.i());
  }

  @Deprecated
  @d.b.j0
  public static PointsUserBinding inflateDeprecatedNoGroup(@d.b.j0 LayoutInflater inflater,
      @d.b.k0 Object bindingComponent) {
    return (PointsUserBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutResources.points_user, null, false, bindingComponent);
  }

  @d.b.j0
  public static PointsUserBinding inflate(@d.b.j0 LayoutInflater inflater, @d.b.k0 ViewGroup root,
      boolean attachToRoot) {
    return inflateDeprecated(inflater, root, attachToRoot, d.m.l_2.i());
  }

  @Deprecated
  @d.b.j0
  public static PointsUserBinding inflateDeprecated(@d.b.j0 LayoutInflater inflater,
      @d.b.k0 ViewGroup root, boolean attachToRoot, @d.b.k0 Object bindingComponent) {
    return (PointsUserBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutResources.points_user, root, attachToRoot, bindingComponent);
  }

  public static PointsUserBinding bind(@d.b.j0 View view) {
    return bindDeprecated(view, d.m.l_2.i());
  }

  @Deprecated
  public static PointsUserBinding bindDeprecated(@d.b.j0 View view,
      @d.b.k0 Object bindingComponent) {
    // The cast assumes the view was inflated from points_user.
    return (PointsUserBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutResources.points_user);
  }
}
