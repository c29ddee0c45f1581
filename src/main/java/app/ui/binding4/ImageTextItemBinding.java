/*
 * Wraps the views of the image_text_item layout: an icon, a label and the outer LinearLayout.
 * inflate builds the tree and calls bind, which looks up the icon and the label by ID. bind throws
 * naming the first one it does not find. The root must be a LinearLayout, and it also serves as
 * the textLayout field.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.shop.config.R;

public final class ImageTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same view as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  private ImageTextItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout textLayout,
      @NonNull ImageView iconImage, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.textLayout = textLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent, and addView
    // attaches it only on request. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.image_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so the exception below can name the view that failed.
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is cast and used as textLayout. A root that is not
      // a LinearLayout throws ClassCastException.
      LinearLayout textLayout = (LinearLayout) rootView;

      id = R.id.labelText;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      return new ImageTextItemBinding((LinearLayout) rootView, textLayout, iconImage, labelText);
    }
    // Reached only on a break. For example, a missing label leaves id as R.id.labelText, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
