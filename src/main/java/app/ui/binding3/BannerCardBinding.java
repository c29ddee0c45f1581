/*
 * Holds direct references to the views of the banner_card layout so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and passes its root to bind, which
 * finds each child by id in a fixed order and builds the instance through the private constructor.
 * bind can also wrap a view inflated elsewhere; it fails with a NullPointerException naming the
 * first id it cannot find.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.community.R;

public final class BannerCardBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the root to CardView, so a layout with any other root class
   * fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView coverImage;

  /**
   * titleText is found under R.id.name_text and subtitleText under R.id.description_text, so the
   * field names do not match the layout ids.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  private BannerCardBinding(@NonNull CardView rootView, @NonNull ImageView coverImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false the inflater returns the layout's own root rather than parent,
    // while parent still supplies layout params; attaching by hand afterwards keeps bind working
    // on that root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCardBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names the missing view: if
    // cover_image is found but name_text is not, the message reports name_text.
    int id;
    missingId: {
      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      return new BannerCardBinding((CardView) rootView, coverImage, titleText, subtitleText,
          priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
