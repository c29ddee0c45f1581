/*
 * Gives typed access to a card layout whose only required child is an image, created either by
 * inflating that layout or by binding a view already inflated from it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.AppResources;

public final class CardImageBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final android.widget.ImageView cardImage;

  private CardImageBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull android.widget.ImageView cardImage) {
    this.rootView = rootView;
    this.cardImage = cardImage;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static app.ui.binding2.CardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind receives the card root rather than the parent. parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static app.ui.binding2.CardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutResources.cardImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static app.ui.binding2.CardImageBinding bind(@NonNull View rootView) {
    int id = AppResources.IdResources.cardImage;
    android.widget.ImageView cardImage = rootView.findViewById(id);
    // A layout without the image fails here, with the full resource name of its id, rather than
    // later on a null view.
    if (cardImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CardImageBinding((androidx.cardview.widget.CardView) rootView, cardImage);
  }
}
