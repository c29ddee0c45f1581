package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.club.AppResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two images and two text views from the imageDetail layout. All four are required.
 */
public final class ImageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private ImageDetailBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.root = root;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout a() {
    return root;
  }

  @NonNull
  public static ImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, which is what bind expects to
    // cast.
    View root = inflater.inflate(AppResources.LayoutResources.imageDetail, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailBinding bind(@NonNull View rootView) {
    // Every child is required; the id of the first missing one is reported.
    int id;
    // The id is reassigned before each lookup, so on a break it names exactly the child that was
    // not found. Later children are never looked up.
    missingId: {
      id = AppResources.IdResources.detailImageOne;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = AppResources.IdResources.detailImageTwo;
      ImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = AppResources.IdResources.titleLabel;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdResources.tagText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // Only reached once all four children are found. The root must be a ConstraintLayout or this
      // cast throws.
      return new ImageDetailBinding((ConstraintLayout) rootView, imageOne, imageTwo, titleText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
