/*
 * Declares the data-binding holder for a favorite list item: typed references to the views of the
 * item layout, one bindable favoriteApp value, and static factories. The factories go through
 * ViewDataBinding with the favorite_item layout ID, and the library picks the implementation for
 * that layout, which supplies setFavoriteApp. Callers inflate or bind first, then hand in the data
 * through setFavoriteApp. Overloads without a component pass the default one from DataBindingUtil.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.xx.common.entity.ActivityCourseAppDto;
import com.xx.common.entity.FavoriteAppDto;

import app.usercenter.config.AppResources;

public abstract class FavoriteItemBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ShapeableImageView shapedImage;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView extraText;

  @Bindable
  public FavoriteAppDto<ActivityCourseAppDto> favoriteApp;

  /**
   * Stores each view it is given, unchanged; the subclass resolves them and must pass them in
   * exactly this order, and _localFieldCount sizes the base class's table of observed fields.
   */
  public FavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ConstraintLayout rootLayout, ImageView avatarImage, ImageView logoImage,
      ImageView arrowImage, ImageView statusImage, ImageView badgeImage, ImageView coverImage,
      FrameLayout frameContainer, LinearLayout leftContainer, LinearLayout rightContainer,
      ProgressBar loadingProgress, ShapeableImageView shapedImage, SwipeMenuLayout swipeLayout,
      TextView titleText, TextView subtitleText, TextView priceText, TextView timeText,
      TextView countText, TextView tagText, TextView noteText, TextView actionText,
      TextView statusText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.arrowImage = arrowImage;
    this.statusImage = statusImage;
    this.badgeImage = badgeImage;
    this.coverImage = coverImage;
    this.frameContainer = frameContainer;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.loadingProgress = loadingProgress;
    this.shapedImage = shapedImage;
    this.swipeLayout = swipeLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.countText = countText;
    this.tagText = tagText;
    this.noteText = noteText;
    this.actionText = actionText;
    this.statusText = statusText;
    this.extraText = extraText;
  }

  /**
   * Binds a view tree already inflated from the favorite_item layout, using the default component.
   */
  public static FavoriteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets the library choose the implementation for this layout; the cast is needed
    // because the base bind returns ViewDataBinding.
    return (FavoriteItemBinding)bind(component, view, AppResources.LayoutIds.favorite_item);
  }

  @Deprecated
  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, adding the new view to root only when
    // attachToRoot is true.
    return (FavoriteItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.favorite_item, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred entry point: it forwards to the deprecated overload with the default component, so
    // both paths share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters of the layout's root element are not resolved
    // against any container.
    return (FavoriteItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.favorite_item, null, false, component);
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract so the implementation can mark its state dirty and schedule a rebind; writing the
   * public field directly runs none of that logic.
   */
  public abstract void setFavoriteApp(@Nullable FavoriteAppDto<ActivityCourseAppDto> favoriteApp);

  @Nullable
  public FavoriteAppDto<ActivityCourseAppDto> getFavoriteApp() {
    // Returns what the field holds, which is null until something assigns it.
    return favoriteApp;
  }
}
