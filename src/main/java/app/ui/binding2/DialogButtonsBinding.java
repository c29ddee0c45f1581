/*
 * Gives direct access to a dialog layout whose LinearLayout root contains positive and negative
 * buttons, a message text and a DefaultToolbar. Instances come either from inflate, which creates
 * the layout detached and optionally adds it to a parent before calling bind, or straight from
 * bind on an existing tree. bind requires all four children and throws, naming the first missing
 * ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;

import app.binding.AppResources;

public final class DialogButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final TextView textMessage;

  /**
   * Filled from the dialogToolbar ID, not the general toolbar ID the form screen binding reads.
   */
  @NonNull
  public final DefaultToolbar toolbar;

  private DialogButtonsBinding(@NonNull LinearLayout rootView, @NonNull Button buttonPositive,
      @NonNull Button buttonNegative, @NonNull TextView textMessage, @NonNull DefaultToolbar toolbar) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.buttonNegative = buttonNegative;
    this.textMessage = textMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is this layout's LinearLayout; when attachToParent
    // is true, the parent must be non-null for addView to succeed.
    View root = inflater.inflate(AppResources.LayoutResources.dialogButtons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonsBinding bind(@NonNull View rootView) {
    // Lookups run in the order positive button, negative button, message, toolbar; i keeps the
    // last ID tried for the error path.
    int i = AppResources.IdResources.buttonPositive;
    Button buttonPositive = rootView.findViewById(i);
    if (buttonPositive != null) {
      i = AppResources.IdResources.buttonNegative;
      Button buttonNegative = rootView.findViewById(i);
      if (buttonNegative != null) {
        i = AppResources.IdResources.textMessage;
        TextView textMessage = rootView.findViewById(i);
        if (textMessage != null) {
          i = AppResources.IdResources.dialogToolbar;
          DefaultToolbar toolbar = rootView.findViewById(i);
          if (toolbar != null) {
            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new DialogButtonsBinding((LinearLayout) rootView, buttonPositive, buttonNegative, textMessage,
                toolbar);
          }
        }
      }
    }
    // Example: a layout with both buttons and the message but no dialogToolbar view ends the chain
    // at the toolbar check, so the message names the dialogToolbar resource.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
