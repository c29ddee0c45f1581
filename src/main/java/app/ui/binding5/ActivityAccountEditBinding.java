/*
 * Holds typed references to the views of the account edit layout: three text fields, two separator
 * views, a toolbar and six labels, all under a ConstraintLayout root. Both inflate overloads end
 * in bind. bind looks each view up by id in a fixed order and builds the holder only when all
 * twelve are found. Nothing is observed or updated afterwards; callers read or write the public
 * fields directly.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;

import app.ui.usercenter.main.R;

public final class ActivityAccountEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

@NonNull
public final EditText nameInput;

@NonNull
public final EditText phoneInput;

@NonNull
public final EditText codeInput;

@NonNull
public final View separatorOne;

@NonNull
public final View separatorTwo;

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

  /**
   * Private so that instances only come from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityAccountEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText nameInput,
      @NonNull EditText phoneInput, @NonNull EditText codeInput, @NonNull View separatorOne,
      @NonNull View separatorTwo, @NonNull DefaultToolbar toolbar, @NonNull TextView labelFirst,
      @NonNull TextView labelSecond, @NonNull TextView labelThird, @NonNull TextView labelFourth,
      @NonNull TextView labelFifth, @NonNull TextView labelSixth) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.toolbar = toolbar;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped and the caller must
    // attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false so the returned view is the layout root rather than the
    // parent, and attaching is done by hand. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_account_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with id still holding the id that failed. The first missing view in this order is the one
    // reported.
    missingId: {
      id = R.id.name_input;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.code_input;
      EditText codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.separator_one;
      View separatorOne = rootView.findViewById(id);
      if (separatorOne == null) {
        break missingId;
      }

      id = R.id.separator_two;
      View separatorTwo = rootView.findViewById(id);
      if (separatorTwo == null) {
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

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAccountEditBinding((ConstraintLayout) rootView, nameInput, phoneInput,
          codeInput, separatorOne, separatorTwo, toolbar, labelFirst, labelSecond, labelThird,
          labelFourth, labelFifth, labelSixth);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
