/*
 * Declares the abstract data-binding class for the user_recycler_favorite_privilege_item layout:
 * it keeps one final reference per view in that layout plus a bindable
 * FavoriteAppDto<ActivityCourseAppDto> that a concrete binding renders through setFavoriteApp.
 * Callers get an instance either by inflating the layout with the static inflate overloads or by
 * wrapping an already inflated root with bind. Both paths go through ViewDataBinding, which maps
 * the layout id to the concrete binding class. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so the layout id is
 * written only in those.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.xx.common.entity.ActivityCourseAppDto;
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.widget.OverflowViewGroup;

import app.usercenter.config.R;

public abstract class AppSwipeItemBinding extends ViewDataBinding {
  @NonNull
  public final View spacer;

  @NonNull
  public final View background;

  @NonNull
  public final View divider;

  @NonNull
  public final View badge;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final OverflowViewGroup tagsGroup;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView statusText;

  @Bindable
  public FavoriteAppDto<ActivityCourseAppDto> mFavoriteApp;

  /**
   * Receives views the concrete binding has already resolved, so the parameter order must match
   * the order it passes them in. _localFieldCount is the number of observable fields the binding
   * tracks and goes straight to ViewDataBinding.
   */
  public AppSwipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spacer, View background, View divider, View badge, ConstraintLayout container,
      ImageView coverImage, ImageView avatar, ImageView icon, Guideline startGuide,
      Guideline endGuide, OverflowViewGroup tagsGroup, SwipeMenuLayout swipeMenu, TextView titleText,
      TextView subtitleText, TextView priceText, TextView dateText, TextView authorText,
      TextView categoryText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.background = background;
    this.divider = divider;
    this.badge = badge;
    this.container = container;
    this.coverImage = coverImage;
    this.avatar = avatar;
    this.icon = icon;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.tagsGroup = tagsGroup;
    this.swipeMenu = swipeMenu;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.authorText = authorText;
    this.categoryText = categoryText;
    this.statusText = statusText;
  }

  /**
   * Abstract here; the concrete binding for the layout supplies the logic that stores the item and
   * updates the views.
   */
  public abstract void setFavoriteApp(@Nullable FavoriteAppDto<ActivityCourseAppDto> FavoriteApp);

  @Nullable
  public FavoriteAppDto<ActivityCourseAppDto> getFavoriteApp() {
    return mFavoriteApp;
  }

  @NonNull
  public static AppSwipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through DataBindingUtil and is null when
    // none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppSwipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppSwipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies the layout params for the inflated view even if
    // attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_recycler_favorite_privilege_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppSwipeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_recycler_favorite_privilege_item, null, false, component);
  }

  public static AppSwipeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppSwipeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated user_recycler_favorite_privilege_item; the
    // binding ViewDataBinding returns is cast to this type.
    return (AppSwipeItemBinding)ViewDataBinding.bind(component, view, R.layout.user_recycler_favorite_privilege_item);
  }
}
