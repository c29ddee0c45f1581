/*
 * Inflates or wraps the card_item layout and exposes typed references to its image, included bar,
 * header row and four text views. Both inflate overloads end in bind, which finds each child by ID
 * in a fixed order and only then calls the private constructor, so every instance carries all its
 * views non-null. The included bar is kept as the LinearLabelBinding that bind builds from the
 * found view, not as the raw view.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.community.R2;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLabelBinding includedBar;

  @NonNull
  public final RelativeLayout headerRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView badgeText;

  private CardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull LinearLabelBinding includedBar, @NonNull RelativeLayout headerRow,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
      @NonNull TextView badgeText) {
    this.root = rootView;
    this.iconImage = iconImage;
    this.includedBar = includedBar;
    this.headerRow = headerRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand, so parent still supplies
    // LayoutParams either way; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R2.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first ID not found; a layout
      // lacking title_text reports title_text even if later views are also absent.
      id = R2.id.item_image;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R2.id.included_bar;
      View includedBar = rootView.findViewById(id);
      if (includedBar == null) {
        break missingId;
      }
      LinearLabelBinding binding_includedBar = LinearLabelBinding.bind(includedBar);

      id = R2.id.info_row;
      RelativeLayout headerRow = (RelativeLayout) rootView.findViewById(id);
      if (headerRow == null) {
        break missingId;
      }

      id = R2.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Field and ID names differ here: subtitleText comes from price_text, as headerRow comes
      // from info_row and badgeText from tag_text.
      id = R2.id.price_text;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R2.id.value_text;
      TextView valueText = (TextView) rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R2.id.tag_text;
      TextView badgeText = (TextView) rootView.findViewById(id);
      if (badgeText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new CardItemBinding((LinearLayout) rootView, iconImage, binding_includedBar,
          headerRow, titleText, subtitleText, valueText, badgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
