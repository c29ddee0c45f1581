/*
 * Binds the compact card item layout, rooted at a CardView, to an image and two text views found
 * by id. Its structure matches the card item binding, but it inflates a different layout and uses
 * its own ids for two of the three views, sharing the third id with the card item binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

public final class CompactCardItemBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private CompactCardItemBinding(@NonNull CardView rootView, @NonNull ImageView image, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static CompactCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompactCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
      // A given parent only supplies layout parameters here. The root is added to it afterward
      // only when attachToParent is true, and that case needs a non-null parent.
      View root = inflater.inflate(AppResources.LayoutResources.compactCardItem, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
  }

  @NonNull
  public static CompactCardItemBinding bind(@NonNull View rootView) {
      // Tracks the id being looked up so the thrown message names the first missing view.
      int id;
      ImageView image = rootView.findViewById((id = AppResources.IdResources.compactCardImage));
      if (image != null) {
          TextView subtitleText = rootView.findViewById((id = AppResources.IdResources.compactCardTitle));
          if (subtitleText != null) {
              TextView titleText = rootView.findViewById((id = AppResources.IdResources.cardSubtitle));
              if (titleText != null) {
                  // The layout's root must be a CardView for this cast to succeed.
                  return new CompactCardItemBinding((CardView) rootView, image, subtitleText, titleText);
              }
          }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
