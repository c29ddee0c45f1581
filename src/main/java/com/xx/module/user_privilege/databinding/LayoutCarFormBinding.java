/*
 * Holds typed references to the car form's views: a list, a text button, four radio groups and a
 * remarks box. ActivityCarBinding.bind creates it from the included form's root, and it can also
 * inflate its own layout. Either way, bind checks the seven views in order and throws naming the
 * first missing id.
 */
package com.xx.module.user_privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

/**
 * View binding of privilege_car_form: the car classes and the ride's options.
 */
public final class LayoutCarFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView optionList;

  /**
   * This field is found under the id compensation_details, not an id matching its name, so
   * renaming the field or the layout id means checking the other side.
   */
  @NonNull
  public final TextView priceButton;

  @NonNull
  public final RadioGroup contactGroup;

  @NonNull
  public final RadioGroup musicGroup;

  @NonNull
  public final RadioGroup waterGroup;

  @NonNull
  public final RadioGroup childSeatGroup;

  @NonNull
  public final EditText remarksInput;

  private LayoutCarFormBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView optionList, @NonNull TextView
      priceButton, @NonNull RadioGroup contactGroup, @NonNull RadioGroup musicGroup,
      @NonNull RadioGroup waterGroup, @NonNull RadioGroup childSeatGroup, @NonNull
      EditText remarksInput) {
    this.rootView = rootView;
    this.optionList = optionList;
    this.priceButton = priceButton;
    this.contactGroup = contactGroup;
    this.musicGroup = musicGroup;
    this.waterGroup = waterGroup;
    this.childSeatGroup = childSeatGroup;
    this.remarksInput = remarksInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the layout params; when attachToParent is true the root is added by
    // hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.privilege_car_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarFormBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the block with the id of the missing view
    // for the error message.
    missingId: {
      id = R.id.option_list;
      RecyclerView optionList = rootView.findViewById(id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.compensation_details;
      TextView priceButton = rootView.findViewById(id);
      if (priceButton == null) {
        break missingId;
      }

      id = R.id.contact_group;
      RadioGroup contactGroup = rootView.findViewById(id);
      if (contactGroup == null) {
        break missingId;
      }

      id = R.id.music_group;
      RadioGroup musicGroup = rootView.findViewById(id);
      if (musicGroup == null) {
        break missingId;
      }

      id = R.id.water_group;
      RadioGroup waterGroup = rootView.findViewById(id);
      if (waterGroup == null) {
        break missingId;
      }

      id = R.id.child_seat_group;
      // All four radio groups are required; a layout without any one of them fails bind, even if
      // the form never reads that group.
      RadioGroup childSeatGroup = rootView.findViewById(id);
      if (childSeatGroup == null) {
        break missingId;
      }

      id = R.id.remarks_input;
      EditText remarksInput = rootView.findViewById(id);
      if (remarksInput == null) {
        break missingId;
      }

      // All seven views were found; the root must be a LinearLayout for this cast to pass.
      return new LayoutCarFormBinding((LinearLayout) rootView, optionList, priceButton, contactGroup, musicGroup, waterGroup, childSeatGroup, remarksInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, for example one ending in
    // id/remarks_input when that box is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
