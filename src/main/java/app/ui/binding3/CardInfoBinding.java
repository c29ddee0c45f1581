/*
 * Binds the card_info layout, whose root is a CardView, to eleven child views: a title, three
 * divider Views and seven more TextViews. inflate creates the view tree and delegates to bind.
 * bind resolves each id in turn and keeps the current one in a local, so the first absent view can
 * be named in the NullPointerException it throws. Only when all eleven are found does the private
 * constructor run, so every public field is non-null for as long as the binding exists.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.community.R;

public final class CardInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up by the card_title id.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private CardInfoBinding(@NonNull CardView rootView, @NonNull TextView titleText,
      @NonNull View topDivider, @NonNull View middleDivider, @NonNull View bottomDivider,
      @NonNull TextView nameText, @NonNull TextView ageText, @NonNull TextView phoneText,
      @NonNull TextView emailText, @NonNull TextView addressText, @NonNull TextView noteText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.nameText = nameText;
    this.ageText = ageText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.addressText = addressText;
    this.noteText = noteText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given LayoutParams derived from a
   * parent.
   */
  @NonNull
  public static CardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so the inflated CardView comes back as
    // root.
    View root = inflater.inflate(R.layout.card_info, parent, false);
    // Attaching is done manually after inflation; this needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.

    int id;
    // As an example, with card_title and top_divider present but middle_divider absent, the break
    // happens with id equal to R.id.middle_divider. The eight lookups after it are skipped.
    missingId: {
      id = R.id.card_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.middle_divider;
      View middleDivider = rootView.findViewById(id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.age_text;
      TextView ageText = rootView.findViewById(id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The CardView cast relies on card_info having a CardView at its root.
      return new CardInfoBinding((CardView) rootView, titleText, topDivider, middleDivider,
          bottomDivider, nameText, ageText, phoneText, emailText, addressText, noteText,
          statusText);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
