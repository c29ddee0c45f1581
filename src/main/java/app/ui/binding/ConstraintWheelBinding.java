/*
 * Binds the constraint_wheel layout. It has a ConstraintLayout root, three TextViews and a
 * WheelView, which are looked up by id and kept in final fields. inflate creates the tree and
 * delegates to bind, and bind fails with a NullPointerException that names the first child it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;
import com.xx.common.widget.pickerview.wheel.WheelView;

public final class ConstraintWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final WheelView wheelView;

  private ConstraintWheelBinding(@NonNull ConstraintLayout root, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull WheelView wheelView) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConstraintWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens by hand below, and with
    // attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(AppResources.LayoutResources.constraint_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintWheelBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported by name.
    int id;
    // Lookups run in the order first, second, third, wheel. If both the second text and the wheel
    // are absent, only the second text's id is named.
    missingId: {
      id = AppResources.IdResources.wheel_first_text;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = AppResources.IdResources.wheel_second_text;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = AppResources.IdResources.wheel_third_text;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = AppResources.IdResources.wheel_view;
      // The assignment infers WheelView as the lookup type, so a view with this id of another type
      // fails with ClassCastException rather than the missing-id error.
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type with a missing
      // child reports the missing id and not a ClassCastException.
      return new ConstraintWheelBinding((ConstraintLayout) rootView, firstText, secondText,
          thirdText, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
