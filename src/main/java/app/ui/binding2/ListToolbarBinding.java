/*
 * Gives typed access to a layout with a RecyclerView, a SmartRefreshLayout, a toolbar and a text
 * view. inflate creates the layout detached and hands it to bind, which finds all four children by
 * id or throws for the first one it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.AppResources;

public final class ListToolbarBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.xx.common.widget.DefaultToolbar toolbar;

  @NonNull
  public final android.widget.TextView titleText;

  private ListToolbarBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView listView,
      @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      @NonNull com.xx.common.widget.DefaultToolbar toolbar,
      @NonNull android.widget.TextView titleText) {
    this.rootView = rootView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation, so bind always receives the layout's root. A true
   * attachToParent requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ListToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutResources.listToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListToolbarBinding bind(@NonNull View view) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view. For instance, a
    // missing toolbar skips the titleText lookup, and the error names the toolbar id.
    missingId: {
      id = AppResources.IdResources.listView;
      androidx.recyclerview.widget.RecyclerView listView = view.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = AppResources.IdResources.refreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = view.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.IdResources.toolbar;
      com.xx.common.widget.DefaultToolbar toolbar = view.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.IdResources.titleText;
      android.widget.TextView titleText = view.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; it is reached only after all four
      // lookups succeed.
      return new ListToolbarBinding((androidx.constraintlayout.widget.ConstraintLayout) view,
          listView, refreshLayout, toolbar, titleText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
