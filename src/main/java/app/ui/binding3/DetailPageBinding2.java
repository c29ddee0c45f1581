/*
 * Gives typed access to every view in the detail_page layout, including a nested search bar that
 * is wrapped in its own SearchBarBinding. inflate builds the layout and passes its root to bind;
 * bind walks ten ids in a fixed order, stops at the first one missing and reports it in a
 * NullPointerException. Only when every lookup succeeds does it call the private constructor, so a
 * returned instance never holds a null view.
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

import com.xx.common.widget.DefaultToolbar;

public final class DetailPageBinding2 implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a raw view: bind finds the view under R.id.header_section and
   * wraps it with SearchBarBinding.bind.
   */
  @NonNull
  public final SearchBarBinding headerSection;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView footerText;

  private DetailPageBinding2(@NonNull RelativeLayout rootView,
      @NonNull SearchBarBinding headerSection, @NonNull Button actionButton,
      @NonNull TextView titleText, @NonNull EditText searchInput, @NonNull RecyclerView itemList,
      @NonNull TextView countText, @NonNull TextView emptyText, @NonNull TextView hintText,
      @NonNull DefaultToolbar toolbar, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.itemList = itemList;
    this.countText = countText;
    this.emptyText = emptyText;
    this.hintText = hintText;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so it returns the layout root itself; parent, if given,
    // still provides layout params. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPageBinding2 bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so the catch-all code after the labeled block can name
    // whichever view was missing, for example R.id.toolbar if all views before it were found.
    int id;
    missingId: {
      id = R.id.header_section;
      View headerSection = rootView.findViewById(id);
      if (headerSection == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before any later id here is
      // checked.
      SearchBarBinding binding_headerSection = SearchBarBinding.bind(headerSection);

      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      // Several fields use different names from their ids: titleText comes from page_title,
      // searchInput from note_input, hintText from tips_text and footerText from bottom_text.
      id = R.id.page_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.note_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root must be of that class.
      return new DetailPageBinding2((RelativeLayout) rootView, binding_headerSection, actionButton,
          titleText, searchInput, itemList, countText, emptyText, hintText, toolbar, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
