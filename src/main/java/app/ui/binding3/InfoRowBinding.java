/*
 * Wraps one info_row layout: a RelativeLayout root holding a separator and two text views. inflate
 * creates the layout and hands its root to bind, which finds the three children by id in order and
 * throws a NullPointerException naming the first that is missing.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.community.R;

public final class InfoRowBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View and found under R.id.divider, so any view class at that id satisfies the
   * lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  private InfoRowBinding(@NonNull RelativeLayout rootView, @NonNull View separator,
      @NonNull TextView leftText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.separator = separator;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the row's own root instead of parent; attachToParent
    // then adds it by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoRowBinding bind(@NonNull View rootView) {
    // On a missing view the break leaves id at that lookup; if left_text is absent the message
    // names left_text.
    int id;
    missingId: {
      id = R.id.divider;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      return new InfoRowBinding((RelativeLayout) rootView, separator, leftText, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
