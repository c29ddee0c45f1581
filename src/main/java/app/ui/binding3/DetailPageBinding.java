/*
 * Inflates or wraps community_detail_page and holds typed references to twenty-seven of its views
 * under a ConstraintLayout root. The inflate overloads create the view tree and hand it to bind,
 * which looks up each child by ID in the same order as the fields are declared, stops at the first
 * one missing and otherwise passes all of them to the private constructor. Only bind builds
 * instances, so each public field is non-null once an instance exists, and callers reach the tree
 * itself through getRoot.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.community.R2;
import com.xx.common.widget.DefaultToolbar;

/**
 * Typed references for community_detail_page: an input, two icons, four dividers, a header, a
 * toolbar, twelve labels and the booking form's times, purpose, count, price and submit button.
 * The dividers are plain View, so their type is not checked.
 */
public final class DetailPageBinding implements ViewBinding {
  /**
   * root is the inflated or passed-in view itself, stored as a ConstraintLayout; getRoot hands
   * back this same object, not a child of it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final DefaultToolbar toolbar;

  /**
   * label1 is bound from value_text and label7 from tag_text, not from the ordinal detail_text IDs
   * the other ten labels use; the same value_text and tag_text IDs also appear in other bindings
   * in this package.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  /**
   * submitButton is typed as TextView, so the layout may use TextView or any subclass of it, such
   * as Button, under this ID.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView purposeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  /**
   * Only bind calls this constructor, with arguments in the same order as its lookups; adding a
   * view means adding a field, a parameter, a lookup and an argument in matching positions, and
   * since most parameters are TextView, swapping two arguments still compiles and assigns the
   * views to the wrong fields.
   */
  private DetailPageBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchInput,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull TextView headerText,
      @NonNull DefaultToolbar toolbar, @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7,
      @NonNull TextView label8, @NonNull TextView label9, @NonNull TextView label10, @NonNull TextView label11,
      @NonNull TextView label12, @NonNull TextView submitButton, @NonNull TextView startTimeText,
      @NonNull TextView endTimeText, @NonNull TextView purposeText, @NonNull TextView priceText,
      @NonNull TextView countText) {
    this.root = rootView;
    this.searchInput = searchInput;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.headerText = headerText;
    this.toolbar = toolbar;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.submitButton = submitButton;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.purposeText = purposeText;
    this.priceText = priceText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on each call; the child fields stay tied to that tree, so a different
    // tree needs a new instance from bind.
    return root;
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so it never reaches addView and the
    // root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView afterwards, so the
    // inflater returns the inflated view rather than parent and bind runs on it either way;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R2.layout.community_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Twenty-seven lookups each assign id first, so a break leaves id on the first missing view, and
    // later views are not checked. A found view of the wrong class throws ClassCastException at
    // its cast instead of reaching this error.
    missingId: {
      id = R2.id.search_input;
      // findViewById searches rootView itself and all its descendants, so an ID on the root or
      // nested anywhere below it is accepted; with duplicate IDs the first match found is used.
      EditText searchInput = (EditText) rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R2.id.left_icon;
      ImageView leftIcon = (ImageView) rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R2.id.right_icon;
      ImageView rightIcon = (ImageView) rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R2.id.divider_one;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R2.id.divider_two;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R2.id.divider_three;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R2.id.divider_four;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R2.id.header_text;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // The toolbar ID is also looked up, with the same DefaultToolbar cast, by ListPageBinding.
      id = R2.id.toolbar;
      DefaultToolbar toolbar = (DefaultToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R2.id.value_text;
      TextView label1 = (TextView) rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R2.id.second_detail_text;
      TextView label2 = (TextView) rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R2.id.third_detail_text;
      TextView label3 = (TextView) rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R2.id.fourth_detail_text;
      TextView label4 = (TextView) rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }

      id = R2.id.fifth_detail_text;
      TextView label5 = (TextView) rootView.findViewById(id);
      if (label5 == null) {
        break missingId;
      }

      id = R2.id.sixth_detail_text;
      TextView label6 = (TextView) rootView.findViewById(id);
      if (label6 == null) {
        break missingId;
      }

      id = R2.id.tag_text;
      TextView label7 = (TextView) rootView.findViewById(id);
      if (label7 == null) {
        break missingId;
      }

      id = R2.id.eighth_detail_text;
      TextView label8 = (TextView) rootView.findViewById(id);
      if (label8 == null) {
        break missingId;
      }

      id = R2.id.ninth_detail_text;
      TextView label9 = (TextView) rootView.findViewById(id);
      if (label9 == null) {
        break missingId;
      }

      id = R2.id.tenth_detail_text;
      TextView label10 = (TextView) rootView.findViewById(id);
      if (label10 == null) {
        break missingId;
      }

      id = R2.id.eleventh_detail_text;
      TextView label11 = (TextView) rootView.findViewById(id);
      if (label11 == null) {
        break missingId;
      }

      id = R2.id.twelfth_detail_text;
      TextView label12 = (TextView) rootView.findViewById(id);
      if (label12 == null) {
        break missingId;
      }

      id = R2.id.submit_button;
      TextView submitButton = (TextView) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R2.id.start_time_text;
      TextView startTimeText = (TextView) rootView.findViewById(id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R2.id.end_time_text;
      TextView endTimeText = (TextView) rootView.findViewById(id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R2.id.purpose_text;
      TextView purposeText = (TextView) rootView.findViewById(id);
      if (purposeText == null) {
        break missingId;
      }

      // price_text fills priceText here, while CardItemBinding reads the same ID into
      // subtitleText.
      id = R2.id.price_text;
      TextView priceText = (TextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R2.id.count_text;
      TextView countText = (TextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      // The ConstraintLayout cast of rootView comes last, after all lookups, so a wrongly typed
      // root surfaces only when every child is present.
      return new DetailPageBinding((ConstraintLayout) rootView, searchInput, leftIcon, rightIcon,
          divider1, divider2, divider3, divider4, headerText, toolbar, label1, label2, label3,
          label4, label5, label6, label7, label8, label9, label10, label11, label12, submitButton,
          startTimeText, endTimeText, purposeText, priceText, countText);
    }
    // Only a break reaches this line, so id names the first view not found; a missing
    // start_time_text, for example, gives a message ending in id/start_time_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
