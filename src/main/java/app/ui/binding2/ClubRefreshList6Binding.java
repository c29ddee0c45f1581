/*
 * Keeps typed references to a refresh-list layout: a RecyclerView, a SmartRefreshLayout, a
 * DefaultToolbar and a hint TextView under a ConstraintLayout root. Both inflate overloads end in
 * bind, which can also be called on a root the caller has already inflated. bind looks up each
 * child by id and throws a NullPointerException naming the first id it cannot find, so a
 * constructed binding never holds a null child.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ClubRefreshList6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView hintText;

  private ClubRefreshList6Binding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull DefaultToolbar toolbar,
      @NonNull TextView hintText) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClubRefreshList6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout params from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubRefreshList6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so layout params can be built for it; attaching is done separately
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutResources.refreshList6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubRefreshList6Binding bind(@NonNull View rootView) {
    // Every child is required; the id of the first missing one is reported.
    int id;
    missingId: {
      id = AppResources.IdResources.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.IdResources.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.IdResources.toolbar;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.IdResources.hintText;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; this line is reached only
      // after all four lookups found a view.
      return new ClubRefreshList6Binding((ConstraintLayout) rootView, recyclerView, refreshLayout,
          toolbar, hintText);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null; if the
    // toolbar is missing, for example, its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
