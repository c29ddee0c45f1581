/*
 * Inflates or wraps sheet_coupon and keeps its close button and coupon RecyclerView. inflate
 * always ends in bind. bind finds the two children in order and throws, naming the first missing
 * ID, so a binding that gets built always has both views. getRoot returns the LinearLayout root
 * for the sheet to display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

/**
 * View binding for sheet_coupon: the coupon picker's close button and its list.
 */
public final class SheetCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  private SheetCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.sheet_coupon, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetCouponBinding bind(@NonNull View rootView) {
    // id holds the ID of the latest lookup. Breaking out of the labeled block leaves it naming the
    // failed view, so a missing recycler_view reports R.id.recycler_view.
    int id;
    missingId: {
      id = R.id.close_button;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new SheetCouponBinding((LinearLayout) rootView, closeButton, recyclerView);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
