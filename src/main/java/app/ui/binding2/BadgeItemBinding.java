/*
 * Holds typed references to the views of the badge item layout, each looked up by id once. inflate
 * inflates the layout without attaching it, adds the root to the parent afterward if asked, and
 * hands the root to bind. bind looks up the eight required children in a fixed order and builds
 * the binding only when all of them are found; otherwise it throws, naming the first missing id.
 * The root must be a ConstraintLayout or the cast in bind fails.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zhy.view.flowlayout.FlowLayout;

import app.binding.AppResources;

public final class BadgeItemBinding implements ViewBinding {

  /**
   * Private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final FlowLayout flowTags;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  private BadgeItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView cardView,
      @NonNull LinearLayout tagContainer, @NonNull FlowLayout flowTags, @NonNull ImageView badgeImage,
      @NonNull TextView titleText, @NonNull TextView dateText, @NonNull TextView statusText,
      @NonNull TextView countText) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.tagContainer = tagContainer;
    this.flowTags = flowTags;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.countText = countText;
  }

  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
      // Inflates with attach forced to false so bind runs on the layout's own root, while a given
      // parent still supplies the layout parameters. The view is added afterward, so parent must
      // be non-null when attachToParent is true.
      View root = inflater.inflate(AppResources.LayoutResources.badgeItem, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
  }

  @NonNull
  public static BadgeItemBinding bind(@NonNull View rootView) {
      // Holds the id of the lookup in progress. When a lookup returns null, the chain falls
      // through with id still set, and the exception reports it. For example, if badgeImage is
      // absent, the message names badgeImage and the later views are never searched.
      int id;
      CardView cardView = rootView.findViewById((id = AppResources.IdResources.cardView));
      if (cardView != null) {
          LinearLayout tagContainer = rootView.findViewById((id = AppResources.IdResources.tagContainer));
          if (tagContainer != null) {
              FlowLayout flowTags = rootView.findViewById((id = AppResources.IdResources.flowTags));
              if (flowTags != null) {
                  ImageView badgeImage = rootView.findViewById((id = AppResources.IdResources.badgeImage));
                  if (badgeImage != null) {
                      TextView titleText = rootView.findViewById((id = AppResources.IdResources.titleText));
                      if (titleText != null) {
                          TextView dateText = rootView.findViewById((id = AppResources.IdResources.dateText));
                          if (dateText != null) {
                              TextView statusText = rootView.findViewById((id = AppResources.IdResources.statusText));
                              if (statusText != null) {
                                  TextView countText = rootView.findViewById((id = AppResources.IdResources.countText));
                                  if (countText != null) {
                                      return new BadgeItemBinding((ConstraintLayout) rootView, cardView, tagContainer, flowTags, badgeImage, titleText, dateText, statusText, countText);
                                  }
                              }
                          }
                      }
                  }
              }
          }
      }
      // Reached only after some lookup returned null. getResourceName turns that id into its
      // resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
