/*
 * Holds the views of the cart layout: inflate builds the view tree without attaching it, adds it
 * to parent when asked, and the private constructor looks up the five child views once by ID. The
 * lookups are not checked, so an ID that is absent from the layout leaves its field null instead
 * of failing here.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.community.R;
import com.xx.module.community.restaurant_supermarket.view.PinnedHeaderListView;

/**
 * Binds R.layout.cart: the food types on the left, the grouped foods on the right, and the totals
 * bar with its confirm button.
 */
public final class CartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView typeList;

  @NonNull
  public final PinnedHeaderListView foodList;

  @NonNull
  public final TextView selectedCount;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView confirm;

  private CartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.typeList = rootView.findViewById(R.id.type_list);
    this.foodList = rootView.findViewById(R.id.food_list);
    this.selectedCount = rootView.findViewById(R.id.selected_count);
    this.totalPrice = rootView.findViewById(R.id.total_price);
    this.confirm = rootView.findViewById(R.id.confirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToRoot) {
    // Passing false makes the inflater use parent only to build the root's layout params, so the
    // addView below is the only attach; attachToRoot true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.cart, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    // A layout root that is not a LinearLayout throws ClassCastException here.
    return new CartBinding((LinearLayout) root);
  }
}
