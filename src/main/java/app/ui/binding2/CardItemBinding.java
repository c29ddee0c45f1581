/*
 * Binds the card item layout, whose root is a CardView, to one ImageView and two TextViews found
 * by id. inflate inflates without attaching, optionally adds the root to the parent, and delegates
 * to bind, which returns a binding only if every lookup succeeds.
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

public final class CardItemBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private CardItemBinding(@NonNull CardView rootView, @NonNull ImageView image, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
      View root = inflater.inflate(AppResources.LayoutResources.cardItem, parent, false);
      // The root is added only after inflation, so parent must be non-null whenever attachToParent
      // is true.
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
      // Records the id of the lookup in progress so the exception can name the first missing view.
      // Views after it are not searched.
      int id;
      ImageView image = rootView.findViewById((id = AppResources.IdResources.cardImage));
      if (image != null) {
          TextView subtitleText = rootView.findViewById((id = AppResources.IdResources.cardTitle));
          if (subtitleText != null) {
              TextView titleText = rootView.findViewById((id = AppResources.IdResources.cardSubtitle));
              if (titleText != null) {
                  // The cast requires the layout's root to be a CardView; any other root type
                  // throws ClassCastException.
                  return new CardItemBinding((CardView) rootView, image, subtitleText, titleText);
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
