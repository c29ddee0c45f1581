/*
 * Looks up every view of the card_list layout by id once and keeps them in final fields: two
 * cards, six dividers, a recycler view, a toolbar, fifteen labels, and a nested HeaderBinding for
 * the included header. inflate builds the layout and passes its root to bind, which checks the ids
 * in a fixed order and throws on the first one it cannot find. Once bind has returned, no field
 * can be null, so callers can use any view without null checks. getRoot gives back the
 * LinearLayout that the whole hierarchy hangs from.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.widget.DefaultToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class CardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Wraps the views inside the included header, which bind builds from the view with id
   * included_binding.
   */
  @NonNull
  public final HeaderBinding includedBinding;

  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final View dividerFourth;

  @NonNull
  public final View dividerFifth;

  @NonNull
  public final View dividerSixth;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final TextView labelFifth;

  @NonNull
  public final TextView labelSixth;

  @NonNull
  public final TextView labelSeventh;

  @NonNull
  public final TextView labelEighth;

  @NonNull
  public final TextView labelNinth;

  @NonNull
  public final TextView labelTenth;

  @NonNull
  public final TextView labelEleventh;

  @NonNull
  public final TextView labelTwelfth;

  @NonNull
  public final TextView labelThirteenth;

  @NonNull
  public final TextView labelFourteenth;

  @NonNull
  public final TextView labelFifteenth;

  private CardListBinding(@NonNull LinearLayout rootView, @NonNull HeaderBinding includedBinding,
      @NonNull CardView cardFirst, @NonNull CardView cardSecond, @NonNull View dividerFirst,
      @NonNull View dividerSecond, @NonNull View dividerThird, @NonNull View dividerFourth,
      @NonNull View dividerFifth, @NonNull View dividerSixth, @NonNull RecyclerView recyclerView,
      @NonNull DefaultToolbar toolbar, @NonNull TextView labelFirst, @NonNull TextView labelSecond,
      @NonNull TextView labelThird, @NonNull TextView labelFourth, @NonNull TextView labelFifth,
      @NonNull TextView labelSixth, @NonNull TextView labelSeventh, @NonNull TextView labelEighth,
      @NonNull TextView labelNinth, @NonNull TextView labelTenth, @NonNull TextView labelEleventh,
      @NonNull TextView labelTwelfth, @NonNull TextView labelThirteenth,
      @NonNull TextView labelFourteenth, @NonNull TextView labelFifteenth) {
    this.rootLayout = rootView;
    this.includedBinding = includedBinding;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.dividerFourth = dividerFourth;
    this.dividerFifth = dividerFifth;
    this.dividerSixth = dividerSixth;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.labelEighth = labelEighth;
    this.labelNinth = labelNinth;
    this.labelTenth = labelTenth;
    this.labelEleventh = labelEleventh;
    this.labelTwelfth = labelTwelfth;
    this.labelThirteenth = labelThirteenth;
    this.labelFourteenth = labelFourteenth;
    this.labelFifteenth = labelFifteenth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so false is the only value that makes sense
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent; the parent, when given, still supplies layout params. bind then gets the
    // LinearLayout it expects.
    View root = inflater.inflate(R.layout.card_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because with null this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Each step writes the id before its lookup, so breaking out of this block leaves id holding
    // exactly the view that was not found, and the code after the block needs no other state.
    missingId: {
      id = R.id.included_binding;
      View includedBinding = rootView.findViewById(id);
      if (includedBinding == null) {
        break missingId;
      }
      // The header's own bind runs as soon as its container is found, before any of the later ids
      // are checked, so it works on the included view alone and not on the whole card list.
      HeaderBinding binding_includedBinding = HeaderBinding.bind(includedBinding);
      id = R.id.card_first;
      CardView cardFirst = rootView.findViewById(id);
      if (cardFirst == null) {
        break missingId;
      }
      id = R.id.card_second;
      CardView cardSecond = rootView.findViewById(id);
      if (cardSecond == null) {
        break missingId;
      }
      id = R.id.divider_first;
      View dividerFirst = rootView.findViewById(id);
      if (dividerFirst == null) {
        break missingId;
      }
      id = R.id.divider_second;
      View dividerSecond = rootView.findViewById(id);
      if (dividerSecond == null) {
        break missingId;
      }
      id = R.id.divider_third;
      View dividerThird = rootView.findViewById(id);
      if (dividerThird == null) {
        break missingId;
      }
      id = R.id.divider_fourth;
      View dividerFourth = rootView.findViewById(id);
      if (dividerFourth == null) {
        break missingId;
      }
      id = R.id.divider_fifth;
      View dividerFifth = rootView.findViewById(id);
      if (dividerFifth == null) {
        break missingId;
      }
      id = R.id.divider_sixth;
      View dividerSixth = rootView.findViewById(id);
      if (dividerSixth == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.label_first;
      TextView labelFirst = rootView.findViewById(id);
      if (labelFirst == null) {
        break missingId;
      }
      id = R.id.label_second;
      TextView labelSecond = rootView.findViewById(id);
      if (labelSecond == null) {
        break missingId;
      }
      id = R.id.label_third;
      TextView labelThird = rootView.findViewById(id);
      if (labelThird == null) {
        break missingId;
      }
      id = R.id.label_fourth;
      TextView labelFourth = rootView.findViewById(id);
      if (labelFourth == null) {
        break missingId;
      }
      id = R.id.label_fifth;
      TextView labelFifth = rootView.findViewById(id);
      if (labelFifth == null) {
        break missingId;
      }
      id = R.id.label_sixth;
      TextView labelSixth = rootView.findViewById(id);
      if (labelSixth == null) {
        break missingId;
      }
      id = R.id.label_seventh;
      TextView labelSeventh = rootView.findViewById(id);
      if (labelSeventh == null) {
        break missingId;
      }
      id = R.id.label_eighth;
      TextView labelEighth = rootView.findViewById(id);
      if (labelEighth == null) {
        break missingId;
      }
      id = R.id.label_ninth;
      TextView labelNinth = rootView.findViewById(id);
      if (labelNinth == null) {
        break missingId;
      }
      id = R.id.label_tenth;
      TextView labelTenth = rootView.findViewById(id);
      if (labelTenth == null) {
        break missingId;
      }
      id = R.id.label_eleventh;
      TextView labelEleventh = rootView.findViewById(id);
      if (labelEleventh == null) {
        break missingId;
      }
      id = R.id.label_twelfth;
      TextView labelTwelfth = rootView.findViewById(id);
      if (labelTwelfth == null) {
        break missingId;
      }
      id = R.id.label_thirteenth;
      TextView labelThirteenth = rootView.findViewById(id);
      if (labelThirteenth == null) {
        break missingId;
      }
      id = R.id.label_fourteenth;
      TextView labelFourteenth = rootView.findViewById(id);
      if (labelFourteenth == null) {
        break missingId;
      }
      id = R.id.label_fifteenth;
      TextView labelFifteenth = rootView.findViewById(id);
      if (labelFifteenth == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; a root of any other type fails here
      // with ClassCastException, even when every child view was found.
      return new CardListBinding((LinearLayout) rootView, binding_includedBinding, cardFirst,
          cardSecond, dividerFirst, dividerSecond, dividerThird, dividerFourth, dividerFifth,
          dividerSixth, recyclerView, toolbar, labelFirst, labelSecond, labelThird, labelFourth,
          labelFifth, labelSixth, labelSeventh, labelEighth, labelNinth, labelTenth, labelEleventh,
          labelTwelfth, labelThirteenth, labelFourteenth, labelFifteenth);
    }
    // getResourceName turns the int id back into its full resource name. For example, if
    // card_first is found but card_second is absent, id still holds R.id.card_second and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
