/*
 * Wraps the dialog_buttons layout as typed fields: a LinearLayout root holding a positive button,
 * a negative button and a message text. inflate builds the tree, attaches it to the parent itself
 * when asked, and passes the root to bind. bind resolves the three children by id and either
 * constructs the binding or throws, naming the first id it could not find.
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

import app.binding.AppResources;

public final class DialogButtonsBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView messageText;

  private DialogButtonsBinding2(@NonNull LinearLayout rootView, @NonNull Button positiveButton,
      @NonNull Button negativeButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only lends layout parameters. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.LayoutResources.dialog_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonsBinding2 bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block reports that one. For example, if dialog_negative is absent,
    // dialog_message is never searched and the error names dialog_negative.
    missingId: {
      id = AppResources.IdResources.dialog_positive;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = AppResources.IdResources.dialog_negative;
      Button negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = AppResources.IdResources.dialog_message;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      return new DialogButtonsBinding2((LinearLayout) rootView, positiveButton, negativeButton,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
