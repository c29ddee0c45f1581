/*
 * Holds typed references to the card item layout's views: two CardViews, three ImageViews, a
 * divider and seven TextViews under a ConstraintLayout root. Callers get an instance from inflate,
 * or from bind on a view that is already inflated. bind looks each id up in turn and throws with
 * the resource name of the first one it cannot find. The class sets no values; it only spares
 * repeated findViewById calls.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.usercenter.main.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

@NonNull
public final CardView cardPrimary;

@NonNull
public final CardView cardSecondary;

@NonNull
public final ImageView avatarImage;

@NonNull
public final ImageView badgeImage;

@NonNull
public final ImageView logoImage;

@NonNull
public final View divider;

@NonNull
public final TextView titleText;

@NonNull
public final TextView subtitleText;

@NonNull
public final TextView priceText;

@NonNull
public final TextView dateText;

@NonNull
public final TextView statusText;

@NonNull
public final TextView countText;

@NonNull
public final TextView remarkText;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is null.
   */
  private ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardPrimary, @NonNull CardView cardSecondary, @NonNull ImageView avatarImage, @NonNull ImageView badgeImage,
      @NonNull ImageView logoImage, @NonNull View divider, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView dateText,
      @NonNull TextView statusText, @NonNull TextView countText, @NonNull TextView remarkText) {
    this.rootView = rootView;
    this.cardPrimary = cardPrimary;
    this.cardSecondary = cardSecondary;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.logoImage = logoImage;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.countText = countText;
    this.remarkText = remarkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are ignored, and the caller must attach the
    // returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the card root. addView then attaches
    // it when requested, which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the failing id. Success returns from
    // inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.card_primary;
      CardView cardPrimary = rootView.findViewById(id);
      if (cardPrimary == null) {
        break missingId;
      }

      id = R.id.card_secondary;
      CardView cardSecondary = rootView.findViewById(id);
      if (cardSecondary == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is looked up as a plain View, so a view of any type with this id is accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      // Casting rootView needs the layout's root to be a ConstraintLayout, or a ClassCastException
      // is thrown.
      return new ItemCardBinding((ConstraintLayout) rootView, cardPrimary, cardSecondary, avatarImage,
          badgeImage, logoImage, divider, titleText, subtitleText, priceText,
          dateText, statusText, countText, remarkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming its id. For example, a layout
    // without remark_text fails here after the twelve earlier lookups have succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
