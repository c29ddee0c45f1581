/*
 * Wraps the banner_toolbar layout, whose root must be a LinearLayout, and exposes its Banner
 * carousel and toolbar. inflate creates the layout and hands the root to bind, which looks up both
 * children by id and throws a NullPointerException naming the first one absent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.community.R;

import com.xx.common.widget.DefaultToolbar;
import com.youth.banner.Banner;

public final class BannerToolbarBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final DefaultToolbar toolbar;

  private BannerToolbarBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull DefaultToolbar toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root, not parent; parent is added to
    // by hand only when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.banner_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The toolbar field is filled from R.id.top_toolbar, not from an id named toolbar.
      id = R.id.top_toolbar;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new BannerToolbarBinding((LinearLayout) rootView, banner, toolbar);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
