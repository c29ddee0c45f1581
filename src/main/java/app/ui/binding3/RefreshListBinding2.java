/*
 * Binds layout R.layout.f0, which has a ConstraintLayout root, to four typed views: a
 * RecyclerView, a SmartRefreshLayout, a DefaultToolbar and a TextView. Either inflate overload
 * builds the tree and calls bind. Bind checks the four ids in a fixed order and throws naming the
 * first one absent. Only a complete set reaches the private constructor, so no field of a returned
 * instance is null.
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

public final class RefreshListBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView titleText;

  private RefreshListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull DefaultToolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passes parent for layout parameters but never lets the inflater attach; attaching follows
    // only when attachToRoot is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.f0, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding2 bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ce, rg, si and Nj are the same four ids RefreshTabListBinding looks up, so both layouts
      // name their list, refresh layout, toolbar and title alike.
      id = R.id.Ce;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg;
      // The typed assignment casts the found view, so a view under rg that is not a
      // SmartRefreshLayout throws ClassCastException rather than being reported as missing.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      // The cast requires a ConstraintLayout root and runs only after all four lookups succeed.
      return new RefreshListBinding2((ConstraintLayout) rootView, recyclerView, refreshLayout,
          toolbar, titleText);
    }
    // id still holds the lookup that returned null. For example, if rg is absent, Ce was found, si
    // and Nj are never checked, and the message names rg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
