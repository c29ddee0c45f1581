/*
 * Gives typed access to the item_image_text layout: the root ConstraintLayout, a center image and
 * a label. inflate creates the view unattached, adds it to the parent when asked, and passes it to
 * bind. bind looks up the two children in order and throws, naming the first one it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

public final class ItemImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView center;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  private ItemImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView center, @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.center = center;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. It must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(AppResources.LayoutResources.item_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, not a child, so rootView and container are the same object
      // and the root must be a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in order. If center_image is missing, label_text is never checked and the
      // exception names center_image.
      id = AppResources.IdResources.center_image;
      ImageView center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = AppResources.IdResources.label_text;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new ItemImageTextBinding((ConstraintLayout) rootView, container, center, label);
    }
    // id holds the id of whichever lookup broke out, so the message gives that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
