/*
 * Holds typed references to the views of the photo card layout so callers can reach them without
 * repeated lookups. Callers get an instance from inflate, which builds the layout and forwards to
 * bind, or call bind directly on a view tree they already have. bind checks each required child in
 * turn and fails with the name of the first one it cannot find. The returned object keeps the card
 * root and five child views in final fields, so it reflects one view tree for its whole life.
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

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.AppResources;

public final class CardPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final ShapeableImageView imageAvatar;

  @NonNull
  public final TextView textCaption;

  private CardPhotoBinding(@NonNull CardView rootView, @NonNull View overlay, @NonNull ImageView imageBackground,
      @NonNull ImageView imageThumbnail, @NonNull ShapeableImageView imageAvatar,
      @NonNull TextView textCaption) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.imageBackground = imageBackground;
    this.imageThumbnail = imageThumbnail;
    this.imageAvatar = imageAvatar;
    this.textCaption = textCaption;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the returned root is the
    // layout's own top view rather than the parent; with attachToParent true the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.LayoutResources.cardPhoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPhotoBinding bind(@NonNull View rootView) {
    // overlay is bound to the photoOverlay ID, which is separate from the cardOverlay ID used by
    // ClubCardItemBinding.
    int i = AppResources.IdResources.photoOverlay;
    // i is reused for every lookup so that, when a lookup fails, it still holds the ID that came
    // back null for the error message.
    View overlay = rootView.findViewById(i);
    if (overlay != null) {
      i = AppResources.IdResources.imageBackground;
      ImageView imageBackground = rootView.findViewById(i);
      if (imageBackground != null) {
        i = AppResources.IdResources.imageThumbnail;
        ImageView imageThumbnail = rootView.findViewById(i);
        if (imageThumbnail != null) {
          i = AppResources.IdResources.imageAvatar;
          ShapeableImageView imageAvatar = rootView.findViewById(i);
          if (imageAvatar != null) {
            i = AppResources.IdResources.textCaption;
            TextView textCaption = rootView.findViewById(i);
            if (textCaption != null) {
              // The root view itself must be a CardView; any other type fails this cast with a
              // ClassCastException even when every child was found.
              return new CardPhotoBinding((CardView) rootView, overlay, imageBackground,
                  imageThumbnail, imageAvatar, textCaption);
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. If, say, imageThumbnail is absent, i holds its ID
    // and the message ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
