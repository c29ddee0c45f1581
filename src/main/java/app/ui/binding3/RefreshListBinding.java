/*
 * Binds the refresh_list layout, whose root is a ConstraintLayout, to four views: a RecyclerView,
 * a SmartRefreshLayout, a DefaultToolbar and a title TextView. Both inflate overloads end in bind,
 * which finds the four by id in a fixed order. bind returns a binding only if all four exist and
 * otherwise throws a NullPointerException naming the first id not found.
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

import app.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the recycler_view id.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView title;

  private RefreshListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull DefaultToolbar toolbar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the ConstraintLayout root itself.
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    // Attaching by hand needs a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.

    int id;
    // A missing view stops the block at once. If recycler_view and refresh_layout exist but
    // toolbar does not, id is R.id.toolbar at the break, and title is never looked up.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast must match the layout's root or a ClassCastException is thrown.
      return new RefreshListBinding((ConstraintLayout) rootView, recycler, refreshLayout, toolbar,
          title);
    }
    // The message names the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
