/*
 * Binds the tabList layout: inflate builds the tree and hands its root to bind, which finds a
 * RecyclerView, a TabLayout, a DefaultToolbar and a title TextView by id and stores them with the
 * ConstraintLayout root. A missing id stops bind with a NullPointerException naming it, so each
 * binding holds all four views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.xx.common.widget.DefaultToolbar;

import app.config.AppResource;

public final class TabListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView titleText;

  private TabListBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull DefaultToolbar toolbar,
      @NonNull TextView titleText) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout params here; attachment is a separate addView call, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResource.Layout.tabList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups stop at the first miss; with recyclerView and toolbar both absent, only
      // recyclerView is named.
      id = AppResource.Id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResource.Id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResource.Id.toolbar;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // titleText is read from the textSecond id.
      id = AppResource.Id.textSecond;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all four views are found; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new TabListBinding((ConstraintLayout) rootView, recyclerView, tabLayout, toolbar,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
