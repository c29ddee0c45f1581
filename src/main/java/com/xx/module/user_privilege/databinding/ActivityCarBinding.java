/*
 * Holds typed references to the car screen's views, including two nested bindings for its included
 * header and form layouts. inflate builds the layout and hands the root to bind. bind finds each
 * required view by id in order, binding each included layout as soon as its root is found, and
 * throws naming the first id it cannot find.
 */
package com.xx.module.user_privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

/**
 * View binding of privilege_activity_car: the route map, the car classes and options, the time and
 * the price of the ride.
 */
public final class ActivityCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCarHeaderBinding header;

  @NonNull
  public final LayoutCarFormBinding formView;

  @NonNull
  public final LinearLayout timeRow;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView submitButton;

  private ActivityCarBinding(@NonNull LinearLayout rootView, @NonNull LayoutCarHeaderBinding header,
      @NonNull LayoutCarFormBinding formView, @NonNull LinearLayout timeRow, @NonNull TextView timeText,
      @NonNull TextView priceText, @NonNull TextView durationText, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.header = header;
    this.formView = formView;
    this.timeRow = timeRow;
    this.timeText = timeText;
    this.priceText = priceText;
    this.durationText = durationText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.privilege_activity_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so the message after the block names the exact
    // view that is missing.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The included header is bound through its own bind. If its toolbar or map is missing, that
      // call throws with its own missing id before the rest of this layout is checked.
      LayoutCarHeaderBinding headerBinding = LayoutCarHeaderBinding.bind(header);

      id = R.id.form_view;
      View formView = rootView.findViewById(id);
      if (formView == null) {
        break missingId;
      }
      // The form works the same way: a view missing inside it fails here, inside
      // LayoutCarFormBinding.bind.
      LayoutCarFormBinding formViewBinding = LayoutCarFormBinding.bind(formView);

      id = R.id.time_row;
      LinearLayout timeRow = rootView.findViewById(id);
      if (timeRow == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityCarBinding((LinearLayout) rootView, headerBinding, formViewBinding, timeRow,
          timeText, priceText, durationText, submitButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message, in the
    // form package:id/time_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
