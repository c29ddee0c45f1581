/*
 * Holds typed references to the header's toolbar and map. ActivityCarBinding binds it from the
 * included header's root, and inflate can also build the layout alone. Both paths go through the
 * same bind, which checks the toolbar first, then the map, and throws with the first missing id.
 */
package com.xx.module.user_privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.xx.common.widget.DefaultToolbar;

import com.xx.thy.R;

/**
 * View binding of privilege_car_header: the car screen's toolbar over the route map.
 */
public final class LayoutCarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final MapView mapView;

  private LayoutCarHeaderBinding(@NonNull LinearLayout rootView, @NonNull DefaultToolbar toolbar, @NonNull MapView mapView)
      {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; with attachToParent true the root is added to parent
    // explicitly, so parent must be non-null.
    View root = inflater.inflate(R.layout.privilege_car_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that the error after the block names the view not found.
    missingId: {
      id = R.id.toolbar;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // Both views were found; the root must be a LinearLayout or this cast throws.
      return new LayoutCarHeaderBinding((LinearLayout) rootView, toolbar, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
