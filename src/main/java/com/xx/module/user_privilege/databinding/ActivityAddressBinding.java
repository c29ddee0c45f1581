/*
 * Holds direct references to the four views of the address screen layout, looked up once by id so
 * callers need no findViewById. inflate builds the layout and delegates to bind. bind checks every
 * required view and, if one is absent, fails with that id's resource name.
 */
package com.xx.module.user_privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;

import com.xx.thy.R;

/**
 * View binding of privilege_activity_address: the city, the search box and the places found.
 */
public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultList;

  private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull DefaultToolbar toolbar, @NonNull TextView
      titleText, @NonNull EditText searchInput, @NonNull RecyclerView resultList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.privilege_activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id names the
    // view that was not found.
    missingId: {
      id = R.id.toolbar;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.result_list;
      RecyclerView resultList = rootView.findViewById(id);
      if (resultList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts the root of this layout or another
      // LinearLayout that holds these ids.
      return new ActivityAddressBinding((LinearLayout) rootView, toolbar, titleText, searchInput, resultList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
