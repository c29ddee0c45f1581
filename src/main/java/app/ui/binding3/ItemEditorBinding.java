/*
 * Collects typed references to all eighteen child views of the item_editor layout, whose root must
 * be a LinearLayout. inflate builds the layout and passes the root to bind, which looks up each id
 * in declaration order, from the three cards down to extra_text. The first lookup that returns
 * null ends the labeled block, and the id it left behind is turned into a NullPointerException
 * message; only when all lookups succeed is the private constructor called. Adding a view means
 * adding a field, a constructor parameter and a lookup in matching order.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.community.R;

import com.xx.common.widget.ScrollEditText;

public final class ItemEditorBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Three separate CardView sections found under card_top, card_middle and card_bottom.
   */
  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CardView cardMiddle;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText valueInput;

  /**
   * A ScrollEditText rather than a plain EditText; the view at R.id.note_input in this layout must
   * be of that class, or the assignment from findViewById fails with a ClassCastException.
   */
  @NonNull
  public final ScrollEditText noteInput;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  /**
   * Two independent RecyclerViews, from list_view and secondary_list; each needs its own adapter
   * and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView extraText;

  private ItemEditorBinding(@NonNull LinearLayout rootView, @NonNull CardView cardTop,
      @NonNull CardView cardMiddle, @NonNull CardView cardBottom, @NonNull CheckBox checkBox,
      @NonNull EditText nameInput, @NonNull EditText valueInput, @NonNull ScrollEditText noteInput,
      @NonNull ImageView iconImage, @NonNull View divider, @NonNull RecyclerView listView,
      @NonNull RecyclerView secondaryList, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView hintText, @NonNull TextView statusText, @NonNull TextView footerText,
      @NonNull TextView actionText, @NonNull TextView extraText) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.cardMiddle = cardMiddle;
    this.cardBottom = cardBottom;
    this.checkBox = checkBox;
    this.nameInput = nameInput;
    this.valueInput = valueInput;
    this.noteInput = noteInput;
    this.iconImage = iconImage;
    this.divider = divider;
    this.listView = listView;
    this.secondaryList = secondaryList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.footerText = footerText;
    this.actionText = actionText;
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the layout root because attach is false, while parent still shapes its
    // layout params; the manual addView runs only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorBinding bind(@NonNull View rootView) {
    // id records the view being looked up, so after any break it identifies the missing one; if
    // every view through note_input is found but icon_image is absent, the exception names
    // icon_image.
    int id;
    missingId: {
      id = R.id.card_top;
      CardView cardTop = rootView.findViewById(id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.card_middle;
      CardView cardMiddle = rootView.findViewById(id);
      if (cardMiddle == null) {
        break missingId;
      }

      id = R.id.card_bottom;
      CardView cardBottom = rootView.findViewById(id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.value_input;
      EditText valueInput = rootView.findViewById(id);
      if (valueInput == null) {
        break missingId;
      }

      id = R.id.note_input;
      ScrollEditText noteInput = rootView.findViewById(id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // Held as plain View, so whatever widget class sits at R.id.divider is accepted.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.secondary_list;
      RecyclerView secondaryList = rootView.findViewById(id);
      if (secondaryList == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; the argument order must match the
      // constructor's parameter order, since several parameters share a type and a swap would
      // still compile.
      return new ItemEditorBinding((LinearLayout) rootView, cardTop, cardMiddle, cardBottom,
          checkBox, nameInput, valueInput, noteInput, iconImage, divider, listView,
          secondaryList, titleText, subtitleText, hintText, statusText, footerText,
          actionText, extraText);
    }
    // getResourceName gives the id in package:id/name form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
