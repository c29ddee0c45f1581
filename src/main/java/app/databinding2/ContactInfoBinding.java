/*
 * Holds typed references to the five TextViews of the contact_info layout under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind looks up each view by id in a fixed
 * order and throws with the resource name of the first one missing. It constructs the binding only
 * once all five are found.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.R;

public final class ContactInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView phoneText;

  private ContactInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressText,
      @NonNull TextView emailText, @NonNull TextView nameText, @NonNull TextView noteText,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.emailText = emailText;
    this.nameText = nameText;
    this.noteText = noteText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      // addressText is read from content_text. This is the only field here whose id does not match
      // its name.
      id = R.id.content_text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      // The constructor takes the views in field order, not lookup order. All five are TextViews,
      // so swapping two arguments here would compile and silently bind the wrong view.
      return new ContactInfoBinding((ConstraintLayout) rootView, addressText, emailText, nameText,
          noteText, phoneText);
    }
    // Reached only through a break, and id still holds the last id tried. If name_text and
    // phone_text were found but content_text was not, the message names content_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
