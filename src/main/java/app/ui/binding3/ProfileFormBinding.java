/*
 * Binds the profile_form layout, a ConstraintLayout root with a card, two input fields, a divider,
 * a toolbar and four text views. inflate creates the layout and hands its root to bind, which
 * looks up nine ids in order and builds the instance only when all are present; the first one
 * missing is reported in a NullPointerException.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.community.R;

import com.xx.common.widget.DefaultToolbar;

public final class ProfileFormBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.card_top, not under an id named after the field.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText passwordInput;

  /**
   * Typed as plain View, so any view class placed at R.id.divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * hintText is read from R.id.notice_text and errorText from R.id.description_text, so the field
   * names do not follow the ids.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  private ProfileFormBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardContainer,
      @NonNull EditText emailInput, @NonNull EditText passwordInput, @NonNull View divider,
      @NonNull DefaultToolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView hintText, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.divider = divider;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root; parent only supplies layout
    // params. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.profile_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFormBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; if password_input is missing after email_input was
    // found, the exception names password_input.
    int id;
    missingId: {
      id = R.id.card_top;
      CardView cardContainer = rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ProfileFormBinding((ConstraintLayout) rootView, cardContainer, emailInput,
          passwordInput, divider, toolbar, titleText, subtitleText, hintText, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
