/*
 * Finds the nine child views of the profile_header layout, an icon, a divider and seven text
 * views, under a ConstraintLayout root, and keeps them as final fields. inflate creates the layout
 * detached, optionally adds it to a parent, and passes its root to bind. bind checks each id in
 * declaration order and throws on the first one not found, naming it through its resource name.
 */
package app.ui.binding;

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

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Declared as a plain View, so the divider may be any view type in the layout without making the
   * lookup fail.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  private ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull View divider, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView valueText, @NonNull TextView dateText, @NonNull TextView nameText,
      @NonNull TextView statusText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the inflated root rather than the parent,
    // which bind needs. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutResources.profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view about to be looked up, and a break leaves it
    // there. For example, if profile_status_text is absent, the message names that id even though
    // the seven earlier views were found.
    missingId: {
      id = AppResources.IdResources.profile_icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.IdResources.profile_divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.IdResources.profile_title_text;
      // findViewById infers its type from the variable, so a view with this id that is not a
      // TextView throws ClassCastException here instead of breaking to the error path.
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdResources.profile_subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.IdResources.profile_value_text;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = AppResources.IdResources.profile_date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = AppResources.IdResources.profile_name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.IdResources.profile_status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = AppResources.IdResources.profile_detail_text;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException, which happens only after
      // all nine lookups succeed.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, iconImage, divider, titleText,
          subtitleText, valueText, dateText, nameText, statusText, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
