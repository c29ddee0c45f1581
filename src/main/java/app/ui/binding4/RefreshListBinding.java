/*
 * Wraps the refresh_list_cart layout. Both inflate overloads build the view tree and pass its root
 * to bind, which finds the list, icon, title, refresh layout, toolbar and subtitle by id. bind
 * stores them with the root ConstraintLayout in an immutable holder, and callers use the public
 * fields and getRoot.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.feature.module.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

/**
 * Holds the views of the refresh_list_cart layout, and all six looked-up views are required. bind fails
 * if any of their ids is absent.
 */
public final class RefreshListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView subtitleView;

  private RefreshListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView iconView, @NonNull TextView titleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull DefaultToolbar toolbar,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The addView below attaches the
    // view once, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_list_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order and id is reassigned before each one, so on failure the message
    // names the first missing id. For example, with the list and icon present but no
    // R.id.listTitle, the message names listTitle.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = rootView.findViewById(id);
    if (recyclerView != null) {
      id = R.id.listIcon;
      ImageView iconView = rootView.findViewById(id);
      if (iconView != null) {
        id = R.id.listTitle;
        TextView titleView = rootView.findViewById(id);
        if (titleView != null) {
          id = R.id.refreshLayout;
          SmartRefreshLayout refreshLayout = rootView.findViewById(id);
          if (refreshLayout != null) {
            id = R.id.listToolbar;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar != null) {
              id = R.id.listSubtitle;
              TextView subtitleView = rootView.findViewById(id);
              if (subtitleView != null) {
                // The root is cast only after all six lookups succeed. A root that is not a
                // ConstraintLayout then throws ClassCastException rather than the missing-view
                // error.
                return new RefreshListBinding((ConstraintLayout) rootView, recyclerView, iconView, titleView,
                    refreshLayout, toolbar, subtitleView);
              }
            }
          }
        }
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
