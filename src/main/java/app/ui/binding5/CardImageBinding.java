/*
 * Wraps a card layout whose root is a CardView and whose one looked-up child is an ImageView,
 * giving callers typed access to both. inflate builds the view tree, optionally attaches it to a
 * parent, and hands it to bind. bind finds the image by ID and fails at once if it is absent.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.usercenter.config.AppResources;

public final class CardImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  private CardImageBinding(@NonNull CardView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  public static CardImageBinding bind(@NonNull View view) {
    int id = AppResources.ViewIds.card_image_view;
    ImageView imageView = view.findViewById(id);
    if (imageView == null) {
      // The message carries the full resource name of the ID, in the package:type/entry form, so a
      // layout without this child is easy to spot; the cast below assumes the layout's root
      // element is a CardView.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new CardImageBinding((CardView) view, imageView);
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with attachToRoot forced to false and adds the view afterwards, so bind always gets
    // the layout's own root rather than the parent; root must be non-null when attachToRoot is
    // true or addView throws a NullPointerException.
    View view = inflater.inflate(AppResources.LayoutIds.card_image, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
