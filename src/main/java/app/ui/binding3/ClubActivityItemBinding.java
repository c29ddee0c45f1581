/*
 * Holds direct references to the child views of one club activity item layout, so callers can fill
 * them without repeated lookups. A binding comes from inflate, which builds the layout and then
 * delegates to bind, or from bind on an already inflated view. Bind resolves all ten children in
 * order and throws an exception naming the first absent id, so a returned binding has every field
 * set.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.community.R2;

public final class ClubActivityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView ribbon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView goButton;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tag;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ClubActivityItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage,
      @NonNull TextView ribbon, @NonNull TextView time, @NonNull TextView description,
      @NonNull TextView goButton, @NonNull TextView price, @NonNull TextView name,
      @NonNull TextView date, @NonNull TextView status, @NonNull TextView tag) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.ribbon = ribbon;
    this.time = time;
    this.description = description;
    this.goButton = goButton;
    this.price = price;
    this.name = name;
    this.date = date;
    this.status = status;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the parent still supplies
    // layout parameters. When attachToParent is true the parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R2.layout.club_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubActivityItemBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing ends in the exception below.
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id still holds
    // the view that was not found.
    missingId: {
      id = R2.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R2.id.ribbon;
      TextView ribbon = rootView.findViewById(id);
      if (ribbon == null) {
        break missingId;
      }

      id = R2.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R2.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R2.id.go_button;
      TextView goButton = rootView.findViewById(id);
      if (goButton == null) {
        break missingId;
      }

      id = R2.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R2.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R2.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R2.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R2.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other view type fails this cast with a
      // ClassCastException even if all children exist.
      return new ClubActivityItemBinding((ConstraintLayout) rootView, coverImage, ribbon, time,
          description, goButton, price, name, date, status, tag);
    }
    // Turns the numeric id into its resource name for the message; for example, a layout lacking
    // the price view yields a message ending in that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
