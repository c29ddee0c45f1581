/*
 * Holds typed references to nine views of the register_form layout under a ConstraintLayout root.
 * These are two text inputs with their TextInputLayout wrappers, an image and four TextViews.
 * inflate builds the tree, and bind looks up each id in a fixed order, throwing with the resource
 * name of the first one missing. The binding exists only when all nine were found.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.R;

public final class RegisterFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView btnLogin;

  private RegisterFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText emailInput, @NonNull AppCompatEditText passwordInput,
      @NonNull ImageView avatar, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout passwordLayout,
      @NonNull TextView tvSendCode, @NonNull TextView btnLogin) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.avatar = avatar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.tvSendCode = tvSendCode;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done below with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.register_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The inputs use the first and third positional ids: first_input for emailInput and
      // third_input for passwordInput. second_input is not looked up in this layout.
      id = R.id.first_input;
      AppCompatEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.third_input;
      AppCompatEditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.first_input_layout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.third_input_layout;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      // avatar is read from header_image, titleText from form_title and subtitleText from
      // content_text.
      id = R.id.header_image;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.form_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // btnLogin is typed as a TextView, so the view carrying btn_login only has to be a TextView
      // or a subclass of it.
      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      // Same-typed neighbours are positional here: the two inputs, the two layouts and the four
      // TextViews. A swapped argument compiles yet binds the wrong view.
      return new RegisterFormBinding((ConstraintLayout) rootView, emailInput, passwordInput,
          avatar, subtitleText, titleText, emailLayout, passwordLayout, tvSendCode, btnLogin);
    }
    // For instance, if every view up to tv_send_code is present but btn_login is absent, id still
    // holds btn_login and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
