/*
 * Binds shop_cart_bar: a LinearLayout root with a search image, a cart image and a cart-count
 * text. The binding is built either standalone via inflate or through bind from
 * FragmentCategoryBinding's included bar. Each id is checked in order, and the first missing one
 * is named in the thrown exception.
 */
package app.module.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of shop_cart_bar.xml
 */
public final class ShopCartBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchButton;

  /**
   * The cart icon, found under the cart_entry id.
   */
  @NonNull
  public final ImageView carButton;

  @NonNull
  public final TextView cartCountText;

  private ShopCartBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchButton, @NonNull ImageView carButton, @NonNull TextView cartCountText) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.carButton = carButton;
    this.cartCountText = cartCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attached by hand only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.shop_cart_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, then cart_entry and cart_count. The exception names the first absent id in
      // that order.
      id = R.id.search_entry;
      ImageView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.cart_entry;
      ImageView carButton = rootView.findViewById(id);
      if (carButton == null) {
        break missingId;
      }

      id = R.id.cart_count;
      TextView cartCountText = rootView.findViewById(id);
      if (cartCountText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the bar's top-level view must be one.
      return new ShopCartBarBinding((LinearLayout) rootView, searchButton, carButton, cartCountText);
    }
    // The failing id's resource name goes into the message, so the missing view can be told apart
    // from the others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
