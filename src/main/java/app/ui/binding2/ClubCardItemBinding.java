/*
 * Binds the club card item layout to one object holding its card root and twenty child views,
 * ranging from image slots and two linear containers to a progress bar and nine text fields.
 * inflate creates the layout unattached, optionally adds it to a parent, and hands the root to
 * bind. bind looks up every child by ID in a fixed order and either builds the binding or throws,
 * naming the first missing ID. Field names do not all match the IDs they come from: the fourth,
 * fifth and sixth detail text fields are read from the textInfo, textExtra and textCaption IDs.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.AppResources;

public final class ClubCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Filled from the cardOverlay ID, not the photoOverlay ID that the photo card binding uses.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout layoutStart;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeableImageView imagePhoto;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textDetail1;

  @NonNull
  public final TextView textDetail2;

  @NonNull
  public final TextView textDetail3;

  /**
   * Bound from the textInfo ID, which the form screen binding also reads into its seventh label;
   * each binding searches only its own root view, so the two lookups do not interfere.
   */
  @NonNull
  public final TextView textDetail4;

  /**
   * Bound from the textExtra ID rather than from an ID named after the field.
   */
  @NonNull
  public final TextView textDetail5;

  /**
   * Bound from the textCaption ID, the same ID the photo card binding uses for its caption.
   */
  @NonNull
  public final TextView textDetail6;

  @NonNull
  public final TextView textDetail7;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ClubCardItemBinding(@NonNull CardView rootView, @NonNull View overlay, @NonNull ImageView imageTop,
      @NonNull ImageView imageBottom, @NonNull ImageView imageCover, @NonNull ImageView imageIcon,
      @NonNull ImageView imageBadge, @NonNull FrameLayout frameContainer, @NonNull LinearLayout layoutStart,
      @NonNull LinearLayout layoutEnd, @NonNull ProgressBar progressBar, @NonNull ShapeableImageView imagePhoto,
      @NonNull TextView textTitle, @NonNull TextView textSubtitle, @NonNull TextView textDetail1,
      @NonNull TextView textDetail2, @NonNull TextView textDetail3, @NonNull TextView textDetail4,
      @NonNull TextView textDetail5, @NonNull TextView textDetail6, @NonNull TextView textDetail7) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.imageCover = imageCover;
    this.imageIcon = imageIcon;
    this.imageBadge = imageBadge;
    this.frameContainer = frameContainer;
    this.layoutStart = layoutStart;
    this.layoutEnd = layoutEnd;
    this.progressBar = progressBar;
    this.imagePhoto = imagePhoto;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textDetail1 = textDetail1;
    this.textDetail2 = textDetail2;
    this.textDetail3 = textDetail3;
    this.textDetail4 = textDetail4;
    this.textDetail5 = textDetail5;
    this.textDetail6 = textDetail6;
    this.textDetail7 = textDetail7;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so that inflate returns this layout's root, which bind
    // then casts to CardView; passing true would return the parent instead, and the cast would
    // break. Adding the root to the parent happens on the next line.
    View root = inflater.inflate(AppResources.LayoutResources.cardItem, parent, false);
    // A true flag with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubCardItemBinding bind(@NonNull View rootView) {
    // i holds the ID of the most recent lookup, so after a null result the code below can still
    // report which view was missing.
    int i = AppResources.IdResources.cardOverlay;
    View overlay = rootView.findViewById(i);
    if (overlay != null) {
      i = AppResources.IdResources.imageTop;
      ImageView imageTop = rootView.findViewById(i);
      if (imageTop != null) {
        i = AppResources.IdResources.imageBottom;
        ImageView imageBottom = rootView.findViewById(i);
        if (imageBottom != null) {
          i = AppResources.IdResources.imageCover;
          ImageView imageCover = rootView.findViewById(i);
          if (imageCover != null) {
            i = AppResources.IdResources.imageIcon;
            ImageView imageIcon = rootView.findViewById(i);
            if (imageIcon != null) {
              i = AppResources.IdResources.imageBadge;
              ImageView imageBadge = rootView.findViewById(i);
              if (imageBadge != null) {
                i = AppResources.IdResources.frameContainer;
                FrameLayout frameContainer = rootView.findViewById(i);
                if (frameContainer != null) {
                  i = AppResources.IdResources.layoutStart;
                  LinearLayout layoutStart = rootView.findViewById(i);
                  if (layoutStart != null) {
                    i = AppResources.IdResources.layoutEnd;
                    LinearLayout layoutEnd = rootView.findViewById(i);
                    if (layoutEnd != null) {
                      i = AppResources.IdResources.progressBar;
                      ProgressBar progressBar = rootView.findViewById(i);
                      if (progressBar != null) {
                        i = AppResources.IdResources.imagePhoto;
                        ShapeableImageView imagePhoto = rootView.findViewById(i);
                        if (imagePhoto != null) {
                          i = AppResources.IdResources.textTitle;
                          TextView textTitle = rootView.findViewById(i);
                          if (textTitle != null) {
                            i = AppResources.IdResources.textSubtitle;
                            TextView textSubtitle = rootView.findViewById(i);
                            if (textSubtitle != null) {
                              i = AppResources.IdResources.textDetail1;
                              TextView textDetail1 = rootView.findViewById(i);
                              if (textDetail1 != null) {
                                i = AppResources.IdResources.textDetail2;
                                TextView textDetail2 = rootView.findViewById(i);
                                if (textDetail2 != null) {
                                  i = AppResources.IdResources.textDetail3;
                                  TextView textDetail3 = rootView.findViewById(i);
                                  if (textDetail3 != null) {
                                    // The fourth detail field is looked up by textInfo; if the
                                    // layout lacks that ID, bind fails at this step and names it.
                                    i = AppResources.IdResources.textInfo;
                                    TextView textDetail4 = rootView.findViewById(i);
                                    if (textDetail4 != null) {
                                      i = AppResources.IdResources.textExtra;
                                      TextView textDetail5 = rootView.findViewById(i);
                                      if (textDetail5 != null) {
                                        // textCaption feeds textDetail6. Lookup order matters only
                                        // for which ID the error reports, since the first missing
                                        // view ends the search.
                                        i = AppResources.IdResources.textCaption;
                                        TextView textDetail6 = rootView.findViewById(i);
                                        if (textDetail6 != null) {
                                          i = AppResources.IdResources.textDetail7;
                                          TextView textDetail7 = rootView.findViewById(i);
                                          if (textDetail7 != null) {
                                            // The root must itself be a CardView, or this cast
                                            // throws ClassCastException even though all twenty
                                            // children were found.
                                            return new ClubCardItemBinding((CardView) rootView, overlay,
                                                imageTop, imageBottom, imageCover, imageIcon,
                                                imageBadge, frameContainer, layoutStart, layoutEnd,
                                                progressBar, imagePhoto, textTitle, textSubtitle,
                                                textDetail1, textDetail2, textDetail3, textDetail4,
                                                textDetail5, textDetail6, textDetail7);
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if imageBadge is absent, the chain stops after imageIcon with i holding the
    // imageBadge ID. The message names that ID, and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
