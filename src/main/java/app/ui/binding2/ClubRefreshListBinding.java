/*
 * Wraps a refreshable list screen whose ConstraintLayout root holds a RecyclerView, a
 * SmartRefreshLayout and an empty-state text view. inflate builds the layout detached, optionally
 * attaches it, and passes the root to bind, which resolves the three children in order and throws
 * with the resource name of the first one absent.
 */
package app.ui.binding2;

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

import app.binding.AppResources;

public final class ClubRefreshListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textEmpty;

  private ClubRefreshListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; the parent, if any, only
    // supplies layout parameters until addView below.
    View root = inflater.inflate(AppResources.LayoutResources.refreshList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubRefreshListBinding bind(@NonNull View rootView) {
    // The list is looked up by the recyclerView ID, the same ID the form screen binding uses for
    // its list.
    int i = AppResources.IdResources.recyclerView;
    RecyclerView recyclerView = rootView.findViewById(i);
    if (recyclerView != null) {
      i = AppResources.IdResources.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(i);
      if (refreshLayout != null) {
        i = AppResources.IdResources.textEmpty;
        TextView textEmpty = rootView.findViewById(i);
        if (textEmpty != null) {
          // Succeeds only when the root is a ConstraintLayout; any other root type throws
          // ClassCastException here.
          return new ClubRefreshListBinding((ConstraintLayout) rootView, recyclerView, refreshLayout,
              textEmpty);
        }
      }
    }
    // For instance, a layout lacking the empty-state text leaves i at the textEmpty ID, and the
    // exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
