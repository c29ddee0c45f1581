/*
 * Binds the search_panel layout, a RelativeLayout root with ten bound members: a nested
 * SearchBarBinding for the search_bar view, a Button, an EditText, a RecyclerView, tabs, a toolbar
 * and four TextViews. The inflate overloads inflate the tree and pass the root to bind. bind
 * resolves the members in order, creating the nested binding as soon as its view is found. If any
 * id is missing, it throws a NullPointerException carrying that id's resource name instead of
 * returning a partial binding.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.community.R;
import com.google.android.material.tabs.TabLayout;
import com.xx.common.widget.DefaultToolbar;

public final class SearchPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding produced by SearchBarBinding.bind from the search_bar child; the bar's own views are
   * reached through it.
   */
  @NonNull
  public final SearchBarBinding headerBinding;

  @NonNull
  public final Button submitButton;

  /**
   * The EditText found under input_field.
   */
  @NonNull
  public final EditText inputField;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView footerText;

  /**
   * Only reachable from bind, which has already verified all ten members.
   */
  private SearchPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchBarBinding headerBinding, @NonNull Button submitButton,
      @NonNull EditText inputField, @NonNull RecyclerView list, @NonNull TextView titleText,
      @NonNull TextView hintText, @NonNull TextView errorText, @NonNull TabLayout tabs,
      @NonNull DefaultToolbar toolbar, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.list = list;
    this.titleText = titleText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the RelativeLayout root, not the parent.
    View root = inflater.inflate(R.layout.search_panel, parent, false);
    // With this flag true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPanelBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.

    int id;
    // search_bar is checked first. If it is absent, the block ends with id equal to
    // R.id.search_bar, SearchBarBinding.bind is never called, and none of the nine other views are
    // searched.
    missingId: {
      id = R.id.search_bar;
      View headerBinding = rootView.findViewById(id);
      if (headerBinding == null) {
        break missingId;
      }
      // The nested binding is built before action_button and the later ids are checked.
      SearchBarBinding binding_headerBinding = SearchBarBinding.bind(headerBinding);

      id = R.id.action_button;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = rootView.findViewById(id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.result_list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires search_panel's root to be a
      // RelativeLayout.
      return new SearchPanelBinding((RelativeLayout) rootView, binding_headerBinding, submitButton,
          inputField, list, titleText, hintText, errorText, tabs, toolbar, footerText);
    }
    // Resolves the id held at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
