/*
 * Binds layout_scroll_card, a NestedScrollView root holding a card, two dividers, a RecyclerView
 * and several text rows, and exposes them as final typed fields. Both inflate overloads end in
 * bind. bind checks twelve ids in a fixed order and then either builds the instance or throws with
 * the resource name of the first missing id. Calling bind directly on a tree inflated elsewhere
 * goes through the same checks.
 */
package app.binding.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.main.vip.module.R;

public final class ScrollCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView totalText;

  private ScrollCardBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardView,
      @NonNull TextView titleText, @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull RecyclerView itemList, @NonNull TextView labelText, @NonNull TextView valueText,
      @NonNull TextView noteText, @NonNull TextView footerText, @NonNull TextView extraText,
      @NonNull TextView amountText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.itemList = itemList;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.extraText = extraText;
    this.amountText = amountText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root proper layout params while
    // returning the layout's own root, which bind expects; adding it to the parent happens only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_scroll_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollCardBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // If card_view, card_title and card_top_divider are present but card_bottom_divider is absent,
    // the block breaks after the fourth lookup with id still holding card_bottom_divider, and the
    // remaining eight ids are not checked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.card_top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.card_bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The search is scoped to rootView and its descendants, so recycler_view only has to be
      // unique within this tree, not across the other layouts that use it.
      id = R.id.recycler_view;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      // Reached only with all twelve children found; the root cast throws ClassCastException if
      // the layout's root is not a NestedScrollView.
      return new ScrollCardBinding((NestedScrollView) rootView, cardView, titleText, topDivider,
          bottomDivider, itemList, labelText, valueText, noteText, footerText, extraText, amountText,
          totalText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as written in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
