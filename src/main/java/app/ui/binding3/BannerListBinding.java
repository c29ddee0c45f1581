/*
 * Binds the banner_list layout: a LinearLayout root whose banner, RecyclerView, DefaultToolbar and
 * two TextViews are exposed as final fields. Both inflate overloads funnel into bind, which
 * resolves the five views by id in field order. The binding is built only when all five are
 * present, and the first missing id is reported in a NullPointerException.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.community.R;
import com.xx.common.widget.DefaultToolbar;
import com.youth.banner.Banner;

public final class BannerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under the top_toolbar id, so the layout must keep that id for bind to succeed.
   */
  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleText;

  private BannerListBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView recyclerView, @NonNull DefaultToolbar toolbar,
      @NonNull TextView subtitle, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.subtitle = subtitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root view; the parent, if any, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.banner_list, parent, false);
    // A true flag with a null parent throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.

    int id;
    // Lookups run in a fixed order and stop at the first null. With banner and recycler_view
    // present but top_toolbar absent, id ends as R.id.top_toolbar, and subtitle and title_text are
    // never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout, matching the getRoot return type.
      return new BannerListBinding((LinearLayout) rootView, banner, recyclerView, toolbar, subtitle,
          titleText);
    }
    // The message carries the resolved resource name of whichever id was being looked up at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
