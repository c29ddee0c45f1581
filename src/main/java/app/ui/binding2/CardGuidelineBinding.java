/*
 * Gives typed access to a card layout made of an image, a guideline and four text views, so
 * callers avoid repeated lookups. inflate creates the layout and then calls bind, which looks up
 * each required child by id and builds the holder. The first view that is not found stops the
 * remaining lookups and ends in a NullPointerException that names its id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.AppResources;

public final class CardGuidelineBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Kept private and returned by getRoot typed as the card, so callers need no cast.
   */
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView thirdText;

  @NonNull
  public final android.widget.TextView fourthText;

  private CardGuidelineBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull android.widget.ImageView coverImage,
      @NonNull androidx.constraintlayout.widget.Guideline guideline,
      @NonNull android.widget.TextView firstText,
      @NonNull android.widget.TextView secondText,
      @NonNull android.widget.TextView thirdText,
      @NonNull android.widget.TextView fourthText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.guideline = guideline;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters and the inflater never attaches, so bind always
   * receives the layout's own root. When attachToParent is true, parent must not be null, because
   * addView is called on it.
   */
  @NonNull
  public static CardGuidelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutResources.cardGuideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGuidelineBinding bind(@NonNull View view) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id always holds the id of the last lookup, so after a break it names the missing view, and
    // the lookups after it are skipped.
    missingId: {
      id = AppResources.IdResources.firstImage;
      android.widget.ImageView coverImage = view.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = AppResources.IdResources.guideline;
      androidx.constraintlayout.widget.Guideline guideline = view.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = AppResources.IdResources.labelText;
      android.widget.TextView firstText = view.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = AppResources.IdResources.infoText;
      android.widget.TextView secondText = view.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = AppResources.IdResources.thirdText;
      android.widget.TextView thirdText = view.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = AppResources.IdResources.fourthText;
      android.widget.TextView fourthText = view.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      // The root must itself be a CardView; the cast runs only after all six children have been
      // found.
      return new CardGuidelineBinding((androidx.cardview.widget.CardView) view, coverImage,
          guideline, firstText, secondText, thirdText, fourthText);
    }
    String missingId = view.getResources().getResourceName(id);
    // getResourceName yields the full name in package:type/entry form, so the message identifies
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
