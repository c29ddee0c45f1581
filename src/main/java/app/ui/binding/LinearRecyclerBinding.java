/*
 * Binds the linear_recycler layout, a LinearLayout root holding a RecyclerView and a title
 * TextView. inflate creates the tree and delegates to bind, which requires both children and names
 * the first missing one in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

public final class LinearRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private LinearRecyclerBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LinearRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(AppResources.LayoutResources.linear_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRecyclerBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported by name.
    int id;
    missingId: {
      // LinearRecyclersBinding uses the same first_list and first_list_text ids. Each lookup only
      // searches this root's subtree, so the two layouts do not clash.
      id = AppResources.IdResources.first_list;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The list is checked before the title, so when both are missing the list id is the one
      // reported.
      id = AppResources.IdResources.first_list_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after both
      // children have been found.
      return new LinearRecyclerBinding((LinearLayout) rootView, recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
