/*
 * Gives typed access to a card item holding two inner cards, three images, three text views and a
 * divider. Both inflate overloads end in bind, which checks the nine required children one after
 * another. It stops at the first one that is absent and reports its resource name in a
 * NullPointerException. When all nine are present, the holder keeps them in final fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.AppResources;

public final class ItemCardBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Outer card of the layout, distinct from firstCard and secondCard, which are children found by
   * id.
   */
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final androidx.cardview.widget.CardView firstCard;

  @NonNull
  public final androidx.cardview.widget.CardView secondCard;

  @NonNull
  public final android.widget.ImageView firstImage;

  @NonNull
  public final android.widget.ImageView secondImage;

  @NonNull
  public final android.widget.ImageView thirdImage;

  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView thirdText;

  /**
   * Typed as a plain View, so any view class can serve at this id.
   */
  @NonNull
  public final android.view.View divider;

  private ItemCardBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull androidx.cardview.widget.CardView firstCard,
      @NonNull androidx.cardview.widget.CardView secondCard,
      @NonNull android.widget.ImageView firstImage,
      @NonNull android.widget.ImageView secondImage,
      @NonNull android.widget.ImageView thirdImage,
      @NonNull android.widget.TextView firstText,
      @NonNull android.widget.TextView secondText,
      @NonNull android.widget.TextView thirdText,
      @NonNull android.view.View divider) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static app.ui.binding2.ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent provides layout parameters only, and the view is added by hand afterwards, so bind gets
   * the card root rather than the parent. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static app.ui.binding2.ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutResources.itemCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static app.ui.binding2.ItemCardBinding bind(@NonNull View view) {
    // A missing view breaks out of the block to the error below.
    int id;
    // The nine lookups run in a fixed order, and a break leaves id at the failed lookup. For
    // example, a missing secondImage stops the block after the two cards and firstImage have been
    // found.
    missingId: {
      id = AppResources.IdResources.firstCard;
      androidx.cardview.widget.CardView firstCard = view.findViewById(id);
      if (firstCard == null) {
        break missingId;
      }

      id = AppResources.IdResources.secondCard;
      androidx.cardview.widget.CardView secondCard = view.findViewById(id);
      if (secondCard == null) {
        break missingId;
      }

      id = AppResources.IdResources.firstImage;
      android.widget.ImageView firstImage = view.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = AppResources.IdResources.secondImage;
      android.widget.ImageView secondImage = view.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = AppResources.IdResources.thirdImage;
      android.widget.ImageView thirdImage = view.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = AppResources.IdResources.firstText;
      android.widget.TextView firstText = view.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = AppResources.IdResources.secondText;
      android.widget.TextView secondText = view.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = AppResources.IdResources.fourthText;
      android.widget.TextView thirdText = view.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = AppResources.IdResources.divider;
      View divider = view.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The outer view is cast to CardView only here, after every child has been found.
      return new ItemCardBinding((androidx.cardview.widget.CardView) view, firstCard, secondCard,
          firstImage, secondImage, thirdImage, firstText, secondText, thirdText, divider);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
