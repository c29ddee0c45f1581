/*
 * Wraps one inflated car price row, looking up its six child views by id and keeping them in final
 * fields for a caller to fill. Either inflate overload ends in bind, which checks each view in
 * turn and throws with the resource name of the first one that is missing.
 */
package app.core.module.privilege.binding;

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
 * View binding of privilege_car_price_item: one car class with its picture, prices, tags and whether it is picked.
 */
public final class CarPriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final ImageView ivSelect;

  private CarPriceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCar, @NonNull TextView tvName,
      @NonNull LinearLayout tagContainer, @NonNull TextView tvPrice, @NonNull TextView
      tvOriginalPrice, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.tvName = tvName;
    this.tagContainer = tagContainer;
    this.tvPrice = tvPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets it supply layout params without adding the
    // row; a true flag adds the row here and so needs a non-null parent.
    View root = inflater.inflate(R.layout.privilege_car_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPriceItemBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in declaration order, so if several are missing the message names iv_car
    // before tv_name and so on; id always holds the one that failed.
    missingId: {
      id = R.id.iv_car;
      ImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tag_container;
      LinearLayout tagContainer = rootView.findViewById(id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast assumes the layout root is a LinearLayout and throws
      // ClassCastException otherwise.
      return new CarPriceItemBinding((LinearLayout) rootView, ivCar, tvName, tagContainer, tvPrice, tvOriginalPrice, ivSelect);
    }
    // getResourceName turns the int id into a name in package:type/entry form, so the message
    // names the view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
