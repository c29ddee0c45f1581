/*
 * Binds layout_search_toolbar, a ConstraintLayout holding a text input, a result list, a toolbar
 * and a title, and exposes them as final typed fields. inflate builds the tree and hands it to
 * bind. bind resolves the four children by id in a fixed order and throws with the name of the
 * first one it cannot find. getRoot returns the same root that was bound.
 */
package app.binding.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.main.vip.module.R;

import com.xx.common.widget.DefaultToolbar;

public final class SearchToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView titleText;

  private SearchToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchInput,
      @NonNull RecyclerView resultList, @NonNull DefaultToolbar toolbar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.resultList = resultList;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns this layout's own root for bind while
    // still using the parent for layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run as search_input, recycler_view, toolbar, then title_text. For example, if only
    // the toolbar is missing, the message names toolbar and title_text is never looked up.
    missingId: {
      id = R.id.search_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView resultList = rootView.findViewById(id);
      if (resultList == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even when all four children exist.
      return new SearchToolbarBinding((ConstraintLayout) rootView, searchInput, resultList, toolbar,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
