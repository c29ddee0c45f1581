/*
 * Wraps the badged_icon layout. inflate builds the view tree and passes its root to bind, which
 * finds the icon and the count views by id. bind stores them, together with the root LinearLayout,
 * in an immutable holder that callers read through the public fields and getRoot.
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

public final class BadgedIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView badgeView;

  private BadgedIconBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconView,
      @NonNull TextView badgeView) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.badgeView = badgeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BadgedIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgedIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The addView below does the
    // attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.badged_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgedIconBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the exception names the first view that is
    // missing. For example, if only the icon is found, the message names R.id.count.
    int id = R.id.badgeIcon;
    ImageView iconView = rootView.findViewById(id);
    if (iconView != null) {
      id = R.id.count;
      TextView badgeView = rootView.findViewById(id);
      if (badgeView != null) {
        return new BadgedIconBinding((LinearLayout) rootView, iconView, badgeView);
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
