/*
 * Collects five WheelView pickers and the LinearLayout that sits among them in the wheel_picker
 * layout, under a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * looks the views up in the order one, two, layout, three, four, five and stops at the first
 * absent id. A binding is returned only when all six views exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

import com.xx.common.widget.pickerview.wheel.WheelView;

public final class WheelPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView pickerOne;

  @NonNull
  public final WheelView pickerTwo;

  /**
   * pickerLayout is found by id like the pickers; it is not the root, which is held separately in
   * rootView.
   */
  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final WheelView pickerThree;

  @NonNull
  public final WheelView pickerFour;

  @NonNull
  public final WheelView pickerFive;

  private WheelPickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView pickerOne,
      @NonNull WheelView pickerTwo, @NonNull LinearLayout pickerLayout,
      @NonNull WheelView pickerThree, @NonNull WheelView pickerFour, @NonNull WheelView pickerFive) {
    this.rootView = rootView;
    this.pickerOne = pickerOne;
    this.pickerTwo = pickerTwo;
    this.pickerLayout = pickerLayout;
    this.pickerThree = pickerThree;
    this.pickerFour = pickerFour;
    this.pickerFive = pickerFive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so it returns the picker root. Adding
    // to parent afterwards needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutResources.wheel_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched. If wheel_picker_layout is missing, the break happens
    // after two pickers were found, and the message names wheel_picker_layout, not a later picker.
    missingId: {
      id = AppResources.IdResources.wheel_picker_one;
      WheelView pickerOne = rootView.findViewById(id);
      if (pickerOne == null) {
        break missingId;
      }

      id = AppResources.IdResources.wheel_picker_two;
      WheelView pickerTwo = rootView.findViewById(id);
      if (pickerTwo == null) {
        break missingId;
      }

      id = AppResources.IdResources.wheel_picker_layout;
      LinearLayout pickerLayout = rootView.findViewById(id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = AppResources.IdResources.wheel_picker_three;
      WheelView pickerThree = rootView.findViewById(id);
      if (pickerThree == null) {
        break missingId;
      }

      id = AppResources.IdResources.wheel_picker_four;
      WheelView pickerFour = rootView.findViewById(id);
      if (pickerFour == null) {
        break missingId;
      }

      id = AppResources.IdResources.wheel_picker_five;
      WheelView pickerFive = rootView.findViewById(id);
      if (pickerFive == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after all
      // lookups pass.
      return new WheelPickerBinding((LinearLayout) rootView, pickerOne, pickerTwo, pickerLayout,
          pickerThree, pickerFour, pickerFive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
