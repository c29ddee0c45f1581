/*
 * Declares typed references to the views of the privilege_activity_hotel_info layout under the
 * data binding library, which, unlike the plain view bindings beside it, also carries a binding
 * component and observed fields. The class is abstract, so its static methods never construct it
 * themselves. They ask ViewDataBinding to inflate or bind the layout, and the library's mapper
 * returns the concrete instance, which is cast back to this type. The overloads without a
 * component fill in DataBindingUtil's default one, so every path ends in either inflateInternal or
 * bind on ViewDataBinding.
 */
package app.binding.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.main.vip.module.R;

import com.xx.common.widget.AlignTextView;
import com.youth.banner.Banner;

public abstract class DetailPageBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  /**
   * AlignTextView comes from the app's common widget package rather than the platform, so this
   * binding depends on that module being on the classpath.
   */
  @NonNull
  public final AlignTextView descriptionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView sellerText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View bottomBar;

  /**
   * Called by the concrete subclass with views it has already located. _localFieldCount tells the
   * ViewDataBinding base how many observed fields it must track. The fields below are assigned
   * only after super returns.
   */
  public DetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CardView cardView, ImageView logoImage, ImageView avatarImage,
      ImageView coverImage, ImageView shareImage, View topDivider, View middleDivider,
      View bottomDivider, Toolbar toolbar, TextView titleText, TextView subtitleText,
      TextView dateText, TextView timeText, AlignTextView descriptionText, TextView priceText,
      TextView originalPriceText, TextView discountText, TextView salesText, TextView stockText,
      TextView shopNameText, TextView sellerText, TextView ratingText, TextView reviewText,
      TextView tagText, TextView addressText, TextView phoneText, TextView remarkText,
      TextView statusText, TextView actionText, View bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardView = cardView;
    this.logoImage = logoImage;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.shareImage = shareImage;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.salesText = salesText;
    this.stockText = stockText;
    this.shopNameText = shopNameText;
    this.sellerText = sellerText;
    this.ratingText = ratingText;
    this.reviewText = reviewText;
    this.tagText = tagText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.remarkText = remarkText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.bottomBar = bottomBar;
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which is null unless the app sets one,
    // and goes through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the data binding mapper, and
    // attachToRoot is passed straight through instead of being handled by hand. The cast throws
    // ClassCastException if this layout id maps to a different binding type.
    return (DetailPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.privilege_activity_hotel_info,
        root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as the single-argument inflate but
    // with an explicit component.
    return (DetailPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.privilege_activity_hotel_info,
        null, false, component);
  }

  public static DetailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to create for a view tree that was inflated
    // without going through data binding.
    return (DetailPageBinding)ViewDataBinding.bind(component, view, R.layout.privilege_activity_hotel_info);
  }
}
