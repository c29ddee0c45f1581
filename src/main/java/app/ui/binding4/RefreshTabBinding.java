/*
 * Wraps the refresh_tab layout. inflate builds the tree, and bind finds the banner, list, header,
 * refresh layout, tab strip and toolbar by id under the root RelativeLayout. The header is an
 * included layout, so it is stored as its own IncludedLayoutBinding, built from the view found
 * under R.id.header, rather than as a plain view.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.IncludedLayoutBinding;
import app.ui.feature.module.R;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;
import com.youth.banner.Banner;

public final class RefreshTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included header layout; its inner views are reached through this field.
   */
  @NonNull
  public final IncludedLayoutBinding headerBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DefaultToolbar toolbar;

  private RefreshTabBinding(@NonNull RelativeLayout rootLayout, @NonNull Banner banner,
      @NonNull RecyclerView recyclerView, @NonNull IncludedLayoutBinding headerBinding,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabLayout,
      @NonNull DefaultToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.headerBinding = headerBinding;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RefreshTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. The addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshTabBinding bind(@NonNull View rootView) {
    int id = R.id.banner;
    Banner banner = rootView.findViewById(id);
    if (banner != null) {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView != null) {
        id = R.id.header;
        View headerBinding = rootView.findViewById(id);
        if (headerBinding != null) {
          // The nested bind runs as soon as the header view is found, so it happens before the
          // refresh layout, tab and toolbar lookups.
          IncludedLayoutBinding binding_headerBinding = IncludedLayoutBinding.bind(headerBinding);

          id = R.id.refreshLayout;
          SmartRefreshLayout refreshLayout = rootView.findViewById(id);
          if (refreshLayout != null) {
            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout != null) {
              id = R.id.toolbar;
              DefaultToolbar toolbar = rootView.findViewById(id);
              if (toolbar != null) {
                return new RefreshTabBinding((RelativeLayout) rootView, banner, recyclerView,
                    binding_headerBinding, refreshLayout, tabLayout, toolbar);
              }
            }
          }
        }
      }
    }

    // id holds the last id tried, so the message names the first missing view in this order:
    // banner, recyclerView, header, refreshLayout, tabLayout, toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
