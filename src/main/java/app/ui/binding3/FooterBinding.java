/*
 * Builds the footer binding from a root that is already inflated: bind looks up four required
 * children in a fixed order inside a labeled block and passes them to the constructor. A missing
 * child breaks out of the block, and the exception then names the resource of the last ID tried.
 * No inflate method is offered, so the caller must inflate the layout first.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.community.R;

/**
 * Holds the views of the supermarket's search and cart bar (the footer of restaurant_banner_home):
 * the search field, the cart button and its badge.
 */
public final class FooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerBinding;

  @NonNull
  public final TextView inputField;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView list;

  private FooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerBinding,
      @NonNull TextView inputField, @NonNull TextView submitButton, @NonNull TextView list) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.inputField = inputField;
    this.submitButton = submitButton;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of missingId skips the return, so reaching the throw below always means the ID
    // now in id was not found.
    missingId: {
      id = R.id.header_bar;
      LinearLayout headerBinding = rootView.findViewById(id);
      if (headerBinding == null) {
        break missingId;
      }

      id = R.id.search;
      TextView inputField = rootView.findViewById(id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.shopping_cart;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.cart_badge;
      TextView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a LinearLayout
      // then throws ClassCastException.
      return new FooterBinding((LinearLayout) rootView, headerBinding, inputField, submitButton,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
