/*
 * Inflates or wraps the form_page layout and keeps typed references to three dividers, an input
 * row, two text inputs and seven labels under a ConstraintLayout root. inflate creates the tree
 * and passes it to bind, which checks thirteen child IDs in field order, breaks out at the first
 * one missing to throw with that resource's name, and otherwise hands every view to the private
 * constructor. Since nothing else calls the constructor, each field of an instance is non-null.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.community.R2;

public final class FormPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final RelativeLayout inputRow;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  /**
   * Argument order must match the field list; with seven TextView and two EditText parameters, a
   * swapped pair still compiles and puts views in the wrong fields.
   */
  private FormPageBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerTop,
      @NonNull View dividerMiddle, @NonNull View dividerBottom, @NonNull RelativeLayout inputRow,
      @NonNull EditText nameInput, @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull EditText secondInput, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel,
      @NonNull TextView fifthLabel, @NonNull TextView sixthLabel, @NonNull TextView seventhLabel) {
    this.root = rootView;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.inputRow = inputRow;
    this.nameInput = nameInput;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.secondInput = secondInput;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FormPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds by hand, so parent only lends LayoutParams unless
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R2.layout.form_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Each id assignment precedes its lookup so a break leaves id on the failing view; if both
      // divider_top and name_input are absent, only divider_top is reported.
      id = R2.id.divider_top;
      // Dividers stay plain View with no cast, so any view class under these IDs passes.
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R2.id.divider_middle;
      View dividerMiddle = rootView.findViewById(id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = R2.id.divider_bottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R2.id.input_row;
      RelativeLayout inputRow = (RelativeLayout) rootView.findViewById(id);
      if (inputRow == null) {
        break missingId;
      }

      id = R2.id.name_input;
      // nameInput and secondInput are cast to EditText; a view under these IDs that is not an
      // EditText throws ClassCastException instead of the missing-view error.
      EditText nameInput = (EditText) rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R2.id.first_label;
      TextView firstLabel = (TextView) rootView.findViewById(id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R2.id.second_label;
      TextView secondLabel = (TextView) rootView.findViewById(id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R2.id.second_input;
      EditText secondInput = (EditText) rootView.findViewById(id);
      if (secondInput == null) {
        break missingId;
      }

      id = R2.id.third_label;
      TextView thirdLabel = (TextView) rootView.findViewById(id);
      if (thirdLabel == null) {
        break missingId;
      }

      // fourthLabel is bound from tag_text, unlike the other six labels whose IDs match their
      // field names; the same tag_text ID also feeds CardItemBinding, DetailPageBinding and
      // ShoppingCartItemBinding.
      id = R2.id.tag_text;
      TextView fourthLabel = (TextView) rootView.findViewById(id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R2.id.fifth_label;
      TextView fifthLabel = (TextView) rootView.findViewById(id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R2.id.sixth_label;
      TextView sixthLabel = (TextView) rootView.findViewById(id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R2.id.seventh_label;
      TextView seventhLabel = (TextView) rootView.findViewById(id);
      if (seventhLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only once all thirteen views are found.
      return new FormPageBinding((ConstraintLayout) rootView, dividerTop, dividerMiddle,
          dividerBottom, inputRow, nameInput, firstLabel, secondLabel, secondInput, thirdLabel,
          fourthLabel, fifthLabel, sixthLabel, seventhLabel);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, which is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
