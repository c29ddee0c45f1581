/*
 * Wraps the banner_section layout. inflate builds the views and hands the root to bind, which
 * looks up the banner, the title and the subtitle by id in that order. bind keeps them with the
 * root ConstraintLayout. container and getRoot return the same object, because bind casts the root
 * for both.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.feature.module.R;

import com.youth.banner.Banner;

public final class BannerSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private BannerSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull Banner banner, @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.container = container;
    this.banner = banner;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only provides layout params. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.banner_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerSectionBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails with
    // ClassCastException even when every id is present.
    ConstraintLayout container = (ConstraintLayout) rootView;
    int id = R.id.sectionBanner;
    Banner banner = rootView.findViewById(id);
    if (banner != null) {
      id = R.id.sectionTitle;
      TextView titleView = rootView.findViewById(id);
      if (titleView != null) {
        id = R.id.sectionSubtitle;
        TextView subtitleView = rootView.findViewById(id);
        if (subtitleView != null) {
          return new BannerSectionBinding((ConstraintLayout) rootView, container, banner, titleView,
              subtitleView);
        }
      }
    }

    // id holds the last id tried, so the message names the first view missing in lookup order:
    // banner, then title, then subtitle.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
