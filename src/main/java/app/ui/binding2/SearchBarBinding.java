/*
 * Gives typed access to the club_search_bar layout: a search input, a divider and two text views
 * under a ConstraintLayout root. inflate creates the view unattached, adds it to the parent when
 * asked, and hands it to bind. bind performs the lookups in a fixed order and stops at the first
 * one that fails.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

/**
 * View binding for club_search_bar. All four children must exist or bind() throws.
 */
public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText searchInput;

  private SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchInput,
      @NonNull View divider, @NonNull TextView hintText, @NonNull TextView clearText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.divider = divider;
    this.hintText = hintText;
    this.clearText = clearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.xx.thy.R while the child ids come from AppResources. bind
    // succeeds only if this layout contains views with those AppResources ids.
    View root = inflater.inflate(com.xx.thy.R.layout.club_search_bar, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run input, divider, hint, clear. The first missing one ends the search, so the
      // error names only that view even if later ones are also missing.
      id = AppResources.IdResources.search_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = AppResources.IdResources.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.IdResources.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = AppResources.IdResources.clear_text;
      TextView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Arguments follow the private
      // constructor's order, not the field order.
      return new SearchBarBinding((ConstraintLayout) rootView, searchInput, divider, hintText,
          clearText);
    }
    // id still holds the failed lookup, so the message names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
