/*
 * Looks up the image and check box of the imageSelectItem layout and holds them with its
 * ConstraintLayout root. Either inflate overload inflates the layout detached, adds it to the
 * parent only on request, and passes the root to bind. bind looks up each child in turn and throws
 * if one is absent, so a returned binding always has both views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the image and its check box from the imageSelectItem layout. Both are required.
 */
public final class ImageSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CheckBox checkBox;

  private ImageSelectItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView image,
      @NonNull CheckBox checkBox) {
    this.root = root;
    this.image = image;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root itself rather than the parent, which is what bind
    // expects. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutResources.imageSelectItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. For
    // example, if image is found but checkBox is not, the message names the checkBox ID.
    missingId: {
      id = AppResources.IdResources.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.IdResources.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      return new ImageSelectItemBinding((ConstraintLayout) rootView, image, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
