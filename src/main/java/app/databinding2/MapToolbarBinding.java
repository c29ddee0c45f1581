/*
 * Holds typed references to a map view and a DefaultToolbar in the map_toolbar layout, under a
 * ConstraintLayout root. inflate builds the tree and bind looks up map_view and then toolbar. It
 * throws with the resource name of the first missing id, so a returned binding always has both
 * views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.xx.common.widget.DefaultToolbar;

import app.R;

public final class MapToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextureMapView map;

  @NonNull
  public final DefaultToolbar toolbar;

  private MapToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextureMapView map,
      @NonNull DefaultToolbar toolbar) {
    this.rootView = rootView;
    this.map = map;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the root to it happens separately below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.map_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.map_view;
      // findViewById's generic result is cast on assignment, so a view of another type under
      // map_view throws ClassCastException here rather than returning null.
      TextureMapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView itself must be the ConstraintLayout; the two children are checked only for
      // presence and type.
      return new MapToolbarBinding((ConstraintLayout) rootView, map, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
