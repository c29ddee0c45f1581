/*
 * Gives typed access to a layout with one plain view, a RecyclerView and a text view, created by
 * inflating that layout or by binding a view already inflated from it. bind looks up the three
 * children in order and throws for the first one that is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.AppResources;

public final class SimpleListBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class can serve at this id.
   */
  @NonNull
  public final android.view.View dividerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @NonNull
  public final android.widget.TextView emptyText;

  private SimpleListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.view.View dividerView,
      @NonNull androidx.recyclerview.widget.RecyclerView listView,
      @NonNull android.widget.TextView emptyText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.listView = listView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutResources.simpleList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListBinding bind(@NonNull View view) {
    // A missing view breaks out of the block to the error below.
    int id;
    // A break keeps id at the failed lookup. For example, a missing listView means the message
    // names the list id and emptyText is never searched.
    missingId: {
      id = AppResources.IdResources.guideline;
      View dividerView = view.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = AppResources.IdResources.listView;
      androidx.recyclerview.widget.RecyclerView listView = view.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = AppResources.IdResources.emptyText;
      android.widget.TextView emptyText = view.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all three children have been
      // found.
      return new SimpleListBinding((androidx.constraintlayout.widget.ConstraintLayout) view,
          dividerView, listView, emptyText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
