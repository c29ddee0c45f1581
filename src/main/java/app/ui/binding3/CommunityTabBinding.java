/*
 * Gives typed access to the community_tab layout, a LinearLayout root with a banner, header card,
 * content area, frame container, tab layout and toolbar. Both inflate overloads lead into bind,
 * which looks up six ids in order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import app.community.R2;
import com.xx.common.widget.DefaultToolbar;
import com.youth.banner.Banner;

public final class CommunityTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardHeader;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DefaultToolbar toolbar;

  private CommunityTabBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CardView cardHeader, @NonNull ConstraintLayout layoutContent,
      @NonNull FrameLayout frameContainer, @NonNull TabLayout tabLayout,
      @NonNull DefaultToolbar toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardHeader = cardHeader;
    this.layoutContent = layoutContent;
    this.frameContainer = frameContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView below. Passing parent here only gives the root its
    // layout params, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R2.layout.community_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTabBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value, the id that failed, survives the break.
    int id;
    missingId: {
      id = R2.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R2.id.card_header;
      CardView cardHeader = (CardView) rootView.findViewById(id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R2.id.layout_content;
      ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R2.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R2.id.tab_layout;
      // TabLayout is the Material Components widget. A different view class under tab_layout fails
      // this cast rather than reporting a missing view.
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R2.id.toolbar;
      DefaultToolbar toolbar = (DefaultToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new CommunityTabBinding((LinearLayout) rootView, banner, cardHeader, layoutContent,
          frameContainer, tabLayout, toolbar);
    }
    // For example, a layout without frame_container stops at the fourth lookup. tab_layout and
    // toolbar are then never searched, and the message names frame_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
