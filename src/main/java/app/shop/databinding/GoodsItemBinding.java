/*
 * Inflates or wraps the shop_goods_item layout and keeps its image, name, price and original-price
 * views as typed fields. Both inflate overloads end in bind, which looks up each view once and
 * throws if one is missing, so a binding that gets built always holds all four views. getRoot
 * returns the LinearLayout root, which the caller attaches or hands to an adapter.
 */
package app.shop.databinding;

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
 * View binding of shop_goods_item.xml
 */
public final class GoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  private GoodsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView originalPriceText) {
    this.rootView = rootView;
    this.image = image;
    this.nameText = nameText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens separately below,
    // so bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.shop_goods_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, and a null result breaks out of the labeled block with id
    // unchanged. For example, a missing goods_price leaves id at R.id.goods_price, and the message
    // below names that view.
    int id;
    missingId: {
      id = R.id.goods_image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.goods_original_price;
      TextView originalPriceText = rootView.findViewById(id);
      if (originalPriceText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException even when
      // all four children were found.
      return new GoodsItemBinding((LinearLayout) rootView, image, nameText, priceText, originalPriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
