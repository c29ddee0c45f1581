/*
 * Binds layout R.layout.F0, which has a RelativeLayout root, to a RecyclerView,
 * SmartRefreshLayout, TabLayout, DefaultToolbar and title TextView. Either inflate overload builds
 * the tree and calls bind. Bind looks the five ids up in a fixed order and throws with the
 * resource name of the first one missing. Only when all are found does the private constructor
 * store them, so every field of a returned instance is non-null.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.community.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

public final class RefreshTabListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only source of instances and has checked each argument for null.
   */
  private RefreshTabListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull DefaultToolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater gets parent for layout parameters but is never told to attach, so the returned
    // view is the layout root itself.
    View root = inflater.inflate(R.layout.F0, parent, false);
    // Attaching happens only on request, and then parent must be non-null because addView is
    // called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshTabListBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.Ce;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // jh is the one id this binding adds to the four it shares with RefreshListBinding2. It is
      // checked third, so with both jh and si missing the message names jh.
      id = R.id.jh;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.si;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.Nj;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here, after all the lookups have passed.
      return new RefreshTabListBinding((RelativeLayout) rootView, recyclerView, refreshLayout,
          tabLayout, toolbar, titleText);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
