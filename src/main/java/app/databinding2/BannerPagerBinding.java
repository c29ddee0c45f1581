/*
 * Holds typed references to the banner_pager layout's views: a ConstraintLayout root with an
 * ImageView, a TextView and a ViewPager2. The inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id and throws with the resource name of the first one missing.
 * It constructs the instance only after that, so a returned binding never holds a null view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.R;

public final class BannerPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView titleText;

  private BannerPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ViewPager2 pager, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.pager = pager;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. attachToRoot
    // stays false and attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.banner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // titleText comes from pager_title and pager from view_pager, so field and id names differ
      // here.
      id = R.id.pager_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new BannerPagerBinding((ConstraintLayout) rootView, icon, pager, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
