/*
 * Exposes the views of the community_list layout through final fields set once in the private
 * constructor. The layout is a ConstraintLayout root holding a refresh layout, a recycler view, a
 * toolbar and four text views. Instances come only from bind, called directly or through either
 * inflate overload. bind verifies seven ids in sequence and stops with a NullPointerException
 * carrying the resource name of the first missing one.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.community.R2;
import com.xx.common.widget.DefaultToolbar;

public final class CommunityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the recycler_view id, not from an id matching the field name.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound to the tv_subtitle id, while tv_list_title backs tvTitle.
   */
  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvHint;

  private CommunityListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull DefaultToolbar toolbar,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle, @NonNull TextView tvFilter,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.tvFilter = tvFilter;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. The root is attached only through addView,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R2.layout.community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityListBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id pointing at the unresolved view.
    // For example, a layout lacking refresh_layout stops at the second step and the error names
    // refresh_layout.
    missingId: {
      id = R2.id.recycler_view;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R2.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R2.id.toolbar;
      DefaultToolbar toolbar = (DefaultToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R2.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R2.id.tv_list_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R2.id.tv_subtitle;
      TextView tvFilter = (TextView) rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R2.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CommunityListBinding((ConstraintLayout) rootView, rvList, refreshLayout, toolbar,
          tvEmpty, tvTitle, tvFilter, tvHint);
    }
    // Turns the numeric id into its resource name so the message shows which view the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
