/*
 * Wraps the labelled_icon layout. inflate builds the view tree and passes its root to bind, which
 * finds the icon and the label by id and keeps them with the root LinearLayout.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.feature.module.R;

public final class LabelledIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  private LabelledIconBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconView,
      @NonNull TextView labelView) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LabelledIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelledIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout gets parent-derived params without being added. The
    // addView below attaches it, and it throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.labelled_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelledIconBinding bind(@NonNull View rootView) {
    int id = R.id.labelIcon;
    ImageView iconView = rootView.findViewById(id);
    if (iconView != null) {
      id = R.id.label;
      TextView labelView = rootView.findViewById(id);
      if (labelView != null) {
        // The root cast throws ClassCastException if the bound view is not a LinearLayout, and it
        // runs only after both lookups succeed.
        return new LabelledIconBinding((LinearLayout) rootView, iconView, labelView);
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
