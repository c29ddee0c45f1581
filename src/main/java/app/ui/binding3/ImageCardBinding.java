/*
 * Binds the image_card layout, a LinearLayout root holding an ImageView, a RelativeLayout and four
 * TextViews, and exposes them as final fields. inflate builds the view tree and hands its root to
 * bind. bind looks each id up in order and constructs the binding only when every view exists. If
 * a lookup fails, the id recorded at that point is turned into a resource name and thrown in a
 * NullPointerException.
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

import app.community.R;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * The RelativeLayout found under the container id; further children can be added to or read from
   * it directly.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView badgeText;

  /**
   * Private, so bind is the only way to obtain a binding and all six views are guaranteed
   * non-null.
   */
  private ImageCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout container, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull TextView timeText, @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.timeText = timeText;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated LinearLayout is what gets bound, with any parent used
    // only for its LayoutParams.
    View root = inflater.inflate(R.layout.image_card, parent, false);
    // Manual attachment; parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.

    int id;
    // id tracks the lookup under way. If icon and container are found but primary_text is not, the
    // block is left with id equal to R.id.primary_text, and the last three views are not searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView badgeText = rootView.findViewById(id);
      if (badgeText == null) {
        break missingId;
      }

      // The LinearLayout cast requires image_card to have that root type.
      return new ImageCardBinding((LinearLayout) rootView, icon, container, primaryText,
          secondaryText, timeText, badgeText);
    }
    // The resource name makes the failure message identify the layout id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
