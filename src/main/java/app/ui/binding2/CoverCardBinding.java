/*
 * Wraps an inflated card layout whose root is a CardView and holds its divider, two icons, a cover
 * image and one text view. inflate creates the view tree and passes its root to bind. bind finds
 * each child by id in order and raises an exception naming the first id that is absent. Instances
 * come only from bind, so every field refers to a view that was present.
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

import app.ui.R;

public final class CoverCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView titleText;

  private CoverCardBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView avatar, @NonNull ImageView likeIcon,
      @NonNull ShapeableImageView coverImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.avatar = avatar;
    this.likeIcon = likeIcon;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the card view itself, and a given parent only
    // supplies layout parameters; addView attaches it afterwards when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cover_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // On a missing child the block is left with id set to that child's id, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.card_divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView likeIcon = (ImageView) rootView.findViewById(id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.poster_image;
      // The cast precedes the null test, so a view of a type other than ShapeableImageView under
      // this id throws ClassCastException rather than the missing-view error.
      ShapeableImageView coverImage = (ShapeableImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a CardView, or this cast
      // throws.
      return new CoverCardBinding((CardView) rootView, divider, avatar, likeIcon, coverImage,
          titleText);
    }
    // For example, if the poster_image lookup fails, id still holds R.id.poster_image, and the
    // message ends with that id's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
