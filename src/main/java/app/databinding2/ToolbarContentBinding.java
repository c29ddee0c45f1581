/*
 * Binds the toolbar_content layout: a ConstraintLayout root containing a DefaultToolbar and four
 * text views. inflate inflates the layout without attaching, optionally adds it to the parent, and
 * passes the root to bind. bind looks up the toolbar first and then first_text through
 * fourth_text. It constructs the binding only when all five are present and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;

import app.R;

public final class ToolbarContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  private ToolbarContentBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultToolbar toolbar,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the ConstraintLayout. The parent, when given,
    // only shapes the layout params until addView below.
    View root = inflater.inflate(R.layout.toolbar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarContentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: if the layout lacks third_text, the first three lookups succeed, id is left at
    // third_text's ID, the throw below reports it, and fourth_text is never checked.
    missingId: {
      id = R.id.toolbar;
      // findViewById returns a generic type, so a view of another class under the toolbar ID fails
      // with ClassCastException at this assignment rather than reaching the null check.
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. All five children are non-null at this point.
      return new ToolbarContentBinding((ConstraintLayout) rootView, toolbar, firstText, secondText,
          thirdText, fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
