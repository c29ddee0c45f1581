package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.club.AppResources;
import d.b.j0;
import d.b.k0;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a divider view and a text view from the textDivider layout.
 */
public final class TextDividerBinding implements ViewBinding {
  @j0
  private final ConstraintLayout root;

  @j0
  public final View dividerView;

  @j0
  public final TextView nameText;

  private TextDividerBinding(@j0 ConstraintLayout root, @j0 View dividerView,
      @j0 TextView nameText) {
    this.root = root;
    this.dividerView = dividerView;
    this.nameText = nameText;
  }

  @Override
  @j0
  public ConstraintLayout a() {
    return root;
  }

  @j0
  public static TextDividerBinding inflate(@j0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0
  public static TextDividerBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root that bind casts.
    View root = inflater.inflate(AppResources.LayoutResources.textDivider, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @j0
  public static TextDividerBinding bind(@j0 View rootView) {
    // Every child is required; the id of the first missing one is reported.
    int id;
    // Lookups run in order, and the first one that returns null decides which id is reported.
    missingId: {
      id = AppResources.IdResources.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = AppResources.IdResources.priceText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The cast assumes the textDivider root is a ConstraintLayout.
      return new TextDividerBinding((ConstraintLayout) rootView, dividerView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
