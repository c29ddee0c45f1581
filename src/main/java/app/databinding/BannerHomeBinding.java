/*
 * Binds the bannerHome layout to typed fields: the inflate overloads build the view tree and hand
 * its root to bind, which finds seven required child views by id and stores them, with the
 * LinearLayout root, in final fields. Because both inflate paths end in bind, no instance exists
 * with a missing view; a layout lacking any looked-up id throws a NullPointerException naming the
 * first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;
import com.youth.banner.Banner;

import app.config.AppResource;

public final class BannerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayoutFirst;

  @NonNull
  public final TabLayout tabLayoutSecond;

  @NonNull
  public final DefaultToolbar toolbar;

  private BannerHomeBinding(@NonNull LinearLayout root, @NonNull Banner banner,
      @NonNull TextView textView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabLayoutFirst,
      @NonNull TabLayout tabLayoutSecond, @NonNull DefaultToolbar toolbar) {
    this.root = root;
    this.banner = banner;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayoutFirst = tabLayoutFirst;
    this.tabLayoutSecond = tabLayoutSecond;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can give the root layout params from it; attaching is
    // done separately below, and with attachToParent true the parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(AppResource.Layout.bannerHome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerHomeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups stop at the first miss, so their order decides the error: with banner and textView
      // both absent, only the banner id is reported.
      id = AppResource.Id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = AppResource.Id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Field and id names differ here: recyclerView is read from homeRecyclerView, and further
      // down tabLayoutFirst from tabLayout and toolbar from homeToolbar.
      id = AppResource.Id.homeRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResource.Id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResource.Id.tabLayout;
      TabLayout tabLayoutFirst = rootView.findViewById(id);
      if (tabLayoutFirst == null) {
        break missingId;
      }

      id = AppResource.Id.tabLayoutSecond;
      TabLayout tabLayoutSecond = rootView.findViewById(id);
      if (tabLayoutSecond == null) {
        break missingId;
      }

      id = AppResource.Id.homeToolbar;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new BannerHomeBinding((LinearLayout) rootView, banner, textView, recyclerView,
          refreshLayout, tabLayoutFirst, tabLayoutSecond, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
