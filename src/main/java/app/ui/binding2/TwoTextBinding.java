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
 * Holds the two text children of the twoText layout.
 */
public final class TwoTextBinding implements ViewBinding {
  @j0
  private final ConstraintLayout root;

  @j0
  public final TextView titleText;

  @j0
  public final TextView priceText;

  private TwoTextBinding(@j0 ConstraintLayout root, @j0 TextView titleText,
      @j0 TextView priceText) {
    this.root = root;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  @Override
  @j0
  public ConstraintLayout a() {
    return root;
  }

  @j0
  public static TwoTextBinding inflate(@j0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0
  public static TwoTextBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the ConstraintLayout root. Attaching is a separate
    // step.
    View root = inflater.inflate(AppResources.LayoutResources.twoText, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @j0
  public static TwoTextBinding bind(@j0 View rootView) {
    // Every child is required; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out with id set to the missing view's id, so getResourceName can
    // name it in the message.
    missingId: {
      id = AppResources.IdResources.twoTitleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdResources.twoPriceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      return new TwoTextBinding((ConstraintLayout) rootView, titleText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
