/*
 * Holds typed references to the ten child views of the form_check layout under a FrameLayout root.
 * These are a checkbox, three text inputs with their TextInputLayout wrappers, an image and two
 * TextViews. inflate builds the tree and passes it to bind. bind checks the ids one by one in a
 * fixed order and throws on the first missing one with its resource name. It builds the binding
 * only when all ten exist.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.R;

public final class FormCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  private FormCheckBinding(@NonNull FrameLayout rootView, @NonNull CheckBox agreeCheckBox,
      @NonNull AppCompatEditText codeInput, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatEditText phoneInput, @NonNull ImageView avatar, @NonNull TextView errorText,
      @NonNull TextView hintText, @NonNull TextInputLayout codeLayout,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout phoneLayout) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.codeInput = codeInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.avatar = avatar;
    this.errorText = errorText;
    this.hintText = hintText;
    this.codeLayout = codeLayout;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the inflated root take layout params
    // from that parent. When attaching is asked for, addView does it afterwards, and a null parent
    // would fail there.
    View root = inflater.inflate(R.layout.form_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormCheckBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.agree_check_box;
      CheckBox agreeCheckBox = rootView.findViewById(id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      // The inputs come from positional ids: nameInput from first_input, phoneInput from
      // second_input and codeInput from third_input. The TextInputLayouts follow the same first,
      // second, third order.
      id = R.id.first_input;
      AppCompatEditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.second_input;
      AppCompatEditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.third_input;
      AppCompatEditText codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.first_input_layout;
      TextInputLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.second_input_layout;
      TextInputLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.third_input_layout;
      TextInputLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      // avatar is bound from icon_image, the same id BannerPagerBinding uses for its icon.
      id = R.id.icon_image;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the lookup order. The three
      // AppCompatEditText and three TextInputLayout arguments share types, so a swap compiles but
      // binds the wrong view.
      return new FormCheckBinding((FrameLayout) rootView, agreeCheckBox, codeInput, nameInput,
          phoneInput, avatar, errorText, hintText, codeLayout, nameLayout, phoneLayout);
    }
    // id still holds the last id tried. For example, if the checkbox and all three inputs exist
    // but first_input_layout does not, the error names first_input_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
