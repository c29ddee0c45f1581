/*
 * Gives typed access to the order_item layout: a CardView root holding an icon, two divider views,
 * a LinearLayout and seven TextViews. Its ids come from app.binding.AppResources, unlike the other
 * bindings here, which import app.userprivilege.AppResources. The inflate overloads build the tree
 * and pass it to bind, which looks up each view by id in a fixed order and throws on the first one
 * absent. On success the private constructor stores the references and getRoot returns the card.
 */
package app.binding.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView totalText;

  /**
   * Private, so it is reached only from bind after all eleven lookups succeeded, and each field is
   * therefore non-null.
   */
  private OrderItemBinding(@NonNull CardView rootCard, @NonNull ImageView icon,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView statusText, @NonNull TextView dateText, @NonNull TextView quantityText,
      @NonNull TextView totalText) {
    this.rootCard = rootCard;
    this.icon = icon;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.quantityText = quantityText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so inflate returns the card itself; attaching is done separately by
    // addView. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(AppResources.LayoutRes.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Leaves the loop with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.order_icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The dividers are kept as plain View with no cast, so any view type under these ids is
      // accepted.
      id = AppResources.Id.divider_1;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = AppResources.Id.order_divider;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      id = AppResources.Id.order_content_layout;
      // A view with this id that is not a LinearLayout throws ClassCastException here instead of
      // reaching the missing-view path.
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.Id.order_title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.order_subtitle_text;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.Id.order_price_text;
      TextView priceText = (TextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = AppResources.Id.order_status_text;
      TextView statusText = (TextView) rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = AppResources.Id.order_date_text;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = AppResources.Id.order_quantity_text;
      TextView quantityText = (TextView) rootView.findViewById(id);
      if (quantityText == null) {
        break missingId;
      }

      id = AppResources.Id.order_total_text;
      TextView totalText = (TextView) rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a CardView.
      return new OrderItemBinding((CardView) rootView, icon, firstDivider, secondDivider,
          contentLayout, titleText, subtitleText, priceText, statusText, dateText, quantityText,
          totalText);
    }
    // For example, if order_date_text is absent, the first eight lookups pass, id holds that id,
    // and the message ends with its resource name. The two views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
